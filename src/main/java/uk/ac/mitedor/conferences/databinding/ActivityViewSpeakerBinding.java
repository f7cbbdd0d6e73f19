/*
 * Binds the activity_view_speaker layout to typed references for a footer binding, the speaker's
 * text fields, a photo and two LinearLayout containers. inflate creates the tree, and bind finds
 * eight children by ID in order, stopping at the first one missing. The root view is exposed
 * twice, through getRoot and the public viewSpeakerRoot field, both the same ConstraintLayout
 * object. No other state is kept.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class ActivityViewSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView speakerBio;

  @NonNull
  public final TextView speakerEmail;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerOrg;

  @NonNull
  public final ImageView speakerPhoto;

  @NonNull
  public final LinearLayout speakerTalks;

  @NonNull
  public final LinearLayout viewSpeakerContainer;

  /**
   * Not looked up: bind sets it to the root itself, so it is the same object getRoot returns and
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout viewSpeakerRoot;

  private ActivityViewSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterBinding footer, @NonNull TextView speakerBio, @NonNull TextView speakerEmail,
      @NonNull TextView speakerName, @NonNull TextView speakerOrg, @NonNull ImageView speakerPhoto,
      @NonNull LinearLayout speakerTalks, @NonNull LinearLayout viewSpeakerContainer,
      @NonNull ConstraintLayout viewSpeakerRoot) {
    this.rootView = rootView;
    this.footer = footer;
    this.speakerBio = speakerBio;
    this.speakerEmail = speakerEmail;
    this.speakerName = speakerName;
    this.speakerOrg = speakerOrg;
    this.speakerPhoto = speakerPhoto;
    this.speakerTalks = speakerTalks;
    this.viewSpeakerContainer = viewSpeakerContainer;
    this.viewSpeakerRoot = viewSpeakerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ActivityViewSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached even when parent is given, so parent only shapes the layout params.
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_view_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The footer is checked first, so a layout missing both the footer and speakerBio reports the
   * footer. The remaining seven IDs then follow in alphabetical order.
   */
  @NonNull
  public static ActivityViewSpeakerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.speakerBio;
      TextView speakerBio = ViewBindings.findChildViewById(rootView, id);
      if (speakerBio == null) {
        break missingId;
      }

      id = R.id.speakerEmail;
      TextView speakerEmail = ViewBindings.findChildViewById(rootView, id);
      if (speakerEmail == null) {
        break missingId;
      }

      id = R.id.speakerName;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speakerOrg;
      TextView speakerOrg = ViewBindings.findChildViewById(rootView, id);
      if (speakerOrg == null) {
        break missingId;
      }

      id = R.id.speakerPhoto;
      ImageView speakerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (speakerPhoto == null) {
        break missingId;
      }

      id = R.id.speakerTalks;
      LinearLayout speakerTalks = ViewBindings.findChildViewById(rootView, id);
      if (speakerTalks == null) {
        break missingId;
      }

      id = R.id.viewSpeakerContainer;
      LinearLayout viewSpeakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeakerContainer == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot hit the break. A root that is not a ConstraintLayout
      // throws ClassCastException here, after every child was found.
      ConstraintLayout viewSpeakerRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, directly and as viewSpeakerRoot, so two fields reference the
      // same view.
      return new ActivityViewSpeakerBinding((ConstraintLayout) rootView, binding_footer, speakerBio,
          speakerEmail, speakerName, speakerOrg, speakerPhoto, speakerTalks, viewSpeakerContainer,
          viewSpeakerRoot);
    }
    // id still names the lookup that returned null, because each assignment to id comes right
    // before its lookup and a break skips all later ones.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: uk.ac.mitedor.conferences:id/speakerBio".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
