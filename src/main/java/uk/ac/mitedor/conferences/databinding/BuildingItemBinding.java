/*
 * Wraps the building_item layout, whose root is itself a single TextView, in a binding that needs
 * no child lookups.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.ac.mitedor.conferences.R;

public final class BuildingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one TextView to both constructor parameters.
   */
  @NonNull
  public final TextView buildingItem;

  private BuildingItemBinding(@NonNull TextView rootView, @NonNull TextView buildingItem) {
    this.rootView = rootView;
    this.buildingItem = buildingItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.building_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null argument would yield a binding
    // holding nulls instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException.
    TextView buildingItem = (TextView) rootView;
    return new BuildingItemBinding((TextView) rootView, buildingItem);
  }
}
