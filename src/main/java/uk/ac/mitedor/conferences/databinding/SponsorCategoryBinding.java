/*
 * Binds a sponsor category layout, a ConstraintLayout root holding a TextView and a LinearLayout,
 * exposed as sponsorCategory and sponsorHolder. Both inflate methods inflate the layout and pass
 * it to bind, which finds the two children and builds the instance only when both exist.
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

public final class SponsorCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sponsorCategory;

  /**
   * A LinearLayout inside the root; views added to it at run time get no fields in this binding,
   * which holds only these fixed references.
   */
  @NonNull
  public final LinearLayout sponsorHolder;

  private SponsorCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sponsorCategory, @NonNull LinearLayout sponsorHolder) {
    this.rootView = rootView;
    this.sponsorCategory = sponsorCategory;
    this.sponsorHolder = sponsorHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout parameters from one, no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sponsor_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.sponsorCategory;
      TextView sponsorCategory = ViewBindings.findChildViewById(rootView, id);
      if (sponsorCategory == null) {
        break missingId;
      }

      id = R.id.sponsorHolder;
      // Reached only after sponsorCategory was found, so a missing sponsorHolder is reported by
      // its own id.
      LinearLayout sponsorHolder = ViewBindings.findChildViewById(rootView, id);
      if (sponsorHolder == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; otherwise ClassCastException follows even though
      // both children exist.
      return new SponsorCategoryBinding((ConstraintLayout) rootView, sponsorCategory, sponsorHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
