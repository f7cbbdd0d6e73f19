/*
 * Wraps the activity_main layout in a typed holder whose public final fields point at its widgets:
 * a footer binding, guidelines, eight menu buttons, and a register header with its accent image.
 * inflate creates the view tree and forwards its root to bind. bind finds each child by ID in
 * declaration order and constructs the binding only if none is missing. A missing child stops the
 * lookups at once and ends in a NullPointerException that names it.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * Unlike ActivityMain4Binding, this class has no image-and-text menu boxes; every menu entry is a
 * single TextView.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final Guideline horiz25;

  @NonNull
  public final Guideline horiz33;

  @NonNull
  public final Guideline horiz50;

  @NonNull
  public final Guideline horiz66;

  @NonNull
  public final Guideline horiz75;

  /**
   * The eight menu entries are TextView fields, and bind requires each one, so removing any from
   * the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final TextView menuKeynotesButton;

  @NonNull
  public final TextView menuMapsButton;

  @NonNull
  public final TextView menuPlannerButton;

  @NonNull
  public final TextView menuScheduleButton;

  @NonNull
  public final TextView menuSearchButton;

  @NonNull
  public final TextView menuSettingsButton;

  @NonNull
  public final TextView menuSpeakersButton;

  @NonNull
  public final TextView menuSponsorsButton;

  @NonNull
  public final ImageView registerAccent;

  @NonNull
  public final TextView registerHeader;

  @NonNull
  public final Guideline vert50;

  /**
   * The constructor is private, and every argument comes from a successful lookup in bind, which
   * is what lets the fields be marked non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FooterBinding footer,
      @NonNull Guideline horiz25, @NonNull Guideline horiz33, @NonNull Guideline horiz50,
      @NonNull Guideline horiz66, @NonNull Guideline horiz75, @NonNull TextView menuKeynotesButton,
      @NonNull TextView menuMapsButton, @NonNull TextView menuPlannerButton,
      @NonNull TextView menuScheduleButton, @NonNull TextView menuSearchButton,
      @NonNull TextView menuSettingsButton, @NonNull TextView menuSpeakersButton,
      @NonNull TextView menuSponsorsButton, @NonNull ImageView registerAccent,
      @NonNull TextView registerHeader, @NonNull Guideline vert50) {
    this.rootView = rootView;
    this.footer = footer;
    this.horiz25 = horiz25;
    this.horiz33 = horiz33;
    this.horiz50 = horiz50;
    this.horiz66 = horiz66;
    this.horiz75 = horiz75;
    this.menuKeynotesButton = menuKeynotesButton;
    this.menuMapsButton = menuMapsButton;
    this.menuPlannerButton = menuPlannerButton;
    this.menuScheduleButton = menuScheduleButton;
    this.menuSearchButton = menuSearchButton;
    this.menuSettingsButton = menuSettingsButton;
    this.menuSpeakersButton = menuSpeakersButton;
    this.menuSponsorsButton = menuSponsorsButton;
    this.registerAccent = registerAccent;
    this.registerHeader = registerHeader;
    this.vert50 = vert50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attachToParent separately decides whether the root is added to
    // parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, since it is cast to one after all 17 lookups
   * succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first view in this sequence
    // that was not found. For example, a layout without menuSearchButton passes the first ten
    // checks and leaves id at R.id.menuSearchButton.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // FooterBinding.bind runs before the remaining checks here, so anything it raises comes
      // first.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.horiz_25;
      Guideline horiz25 = ViewBindings.findChildViewById(rootView, id);
      if (horiz25 == null) {
        break missingId;
      }

      id = R.id.horiz_33;
      Guideline horiz33 = ViewBindings.findChildViewById(rootView, id);
      if (horiz33 == null) {
        break missingId;
      }

      id = R.id.horiz_50;
      Guideline horiz50 = ViewBindings.findChildViewById(rootView, id);
      if (horiz50 == null) {
        break missingId;
      }

      id = R.id.horiz_66;
      Guideline horiz66 = ViewBindings.findChildViewById(rootView, id);
      if (horiz66 == null) {
        break missingId;
      }

      id = R.id.horiz_75;
      Guideline horiz75 = ViewBindings.findChildViewById(rootView, id);
      if (horiz75 == null) {
        break missingId;
      }

      id = R.id.menuKeynotesButton;
      TextView menuKeynotesButton = ViewBindings.findChildViewById(rootView, id);
      if (menuKeynotesButton == null) {
        break missingId;
      }

      id = R.id.menuMapsButton;
      TextView menuMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuMapsButton == null) {
        break missingId;
      }

      id = R.id.menuPlannerButton;
      TextView menuPlannerButton = ViewBindings.findChildViewById(rootView, id);
      if (menuPlannerButton == null) {
        break missingId;
      }

      id = R.id.menuScheduleButton;
      TextView menuScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (menuScheduleButton == null) {
        break missingId;
      }

      id = R.id.menuSearchButton;
      TextView menuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchButton == null) {
        break missingId;
      }

      id = R.id.menuSettingsButton;
      TextView menuSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsButton == null) {
        break missingId;
      }

      id = R.id.menuSpeakersButton;
      TextView menuSpeakersButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSpeakersButton == null) {
        break missingId;
      }

      id = R.id.menuSponsorsButton;
      TextView menuSponsorsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSponsorsButton == null) {
        break missingId;
      }

      id = R.id.registerAccent;
      ImageView registerAccent = ViewBindings.findChildViewById(rootView, id);
      if (registerAccent == null) {
        break missingId;
      }

      id = R.id.registerHeader;
      TextView registerHeader = ViewBindings.findChildViewById(rootView, id);
      if (registerHeader == null) {
        break missingId;
      }

      id = R.id.vert_50;
      Guideline vert50 = ViewBindings.findChildViewById(rootView, id);
      if (vert50 == null) {
        break missingId;
      }

      // Reached only when all 17 views were found; the cast is the one place where the root's own
      // type is checked.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_footer, horiz25, horiz33,
          horiz50, horiz66, horiz75, menuKeynotesButton, menuMapsButton, menuPlannerButton,
          menuScheduleButton, menuSearchButton, menuSettingsButton, menuSpeakersButton,
          menuSponsorsButton, registerAccent, registerHeader, vert50);
    }
    // getResourceName gives a name such as "uk.ac.mitedor.conferences:id/menuSearchButton" for
    // the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception uses the name looked up above and is thrown in place of returning a binding,
    // so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
