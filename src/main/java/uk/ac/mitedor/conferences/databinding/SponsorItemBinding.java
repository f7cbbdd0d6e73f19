/*
 * Gives typed access to a sponsor item built on a ConstraintLayout with an ImageView and two
 * TextViews. A view reaches bind either from the inflate overloads or directly from a caller; bind
 * looks up imageView8, sponsorLink and sponsorName in that order and returns the binding only when
 * all three exist, otherwise throwing a NullPointerException carrying the missing resource name.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class SponsorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView sponsorLink;

  @NonNull
  public final TextView sponsorName;

  private SponsorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
      @NonNull TextView sponsorLink, @NonNull TextView sponsorName) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.sponsorLink = sponsorLink;
    this.sponsorName = sponsorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false so the inflated item,
    // not parent, becomes the binding's root.
    View root = inflater.inflate(R.layout.sponsor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imageView8;
      // Returns null when no matching view exists, which is the only case that breaks out; a view
      // with this id but of a different class throws ClassCastException instead.
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.sponsorLink;
      TextView sponsorLink = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLink == null) {
        break missingId;
      }

      id = R.id.sponsorName;
      TextView sponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sponsorName == null) {
        break missingId;
      }

      // Every view passed here was checked non-null above, which is what backs the @NonNull on the
      // fields.
      return new SponsorItemBinding((ConstraintLayout) rootView, imageView8, sponsorLink,
          sponsorName);
    }
    // Example name: "uk.ac.mitedor.conferences:id/sponsorLink".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
