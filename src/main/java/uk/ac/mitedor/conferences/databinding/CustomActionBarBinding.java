/*
 * Binds the custom_action_bar layout, a RelativeLayout holding an image and a title TextView, to
 * typed references. inflate builds the tree and passes it to bind. bind looks up imageView9 and
 * then title, and builds the binding only when both are present; otherwise it throws, naming the
 * first ID not found.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView title;

  private CustomActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView9,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the bar's root is created detached.
   */
  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Adding the root to parent is a separate
    // step taken when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Reached only once imageView9 was found, so if both views are missing the error names
      // imageView9, not title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomActionBarBinding((RelativeLayout) rootView, imageView9, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: uk.ac.mitedor.conferences:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
