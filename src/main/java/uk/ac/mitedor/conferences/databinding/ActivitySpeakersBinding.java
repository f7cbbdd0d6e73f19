/*
 * Binds the activity_speakers layout to typed fields. inflate builds the view tree from
 * R.layout.activity_speakers and passes its root to bind. bind looks up the footer include and the
 * speaker LinearLayout by id, wraps the footer with FooterBinding.bind, and stores both with the
 * root. If a required view is absent, the lookup stops and raises an exception that names that id.
 * A root that is not a ConstraintLayout fails on the cast.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_speakers layout: the list that speakers are added to, and the
 * footer.
 */
public final class ActivitySpeakersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final LinearLayout speakerContainer;

  private ActivitySpeakersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterBinding footer, @NonNull LinearLayout speakerContainer) {
    this.rootView = rootView;
    this.footer = footer;
    this.speakerContainer = speakerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is the view bind needs. The root is added by hand afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found. The footer is checked before speakerContainer.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.speakerContainer;
      LinearLayout speakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakerContainer == null) {
        break missingId;
      }

      return new ActivitySpeakersBinding((ConstraintLayout) rootView, binding_footer,
          speakerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
