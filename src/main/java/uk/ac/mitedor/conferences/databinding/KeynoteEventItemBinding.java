/*
 * Wraps an inflated keynote event item layout and exposes its five child views as typed final
 * fields. Callers either inflate the layout through an inflate overload, which hands the new view
 * to bind, or pass an already-inflated view to bind directly. bind looks up each child by id in a
 * fixed order and builds the instance only when all are found, so every public field is non-null
 * once an instance exists.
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

public final class KeynoteEventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventCategory;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final ImageView eventSelected;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  private KeynoteEventItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventCategory, @NonNull TextView eventInfo,
      @NonNull ImageView eventSelected, @NonNull TextView eventTime, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventCategory = eventCategory;
    this.eventInfo = eventInfo;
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
  public static KeynoteEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeynoteEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated item rather than parent, and
    // bind needs that item as its root; parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.keynote_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeynoteEventItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.eventCategory;
      // The return type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      TextView eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new KeynoteEventItemBinding((RelativeLayout) rootView, eventCategory, eventInfo,
          eventSelected, eventTime, eventTitle);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "uk.ac.mitedor.conferences:id/eventInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
