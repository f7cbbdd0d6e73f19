/*
 * Binds a speaker layout with a ConstraintLayout root to fields for one ImageView and two
 * TextViews. The inflate overloads inflate the layout and call bind, while bind, which also
 * accepts a view inflated elsewhere, finds the three children in order and fails fast on the first
 * missing id.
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

public final class SpeakerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its field name and R.id.imageView3 with SpeakerEventLayoutBinding, but each binding
   * finds it only within the root passed to its own bind.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerOrganisation;

  private SpeakerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView speakerName, @NonNull TextView speakerOrganisation) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.speakerName = speakerName;
    this.speakerOrganisation = speakerOrganisation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speaker_layout, parent, false);
    // addView runs only when attachToParent is true; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.speakerName;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speakerOrganisation;
      TextView speakerOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (speakerOrganisation == null) {
        break missingId;
      }

      return new SpeakerLayoutBinding((ConstraintLayout) rootView, imageView3, speakerName,
          speakerOrganisation);
    }
    // Reached only through a break, so id is the first child id the lookups failed to find;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
