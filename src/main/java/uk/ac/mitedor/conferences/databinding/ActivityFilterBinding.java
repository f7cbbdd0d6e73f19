/*
 * Ties the activity_filter layout to typed view references so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind checks
 * each required ID in a fixed order and either returns a fully populated instance or throws naming
 * the first absent ID. The footer include is wrapped in its own FooterBinding, so its children are
 * reached through the footer field. Every field is final and set once in the private constructor,
 * so an instance always describes one view tree.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * Holds one reference per required view of the layout; an instance can be obtained only through
 * inflate or bind.
 */
public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final LinearLayout filterHolder;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView3;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearButton,
      @NonNull TextView doneButton, @NonNull LinearLayout filterHolder,
      @NonNull ConstraintLayout filterRoot, @NonNull FooterBinding footer,
      @NonNull ScrollView scrollView3, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.filterHolder = filterHolder;
    this.filterRoot = filterRoot;
    this.footer = footer;
    this.scrollView3 = scrollView3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the inflated root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params; attaching happens below through addView, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so on a break out of this block id names exactly the
    // view that was not found; the first missing view stops the search.
    missingId: {
      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterHolder;
      LinearLayout filterHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterHolder == null) {
        break missingId;
      }

      ConstraintLayout filterRoot = (ConstraintLayout) rootView;

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Builds the nested binding from the footer view found above.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityFilterBinding((ConstraintLayout) rootView, clearButton, doneButton,
          filterHolder, filterRoot, binding_footer, scrollView3, textView3);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message, so a
    // missing clear button yields a message naming the clearButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
