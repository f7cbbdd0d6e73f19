/*
 * Binds three views of the planner layout. bind checks daySlider, the footer and scheduleHolder by
 * id in that order, wraps the footer in a FooterBinding and builds the object. The first id it
 * cannot find is thrown as a NullPointerException naming that resource. inflate builds the tree
 * from R.layout.activity_planner and binds its root.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_planner layout: the day slider, the holder for the compact or
 * timeline view of a day, and the footer.
 */
public final class ActivityPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView daySlider;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final RelativeLayout scheduleHolder;

  private ActivityPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView daySlider, @NonNull FooterBinding footer,
      @NonNull RelativeLayout scheduleHolder) {
    this.rootView = rootView;
    this.daySlider = daySlider;
    this.footer = footer;
    this.scheduleHolder = scheduleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. When attachToParent is set, the root is added to the
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlannerBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so that the throw below can name the missing one.
    int id;
    missingId: {
      id = R.id.daySlider;
      HorizontalScrollView daySlider = ViewBindings.findChildViewById(rootView, id);
      if (daySlider == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.scheduleHolder;
      RelativeLayout scheduleHolder = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHolder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityPlannerBinding((ConstraintLayout) rootView, daySlider, binding_footer,
          scheduleHolder);
    }
    // Converts the int id into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
