/*
 * Binds the search layout. inflate builds it from R.layout.activity_search and passes the root to
 * bind, which finds eight views by id, wraps the footer in a FooterBinding and builds the object.
 * Each lookup leaves the labeled block on null, so the first missing id in field order becomes a
 * NullPointerException naming that resource. getRoot returns the root ConstraintLayout.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_search layout: the search box, the speaker and session result
 * sections with their lists and "more" links, and the footer.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout eventResults;

  @NonNull
  public final LinearLayout eventResultsList;

  @NonNull
  public final TextView eventsMore;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final TextView speakerMore;

  @NonNull
  public final LinearLayout speakerResults;

  @NonNull
  public final LinearLayout speakerResultsList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout eventResults, @NonNull LinearLayout eventResultsList,
      @NonNull TextView eventsMore, @NonNull FooterBinding footer, @NonNull EditText searchBox,
      @NonNull TextView speakerMore, @NonNull LinearLayout speakerResults,
      @NonNull LinearLayout speakerResultsList) {
    this.rootView = rootView;
    this.eventResults = eventResults;
    this.eventResultsList = eventResultsList;
    this.eventsMore = eventsMore;
    this.footer = footer;
    this.searchBox = searchBox;
    this.speakerMore = speakerMore;
    this.speakerResults = speakerResults;
    this.speakerResultsList = speakerResultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is set, the root is added afterwards, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the throw can name it.
    int id;
    missingId: {
      id = R.id.eventResults;
      LinearLayout eventResults = ViewBindings.findChildViewById(rootView, id);
      if (eventResults == null) {
        break missingId;
      }

      id = R.id.eventResultsList;
      LinearLayout eventResultsList = ViewBindings.findChildViewById(rootView, id);
      if (eventResultsList == null) {
        break missingId;
      }

      id = R.id.eventsMore;
      TextView eventsMore = ViewBindings.findChildViewById(rootView, id);
      if (eventsMore == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is an included layout, found as a plain View and then given its own binding.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.speakerMore;
      TextView speakerMore = ViewBindings.findChildViewById(rootView, id);
      if (speakerMore == null) {
        break missingId;
      }

      id = R.id.speakerResults;
      LinearLayout speakerResults = ViewBindings.findChildViewById(rootView, id);
      if (speakerResults == null) {
        break missingId;
      }

      id = R.id.speakerResultsList;
      LinearLayout speakerResultsList = ViewBindings.findChildViewById(rootView, id);
      if (speakerResultsList == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, eventResults, eventResultsList,
          eventsMore, binding_footer, searchBox, speakerMore, speakerResults, speakerResultsList);
    }
    // getResourceName gives the package:id/name form of the id, for example ending in
    // id/searchBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
