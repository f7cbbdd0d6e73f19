/*
 * Binds the event_item layout, a RelativeLayout root with category, info, time and title text plus
 * a selection image, to typed references. inflate builds the tree, and bind looks up five children
 * by ID in alphabetical order, building the binding only when all are found. The root is exposed
 * twice, through getRoot and eventItemRoot, which reference the same view.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventCategory;

  @NonNull
  public final TextView eventInfo;

  /**
   * Set from the root itself, not looked up, so it can never be the missing view that bind
   * reports.
   */
  @NonNull
  public final RelativeLayout eventItemRoot;

  @NonNull
  public final ImageView eventSelected;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  private EventItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView eventCategory,
      @NonNull TextView eventInfo, @NonNull RelativeLayout eventItemRoot,
      @NonNull ImageView eventSelected, @NonNull TextView eventTime, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventCategory = eventCategory;
    this.eventInfo = eventInfo;
    this.eventItemRoot = eventItemRoot;
    this.eventSelected = eventSelected;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params. Attaching is a separate addView that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.eventCategory;
      TextView eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root that is not a RelativeLayout, eventCategory and
      // eventInfo are still checked first, and a missing one of those is reported before the
      // ClassCastException here; later IDs are never tried.
      RelativeLayout eventItemRoot = (RelativeLayout) rootView;

      id = R.id.eventSelected;
      ImageView eventSelected = ViewBindings.findChildViewById(rootView, id);
      if (eventSelected == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // Both rootView and eventItemRoot are passed in, so the two fields alias one RelativeLayout.
      return new EventItemBinding((RelativeLayout) rootView, eventCategory, eventInfo,
          eventItemRoot, eventSelected, eventTime, eventTitle);
    }
    // id is the last ID assigned before the break. For example, if eventSelected is absent, id
    // holds R.id.eventSelected, and eventTime and eventTitle are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: uk.ac.mitedor.conferences:id/eventTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
