/*
 * Builds a typed holder for the views of the activity_main_4 layout, so callers reach each widget
 * through a field instead of repeated ID lookups. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called directly on a view tree that already
 * exists. bind looks up every required child by ID in a fixed order. Only when all are found does
 * it hand them to the private constructor, which stores them in final fields. If any lookup fails,
 * no instance is created and a NullPointerException naming the first absent ID is thrown instead.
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
 * Every view reference is final and set once through bind, so a binding reflects exactly the tree
 * it was bound to and does not refresh if views are later removed or replaced.
 */
public final class ActivityMain4Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the same way the root of any other ViewBinding is
   * reached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a raw view but a nested binding built from the view with ID footer, so widgets
   * inside the footer are reached through this field rather than looked up again.
   */
  @NonNull
  public final FooterBinding footer;

  /**
   * The five horizontal guidelines and vert50 are kept as fields so code can read or move them at
   * runtime, and bind requires all six even though guidelines draw nothing.
   */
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
   * Each of the eight menu boxes comes as a triple: the ConstraintLayout, then an ImageView and a
   * TextView sharing its number. bind checks them in that box, image, text order.
   */
  @NonNull
  public final ConstraintLayout menuBox1;

  @NonNull
  public final ImageView menuBox1Image;

  @NonNull
  public final TextView menuBox1Text;

  @NonNull
  public final ConstraintLayout menuBox2;

  @NonNull
  public final ImageView menuBox2Image;

  @NonNull
  public final TextView menuBox2Text;

  @NonNull
  public final ConstraintLayout menuBox3;

  @NonNull
  public final ImageView menuBox3Image;

  @NonNull
  public final TextView menuBox3Text;

  @NonNull
  public final ConstraintLayout menuBox4;

  @NonNull
  public final ImageView menuBox4Image;

  @NonNull
  public final TextView menuBox4Text;

  @NonNull
  public final ConstraintLayout menuBox5;

  @NonNull
  public final ImageView menuBox5Image;

  @NonNull
  public final TextView menuBox5Text;

  @NonNull
  public final ConstraintLayout menuBox6;

  @NonNull
  public final ImageView menuBox6Image;

  @NonNull
  public final TextView menuBox6Text;

  @NonNull
  public final ConstraintLayout menuBox7;

  @NonNull
  public final ImageView menuBox7Image;

  @NonNull
  public final TextView menuBox7Text;

  @NonNull
  public final ConstraintLayout menuBox8;

  @NonNull
  public final ImageView menuBox8Image;

  @NonNull
  public final TextView menuBox8Text;

  /**
   * The four menu buttons are typed as TextView, so any click handling is attached to text views
   * rather than Button instances.
   */
  @NonNull
  public final TextView menuMapsButton;

  @NonNull
  public final TextView menuPlannerButton;

  @NonNull
  public final TextView menuSettingsButton;

  @NonNull
  public final TextView menuSponsorsButton;

  @NonNull
  public final ImageView registerAccent;

  @NonNull
  public final TextView registerHeader;

  @NonNull
  public final Guideline vert50;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * it only non-null views already found under rootView.
   */
  private ActivityMain4Binding(@NonNull ConstraintLayout rootView, @NonNull FooterBinding footer,
      @NonNull Guideline horiz25, @NonNull Guideline horiz33, @NonNull Guideline horiz50,
      @NonNull Guideline horiz66, @NonNull Guideline horiz75, @NonNull ConstraintLayout menuBox1,
      @NonNull ImageView menuBox1Image, @NonNull TextView menuBox1Text,
      @NonNull ConstraintLayout menuBox2, @NonNull ImageView menuBox2Image,
      @NonNull TextView menuBox2Text, @NonNull ConstraintLayout menuBox3,
      @NonNull ImageView menuBox3Image, @NonNull TextView menuBox3Text,
      @NonNull ConstraintLayout menuBox4, @NonNull ImageView menuBox4Image,
      @NonNull TextView menuBox4Text, @NonNull ConstraintLayout menuBox5,
      @NonNull ImageView menuBox5Image, @NonNull TextView menuBox5Text,
      @NonNull ConstraintLayout menuBox6, @NonNull ImageView menuBox6Image,
      @NonNull TextView menuBox6Text, @NonNull ConstraintLayout menuBox7,
      @NonNull ImageView menuBox7Image, @NonNull TextView menuBox7Text,
      @NonNull ConstraintLayout menuBox8, @NonNull ImageView menuBox8Image,
      @NonNull TextView menuBox8Text, @NonNull TextView menuMapsButton,
      @NonNull TextView menuPlannerButton, @NonNull TextView menuSettingsButton,
      @NonNull TextView menuSponsorsButton, @NonNull ImageView registerAccent,
      @NonNull TextView registerHeader, @NonNull Guideline vert50) {
    this.rootView = rootView;
    this.footer = footer;
    this.horiz25 = horiz25;
    this.horiz33 = horiz33;
    this.horiz50 = horiz50;
    this.horiz66 = horiz66;
    this.horiz75 = horiz75;
    this.menuBox1 = menuBox1;
    this.menuBox1Image = menuBox1Image;
    this.menuBox1Text = menuBox1Text;
    this.menuBox2 = menuBox2;
    this.menuBox2Image = menuBox2Image;
    this.menuBox2Text = menuBox2Text;
    this.menuBox3 = menuBox3;
    this.menuBox3Image = menuBox3Image;
    this.menuBox3Text = menuBox3Text;
    this.menuBox4 = menuBox4;
    this.menuBox4Image = menuBox4Image;
    this.menuBox4Text = menuBox4Text;
    this.menuBox5 = menuBox5;
    this.menuBox5Image = menuBox5Image;
    this.menuBox5Text = menuBox5Text;
    this.menuBox6 = menuBox6;
    this.menuBox6Image = menuBox6Image;
    this.menuBox6Text = menuBox6Text;
    this.menuBox7 = menuBox7;
    this.menuBox7Image = menuBox7Image;
    this.menuBox7Text = menuBox7Text;
    this.menuBox8 = menuBox8;
    this.menuBox8Image = menuBox8Image;
    this.menuBox8Text = menuBox8Text;
    this.menuMapsButton = menuMapsButton;
    this.menuPlannerButton = menuPlannerButton;
    this.menuSettingsButton = menuSettingsButton;
    this.menuSponsorsButton = menuSponsorsButton;
    this.registerAccent = registerAccent;
    this.registerHeader = registerHeader;
    this.vert50 = vert50;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, so changes made through it show
   * in the displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the layout is inflated detached and the inflater has no parent
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the inflater can create matching layout params, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_main_4, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, whether it came from inflate or from
   * elsewhere. The root itself must be a ConstraintLayout, because it is cast to one when the
   * binding is created.
   */
  @NonNull
  public static ActivityMain4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the code after the block turns into a name.
    int id;
    // Each of the 37 lookups sets id first and breaks out of this block on a null result, so
    // reaching the return at the end means every one of them found its view.
    missingId: {
      id = R.id.footer;
      // The footer is found as a plain View, because only FooterBinding, not this class, deals
      // with what it contains.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Binding the footer happens at once, before the remaining lookups, so anything
      // FooterBinding.bind raises comes ahead of the checks on later views in this layout.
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

      // From here the menu boxes are checked box by box. The reported ID is therefore the earliest
      // missing view in this order, not necessarily the only one, and a layout missing several
      // views shows them one run at a time.
      id = R.id.menuBox1;
      ConstraintLayout menuBox1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox1 == null) {
        break missingId;
      }

      id = R.id.menuBox1Image;
      ImageView menuBox1Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox1Image == null) {
        break missingId;
      }

      id = R.id.menuBox1Text;
      TextView menuBox1Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox1Text == null) {
        break missingId;
      }

      id = R.id.menuBox2;
      ConstraintLayout menuBox2 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox2 == null) {
        break missingId;
      }

      id = R.id.menuBox2Image;
      ImageView menuBox2Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox2Image == null) {
        break missingId;
      }

      id = R.id.menuBox2Text;
      TextView menuBox2Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox2Text == null) {
        break missingId;
      }

      id = R.id.menuBox3;
      ConstraintLayout menuBox3 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox3 == null) {
        break missingId;
      }

      id = R.id.menuBox3Image;
      ImageView menuBox3Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox3Image == null) {
        break missingId;
      }

      // Suppose the layout lacks menuBox3Text. The lookups from footer through menuBox3Image
      // succeed, id is set to R.id.menuBox3Text, the lookup returns null, and the break leaves id
      // at that value.
      id = R.id.menuBox3Text;
      TextView menuBox3Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox3Text == null) {
        break missingId;
      }

      id = R.id.menuBox4;
      ConstraintLayout menuBox4 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox4 == null) {
        break missingId;
      }

      id = R.id.menuBox4Image;
      ImageView menuBox4Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox4Image == null) {
        break missingId;
      }

      id = R.id.menuBox4Text;
      TextView menuBox4Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox4Text == null) {
        break missingId;
      }

      id = R.id.menuBox5;
      ConstraintLayout menuBox5 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox5 == null) {
        break missingId;
      }

      id = R.id.menuBox5Image;
      ImageView menuBox5Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox5Image == null) {
        break missingId;
      }

      id = R.id.menuBox5Text;
      TextView menuBox5Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox5Text == null) {
        break missingId;
      }

      id = R.id.menuBox6;
      ConstraintLayout menuBox6 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox6 == null) {
        break missingId;
      }

      id = R.id.menuBox6Image;
      ImageView menuBox6Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox6Image == null) {
        break missingId;
      }

      id = R.id.menuBox6Text;
      TextView menuBox6Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox6Text == null) {
        break missingId;
      }

      id = R.id.menuBox7;
      ConstraintLayout menuBox7 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox7 == null) {
        break missingId;
      }

      id = R.id.menuBox7Image;
      ImageView menuBox7Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox7Image == null) {
        break missingId;
      }

      id = R.id.menuBox7Text;
      TextView menuBox7Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox7Text == null) {
        break missingId;
      }

      id = R.id.menuBox8;
      ConstraintLayout menuBox8 = ViewBindings.findChildViewById(rootView, id);
      if (menuBox8 == null) {
        break missingId;
      }

      id = R.id.menuBox8Image;
      ImageView menuBox8Image = ViewBindings.findChildViewById(rootView, id);
      if (menuBox8Image == null) {
        break missingId;
      }

      id = R.id.menuBox8Text;
      TextView menuBox8Text = ViewBindings.findChildViewById(rootView, id);
      if (menuBox8Text == null) {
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

      id = R.id.menuSettingsButton;
      TextView menuSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsButton == null) {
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

      // This is the last check: if vert50 is missing, every other view was already found and id
      // holds R.id.vert_50 when the block ends.
      id = R.id.vert_50;
      Guideline vert50 = ViewBindings.findChildViewById(rootView, id);
      if (vert50 == null) {
        break missingId;
      }

      // The child lookups never check the root's own type, so a root of any other class fails here
      // with ClassCastException rather than the missing-view exception.
      return new ActivityMain4Binding((ConstraintLayout) rootView, binding_footer, horiz25,
          horiz33, horiz50, horiz66, horiz75, menuBox1, menuBox1Image, menuBox1Text, menuBox2,
          menuBox2Image, menuBox2Text, menuBox3, menuBox3Image, menuBox3Text, menuBox4,
          menuBox4Image, menuBox4Text, menuBox5, menuBox5Image, menuBox5Text, menuBox6,
          menuBox6Image, menuBox6Text, menuBox7, menuBox7Image, menuBox7Text, menuBox8,
          menuBox8Image, menuBox8Text, menuMapsButton, menuPlannerButton, menuSettingsButton,
          menuSponsorsButton, registerAccent, registerHeader, vert50);
    }
    // This yields the full resource name, for example
    // "uk.ac.mitedor.conferences:id/menuBox3Text", which tells you which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this exception always reports an ID that bind looked up and
    // found absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
