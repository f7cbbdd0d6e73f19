/*
 * Wraps a layout whose root is itself a single TextView with no child views, so binding needs no
 * id lookups; inflate hands the inflated view to bind, which only checks it and casts it.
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

public final class NoEventsAddedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoEventsAddedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEventsAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEventsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_events_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEventsAddedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a named
    // NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException.
    return new NoEventsAddedBinding((TextView) rootView);
  }
}
