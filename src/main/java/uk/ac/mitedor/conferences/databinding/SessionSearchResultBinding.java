/*
 * Gives typed access to a session search result item built on a ConstraintLayout that holds four
 * TextViews. The inflate overloads produce the view and pass it to bind, and bind can also take a
 * view inflated elsewhere. Lookups run in field order, and the first absent id aborts construction
 * with a NullPointerException naming that id, so a partly built binding never exists.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class SessionSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventSearchDate;

  @NonNull
  public final TextView eventSearchDescription;

  @NonNull
  public final TextView eventSearchTime;

  @NonNull
  public final TextView eventSearchTitle;

  private SessionSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventSearchDate, @NonNull TextView eventSearchDescription,
      @NonNull TextView eventSearchTime, @NonNull TextView eventSearchTitle) {
    this.rootView = rootView;
    this.eventSearchDate = eventSearchDate;
    this.eventSearchDescription = eventSearchDescription;
    this.eventSearchTime = eventSearchTime;
    this.eventSearchTitle = eventSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root instead of the
    // parent, while the parent argument still lets its layout parameters be built. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.session_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSearchResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Every path inside the block ends in return or break, so the code after it runs only when a
    // lookup failed, and id then holds that lookup's id.
    missingId: {
      id = R.id.eventSearchDate;
      TextView eventSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchDate == null) {
        break missingId;
      }

      id = R.id.eventSearchDescription;
      TextView eventSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchDescription == null) {
        break missingId;
      }

      id = R.id.eventSearchTime;
      TextView eventSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchTime == null) {
        break missingId;
      }

      id = R.id.eventSearchTitle;
      TextView eventSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchTitle == null) {
        break missingId;
      }

      return new SessionSearchResultBinding((ConstraintLayout) rootView, eventSearchDate,
          eventSearchDescription, eventSearchTime, eventSearchTitle);
    }
    // Example message: "Missing required view with ID:
    // uk.ac.mitedor.conferences:id/eventSearchTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
