/*
 * Binds a row layout with a LinearLayout root, exposing a HorizontalScrollView, two ImageViews, an
 * inner LinearLayout and a TextView as typed fields. inflate creates the view tree and delegates
 * to bind, which finds the five children by id in declaration order and constructs the binding
 * only if none is missing. Callers holding a binding can therefore use any field without null
 * checks.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

public final class SlidingEventRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView eventRowSV;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * A LinearLayout distinct from the root; bind finds it by the rowContainer id rather than
   * reusing rootView.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView rowTitle;

  private SlidingEventRowBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView eventRowSV, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout rowContainer,
      @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.eventRowSV = eventRowSV;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.rowContainer = rowContainer;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated row rather than parent, which
    // bind needs as its root; attachment, when asked for, is done by the addView that follows.
    View root = inflater.inflate(R.layout.sliding_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingEventRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break reports exactly the view that
      // failed; for example, with rowContainer absent, id holds R.id.rowContainer and rowTitle is
      // never searched.
      id = R.id.eventRowSV;
      HorizontalScrollView eventRowSV = ViewBindings.findChildViewById(rootView, id);
      if (eventRowSV == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      return new SlidingEventRowBinding((LinearLayout) rootView, eventRowSV, imageView6, imageView7,
          rowContainer, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
