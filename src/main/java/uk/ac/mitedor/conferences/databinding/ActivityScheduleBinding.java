/*
 * Binds the schedule layout. inflate builds it from R.layout.activity_schedule and passes the root
 * to bind. bind finds filterButton, the footer and scheduleHolder by id in that order, binding the
 * footer separately, then builds the object. If a view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_schedule layout: the filter button, the holder that the
 * sliding calendar is added to, and the footer.
 */
public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final FooterBinding footer;

  /**
   * The planner binding types the same id as a RelativeLayout; each layout's binding gives the
   * view its own type.
   */
  @NonNull
  public final LinearLayout scheduleHolder;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterButton, @NonNull FooterBinding footer,
      @NonNull LinearLayout scheduleHolder) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.footer = footer;
    this.scheduleHolder = scheduleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view that bind sees. Attaching happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterButton;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Binding the footer separately gives typed access to the included layout's views.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.scheduleHolder;
      LinearLayout scheduleHolder = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHolder == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, filterButton, binding_footer,
          scheduleHolder);
    }
    // After a break, id holds the missing view's id, which is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
