/*
 * Ties the activity_sponsors layout to typed references for its footer, scroll view and sponsor
 * list, so callers reach those views without repeated lookups. Control runs from either inflate
 * overload, which builds the view tree, into bind, which finds each required child by ID and
 * passes the results to the private constructor. The object holds only final references set once,
 * and getRoot hands back the ConstraintLayout a caller would show.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class ActivitySponsorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the child under R.id.footer rather than the raw view, so the
   * footer's own children are reached through it.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout sponsorList;

  private ActivitySponsorsBinding(@NonNull ConstraintLayout rootView, @NonNull FooterBinding footer,
                                  @NonNull ScrollView scrollView2, @NonNull LinearLayout sponsorList) {
    this.rootView = rootView;
    this.footer = footer;
    this.scrollView2 = scrollView2;
    this.sponsorList = sponsorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivitySponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater make layout params that fit parent
    // without attaching. Attaching happens next only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sponsors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sponsorList;
      LinearLayout sponsorList = ViewBindings.findChildViewById(rootView, id);
      if (sponsorList == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, and only
      // after all three children were found.
      return new ActivitySponsorsBinding((ConstraintLayout) rootView, binding_footer, scrollView2,
          sponsorList);
    }
    // Only reached through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order, e.g. "Missing required view with
    // ID: uk.ac.mitedor.conferences:id/footer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
