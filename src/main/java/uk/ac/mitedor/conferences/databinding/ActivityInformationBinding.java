/*
 * Binds the activity_information layout: inflate creates the view tree and passes it to bind,
 * which looks up the footer, image, info text and scroll view by ID and returns them in one
 * immutable holder. A missing ID stops the lookups at that point and raises a NullPointerException
 * carrying the resource name, so a caller never receives a partly filled binding. The root must be
 * a ConstraintLayout, because bind casts it.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScrollView scrollView4;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterBinding footer, @NonNull ImageView imageView5, @NonNull TextView infoText,
      @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.footer = footer;
    this.imageView5 = imageView5;
    this.infoText = infoText;
    this.scrollView4 = scrollView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only lends layout params; when attachToParent is true
    // the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The footer is checked first; if it is absent, none of the other lookups run.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Wraps the footer view in its own binding, so its child views are reached through the
      // footer field.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      return new ActivityInformationBinding((ConstraintLayout) rootView, binding_footer,
          imageView5, infoText, scrollView4);
    }
    // Only reached by a break, with id still holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
