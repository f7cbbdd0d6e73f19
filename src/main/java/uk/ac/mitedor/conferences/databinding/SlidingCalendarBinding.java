/*
 * Binds a layout whose LinearLayout root contains a HorizontalScrollView and a vertical
 * ScrollView, exposing both as final fields. Instances are made only by bind, after both lookups
 * succeed; the inflate methods inflate the sliding calendar layout and delegate to bind.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class SlidingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView dayHolderScrollView;

  @NonNull
  public final ScrollView eventHolderScrollView;

  private SlidingCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView dayHolderScrollView,
      @NonNull ScrollView eventHolderScrollView) {
    this.rootView = rootView;
    this.dayHolderScrollView = dayHolderScrollView;
    this.eventHolderScrollView = eventHolderScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The label missingId and the String variable of the same name after the block do not clash,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.dayHolderScrollView;
      HorizontalScrollView dayHolderScrollView = ViewBindings.findChildViewById(rootView, id);
      // If eventHolderScrollView is also absent, only this first missing id is reported, since the
      // break happens before the later lookup runs.
      if (dayHolderScrollView == null) {
        break missingId;
      }

      id = R.id.eventHolderScrollView;
      ScrollView eventHolderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventHolderScrollView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after both children
      // were found.
      return new SlidingCalendarBinding((LinearLayout) rootView, dayHolderScrollView,
          eventHolderScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
