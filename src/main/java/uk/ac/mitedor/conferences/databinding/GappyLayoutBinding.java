/*
 * Binds the views of the gappy_layout resource, whose root is a ScrollView, into one object with a
 * field for each required view. inflate creates the tree and passes it to bind. bind looks up one
 * ConstraintLayout, a left-side image, a set of TextViews and a set of time ImageViews by id, and
 * stops at the first absent one with a NullPointerException naming it. The scroller field is not
 * looked up but is the root itself, so gappyScroller and getRoot() return the same ScrollView.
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

/**
 * Created only by bind, so every field of any instance a caller receives is non-null.
 */
public final class GappyLayoutBinding implements ViewBinding {
    /**
     * The ScrollView bind received; getRoot returns it, and gappyScroller refers to the same
     * object.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Found by id beneath the root and checked before any other view, so a layout without it fails
     * on this id first.
     */
    @NonNull
    public final ConstraintLayout gappyEventHolder;

    /**
     * Not looked up: bind assigns it by casting the root, so it is always identical to rootView. A
     * layout whose root is not a ScrollView fails at that cast.
     */
    @NonNull
    public final ScrollView gappyScroller;

    /**
     * A single required ImageView, checked right after the scroller is taken from the root.
     */
    @NonNull
    public final ImageView leftSide;

    /**
     * Each TextView is a separate required lookup. bind checks them in the order textView,
     * textView10, textView11, textView12, textView2, then textView4 through textView9, and that
     * order decides which id an error names.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * The time images are checked time10 through time18 first and only then time8 and time9. For
     * example, with both time8 and time10 absent, the error names time10.
     */
    @NonNull
    public final ImageView time10;

    @NonNull
    public final ImageView time11;

    @NonNull
    public final ImageView time12;

    @NonNull
    public final ImageView time13;

    @NonNull
    public final ImageView time14;

    @NonNull
    public final ImageView time15;

    @NonNull
    public final ImageView time16;

    @NonNull
    public final ImageView time17;

    @NonNull
    public final ImageView time18;

    @NonNull
    public final ImageView time8;

    @NonNull
    public final ImageView time9;

    /**
     * Stores references without checks; rootView and gappyScroller arrive as the same object, both
     * produced by casting bind's argument.
     */
    private GappyLayoutBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout gappyEventHolder, @NonNull ScrollView gappyScroller,
            @NonNull ImageView leftSide, @NonNull TextView textView, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull ImageView time10, @NonNull ImageView time11, @NonNull ImageView time12,
            @NonNull ImageView time13, @NonNull ImageView time14, @NonNull ImageView time15,
            @NonNull ImageView time16, @NonNull ImageView time17, @NonNull ImageView time18,
            @NonNull ImageView time8, @NonNull ImageView time9) {
        this.rootView = rootView;
        this.gappyEventHolder = gappyEventHolder;
        this.gappyScroller = gappyScroller;
        this.leftSide = leftSide;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.time10 = time10;
        this.time11 = time11;
        this.time12 = time12;
        this.time13 = time13;
        this.time14 = time14;
        this.time15 = time15;
        this.time16 = time16;
        this.time17 = time17;
        this.time18 = time18;
        this.time8 = time8;
        this.time9 = time9;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a
     * container itself.
     */
    @NonNull
    public static GappyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GappyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false; the parent, if any, only supplies layout params
        // for the ScrollView root.
        View root = inflater.inflate(R.layout.gappy_layout, parent, false);
        // With attachToParent true, parent must be non-null, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view throws while the root may already sit
        // inside the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ScrollView and that contains every required id. On
     * success, the returned object holds direct references into that tree, not copies.
     */
    @NonNull
    public static GappyLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept in 'id'.
        int id;
        missingId: {
            id = R.id.gappyEventHolder;
            ConstraintLayout gappyEventHolder = ViewBindings.findChildViewById(rootView, id);
            if (gappyEventHolder == null) {
                break missingId;
            }

            // Taken from the root instead of searched for. This cast runs after gappyEventHolder
            // is found, so a root of another type fails here with a ClassCastException before the
            // remaining views are checked.
            ScrollView gappyScroller = (ScrollView) rootView;

            id = R.id.leftSide;
            ImageView leftSide = ViewBindings.findChildViewById(rootView, id);
            if (leftSide == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.time10;
            ImageView time10 = ViewBindings.findChildViewById(rootView, id);
            if (time10 == null) {
                break missingId;
            }

            id = R.id.time11;
            ImageView time11 = ViewBindings.findChildViewById(rootView, id);
            if (time11 == null) {
                break missingId;
            }

            id = R.id.time12;
            ImageView time12 = ViewBindings.findChildViewById(rootView, id);
            if (time12 == null) {
                break missingId;
            }

            id = R.id.time13;
            ImageView time13 = ViewBindings.findChildViewById(rootView, id);
            if (time13 == null) {
                break missingId;
            }

            id = R.id.time14;
            ImageView time14 = ViewBindings.findChildViewById(rootView, id);
            if (time14 == null) {
                break missingId;
            }

            id = R.id.time15;
            ImageView time15 = ViewBindings.findChildViewById(rootView, id);
            if (time15 == null) {
                break missingId;
            }

            id = R.id.time16;
            ImageView time16 = ViewBindings.findChildViewById(rootView, id);
            if (time16 == null) {
                break missingId;
            }

            id = R.id.time17;
            ImageView time17 = ViewBindings.findChildViewById(rootView, id);
            if (time17 == null) {
                break missingId;
            }

            id = R.id.time18;
            ImageView time18 = ViewBindings.findChildViewById(rootView, id);
            if (time18 == null) {
                break missingId;
            }

            id = R.id.time8;
            ImageView time8 = ViewBindings.findChildViewById(rootView, id);
            if (time8 == null) {
                break missingId;
            }

            id = R.id.time9;
            ImageView time9 = ViewBindings.findChildViewById(rootView, id);
            if (time9 == null) {
                break missingId;
            }

            // Casting rootView again cannot fail, since the same cast already succeeded when
            // gappyScroller was assigned.
            return new GappyLayoutBinding((ScrollView) rootView, gappyEventHolder, gappyScroller,
                    leftSide, textView, textView10, textView11, textView12, textView2, textView4,
                    textView5, textView6, textView7, textView8, textView9, time10, time11, time12,
                    time13, time14, time15, time16, time17, time18, time8, time9);
        }
        // Only reachable by a break, so id is the first view that was not found; its resource name
        // goes into the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
