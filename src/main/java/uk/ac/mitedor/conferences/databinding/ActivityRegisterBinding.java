/*
 * Binds the registration layout's button and two text fields. inflate builds the tree from
 * R.layout.activity_register and passes its root to bind. bind finds each view by id, in the order
 * button, email, name, and builds the binding, or throws naming the first id it cannot find. This
 * layout has no footer.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * View binding for the activity_register layout: the name and email fields and the button.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerName;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button registerButton,
      @NonNull EditText registerEmail, @NonNull EditText registerName) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.registerEmail = registerEmail;
    this.registerName = registerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives this layout's own root; it is added
    // to the parent only when asked.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The id of the latest lookup; after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerEmail;
      EditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.registerName;
      EditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      // Reached only after all three lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, registerButton, registerEmail,
          registerName);
    }
    // Converts the id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
