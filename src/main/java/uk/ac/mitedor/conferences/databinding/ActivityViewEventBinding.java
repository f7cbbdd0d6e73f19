/*
 * Binds the activity_view_event layout, whose root is a RelativeLayout, to typed references for
 * nineteen child views, so callers can set text, images and containers without their own lookups.
 * Either inflate overload creates the tree and passes its root to bind. bind looks up every child
 * in a fixed order, wraps the footer and rating stars in their own bindings, and only then calls
 * the private constructor. Nothing is built until all nineteen lookups succeed, so a caller never
 * receives a partly filled binding; the first missing ID ends the process with an exception.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class ActivityViewEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView eventCategory;

  @NonNull
  public final ImageView eventInPlanner;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final ScrollView eventScrollView;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  /**
   * One of two fields holding a nested binding instead of a plain view; ratingStars is the other.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView journeyHeader;

  @NonNull
  public final TextView journeyTime;

  @NonNull
  public final TextView mapExpandButton;

  @NonNull
  public final ImageView mapHolder;

  @NonNull
  public final ConstraintLayout ratingLayout;

  /**
   * Built by StarsBinding.bind from the view found under R.id.ratingStars, once that lookup has
   * returned non-null.
   */
  @NonNull
  public final StarsBinding ratingStars;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final LinearLayout speakerContainer;

  /**
   * Private, so instances come only from bind or inflate, which pass only views whose lookups
   * returned non-null.
   */
  private ActivityViewEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView addButton,
      @NonNull TextView addressText, @NonNull TextView addressTitle,
      @NonNull TextView eventCategory, @NonNull ImageView eventInPlanner,
      @NonNull TextView eventInfo, @NonNull ScrollView eventScrollView,
      @NonNull TextView eventTime, @NonNull TextView eventTitle, @NonNull FooterBinding footer,
      @NonNull TextView journeyHeader, @NonNull TextView journeyTime,
      @NonNull TextView mapExpandButton, @NonNull ImageView mapHolder,
      @NonNull ConstraintLayout ratingLayout, @NonNull StarsBinding ratingStars,
      @NonNull TextView ratingTitle, @NonNull ImageView seperator,
      @NonNull LinearLayout speakerContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.eventCategory = eventCategory;
    this.eventInPlanner = eventInPlanner;
    this.eventInfo = eventInfo;
    this.eventScrollView = eventScrollView;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.footer = footer;
    this.journeyHeader = journeyHeader;
    this.journeyTime = journeyTime;
    this.mapExpandButton = mapExpandButton;
    this.mapHolder = mapHolder;
    this.ratingLayout = ratingLayout;
    this.ratingStars = ratingStars;
    this.ratingTitle = ratingTitle;
    this.seperator = seperator;
    this.speakerContainer = speakerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, with no layout params from a
   * container.
   */
  @NonNull
  public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. When attachToParent is true the root
    // is added separately, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ASCII order of the ID names, which decides which ID the error reports. For
   * example, if eventTime and footer are both absent, eventTime is checked first, so the exception
   * names eventTime.
   */
  @NonNull
  public static ActivityViewEventBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.eventCategory;
      TextView eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.eventInPlanner;
      ImageView eventInPlanner = ViewBindings.findChildViewById(rootView, id);
      if (eventInPlanner == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.eventScrollView;
      ScrollView eventScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventScrollView == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Only the footer container's presence is checked here, and its inner views are left to
      // FooterBinding.bind. Anything that call throws leaves this method directly rather than
      // through the message below.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.journeyHeader;
      TextView journeyHeader = ViewBindings.findChildViewById(rootView, id);
      if (journeyHeader == null) {
        break missingId;
      }

      id = R.id.journeyTime;
      TextView journeyTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyTime == null) {
        break missingId;
      }

      id = R.id.mapExpandButton;
      TextView mapExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (mapExpandButton == null) {
        break missingId;
      }

      id = R.id.mapHolder;
      ImageView mapHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      View ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }
      // As with the footer, the found view is wrapped, and the constructor receives the nested
      // binding, not the raw view.
      StarsBinding binding_ratingStars = StarsBinding.bind(ratingStars);

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.speakerContainer;
      LinearLayout speakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakerContainer == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. It runs only after every lookup has succeeded, so
      // a missing view is reported before a wrong root type.
      return new ActivityViewEventBinding((RelativeLayout) rootView, addButton, addressText,
          addressTitle, eventCategory, eventInPlanner, eventInfo, eventScrollView, eventTime,
          eventTitle, binding_footer, journeyHeader, journeyTime, mapExpandButton, mapHolder,
          ratingLayout, binding_ratingStars, ratingTitle, seperator, speakerContainer);
    }
    // For example, "Missing required view with ID: uk.ac.mitedor.conferences:id/addButton" when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
