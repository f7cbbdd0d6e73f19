/*
 * Gives typed access to the views of the maps layout. inflate builds the view tree and hands its
 * root to bind. bind finds each required view by id, wraps the included footer in a FooterBinding
 * and passes them all to the private constructor. If a lookup fails, bind throws and names that
 * id, so a built binding has no null field. getRoot returns the root ConstraintLayout for
 * setContentView.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_maps layout. mapLayout is the root itself; the map fragment
 * (R.id.buildingMap) is not bound and is found through the fragment manager.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final LinearLayout buildingList;

  @NonNull
  public final ScrollView buildingListContainer;

  @NonNull
  public final TextView buildingSelect;

  @NonNull
  public final ImageView closeInfoBtn;

  /**
   * The footer is held as its own binding rather than as a View, so its children are reached
   * through it.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView journeyTime;

  @NonNull
  public final ProgressBar loadingModal;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final TextView routeDistance;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressInfo,
      @NonNull LinearLayout buildingList, @NonNull ScrollView buildingListContainer,
      @NonNull TextView buildingSelect, @NonNull ImageView closeInfoBtn,
      @NonNull FooterBinding footer, @NonNull TextView journeyTime,
      @NonNull ProgressBar loadingModal, @NonNull ConstraintLayout mapLayout,
      @NonNull TextView routeDistance) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.buildingList = buildingList;
    this.buildingListContainer = buildingListContainer;
    this.buildingSelect = buildingSelect;
    this.closeInfoBtn = closeInfoBtn;
    this.footer = footer;
    this.journeyTime = journeyTime;
    this.loadingModal = loadingModal;
    this.mapLayout = mapLayout;
    this.routeDistance = routeDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand only if asked, so bind gets the layout's root
    // rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the throw. Lookups run in field order, so the first
    // missing id in that order is the one reported.
    missingId: {
      id = R.id.addressInfo;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.buildingList;
      LinearLayout buildingList = ViewBindings.findChildViewById(rootView, id);
      if (buildingList == null) {
        break missingId;
      }

      id = R.id.buildingListContainer;
      ScrollView buildingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingListContainer == null) {
        break missingId;
      }

      id = R.id.buildingSelect;
      TextView buildingSelect = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelect == null) {
        break missingId;
      }

      id = R.id.closeInfoBtn;
      ImageView closeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeInfoBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      // The included footer is found as a plain View and then given its own binding.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.journeyTime;
      TextView journeyTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyTime == null) {
        break missingId;
      }

      id = R.id.loadingModal;
      ProgressBar loadingModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingModal == null) {
        break missingId;
      }

      // Not looked up: the root is cast to ConstraintLayout, which throws ClassCastException if
      // the root has another type.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.routeDistance;
      TextView routeDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeDistance == null) {
        break missingId;
      }

      return new ActivityMapsBinding((ConstraintLayout) rootView, addressInfo, buildingList,
          buildingListContainer, buildingSelect, closeInfoBtn, binding_footer, journeyTime,
          loadingModal, mapLayout, routeDistance);
    }
    // getResourceName turns the int id into the package:id/name form for the message, for example
    // ending in id/routeDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
