/*
 * Wraps a layout made of a single TextView and exposes that view twice: through getRoot and
 * through the noMatchingEvents field. bind performs no child lookup, only a null check and casts.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.ac.mitedor.conferences.R;

public final class NoEventsMatchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView object as rootView, not a child of it.
   */
  @NonNull
  public final TextView noMatchingEvents;

  private NoEventsMatchBinding(@NonNull TextView rootView, @NonNull TextView noMatchingEvents) {
    this.rootView = rootView;
    this.noMatchingEvents = noMatchingEvents;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEventsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEventsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_events_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEventsMatchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the named field because no child is looked up; both casts throw
    // ClassCastException if the root is not a TextView.
    TextView noMatchingEvents = (TextView) rootView;

    return new NoEventsMatchBinding((TextView) rootView, noMatchingEvents);
  }
}
