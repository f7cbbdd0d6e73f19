/*
 * Holds typed references to the views of the footer layout so callers can reach them without doing
 * their own lookups. Both inflate overloads create the view tree and hand it to bind. bind finds
 * each required child by id in a fixed order and builds the object only when all of them are
 * present; otherwise it throws, naming the first absent id. Fields are set once in the private
 * constructor, so an instance is a fixed set of references into one inflated tree.
 */
package uk.ac.mitedor.conferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.ac.mitedor.conferences.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class FooterBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout; getRoot returns it so callers
     * can place the footer on a screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * There are seven guidelines, each found by its own id, and bind fails if any one of them is
     * absent.
     */
    @NonNull
    public final Guideline frac20;

    @NonNull
    public final Guideline frac25;

    @NonNull
    public final Guideline frac40;

    @NonNull
    public final Guideline frac50;

    @NonNull
    public final Guideline frac60;

    @NonNull
    public final Guideline frac75;

    @NonNull
    public final Guideline frac80;

    /**
     * Icons and texts come in pairs for home, information, planner, schedule and search, and each
     * one is a separate required lookup.
     */
    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final ImageView informationIcon;

    @NonNull
    public final TextView informationText;

    @NonNull
    public final ImageView plannerIcon;

    @NonNull
    public final TextView plannerText;

    @NonNull
    public final ImageView scheduleIcon;

    @NonNull
    public final TextView scheduleText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView searchText;

    /**
     * Stores the arguments as given, with no checks of its own, because bind has already rejected
     * any null lookup result before calling it.
     */
    private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline frac20,
            @NonNull Guideline frac25, @NonNull Guideline frac40, @NonNull Guideline frac50,
            @NonNull Guideline frac60, @NonNull Guideline frac75, @NonNull Guideline frac80,
            @NonNull ImageView homeIcon, @NonNull TextView homeText,
            @NonNull ImageView informationIcon, @NonNull TextView informationText,
            @NonNull ImageView plannerIcon, @NonNull TextView plannerText,
            @NonNull ImageView scheduleIcon, @NonNull TextView scheduleText,
            @NonNull ImageView searchIcon, @NonNull TextView searchText) {
        this.rootView = rootView;
        this.frac20 = frac20;
        this.frac25 = frac25;
        this.frac40 = frac40;
        this.frac50 = frac50;
        this.frac60 = frac60;
        this.frac75 = frac75;
        this.frac80 = frac80;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.informationIcon = informationIcon;
        this.informationText = informationText;
        this.plannerIcon = plannerIcon;
        this.plannerText = plannerText;
        this.scheduleIcon = scheduleIcon;
        this.scheduleText = scheduleText;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so no container layout params are applied and
     * the caller must add getRoot() to a view group itself.
     */
    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. The
        // parent is passed only so the inflater can derive layout params for the root; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.footer, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the id lookups on the new tree; if a required view is absent, this throws after the
        // root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
     * every required id. The checks run in field order: if frac20 is present but frac25 is absent,
     * id still holds frac25's value when the block is left, and the error names that one view
     * only.
     */
    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept in 'id'.
        int id;
        missingId: {
            id = R.id.frac20;
            Guideline frac20 = ViewBindings.findChildViewById(rootView, id);
            if (frac20 == null) {
                break missingId;
            }

            id = R.id.frac25;
            Guideline frac25 = ViewBindings.findChildViewById(rootView, id);
            if (frac25 == null) {
                break missingId;
            }

            id = R.id.frac40;
            Guideline frac40 = ViewBindings.findChildViewById(rootView, id);
            if (frac40 == null) {
                break missingId;
            }

            id = R.id.frac50;
            Guideline frac50 = ViewBindings.findChildViewById(rootView, id);
            if (frac50 == null) {
                break missingId;
            }

            id = R.id.frac60;
            Guideline frac60 = ViewBindings.findChildViewById(rootView, id);
            if (frac60 == null) {
                break missingId;
            }

            id = R.id.frac75;
            Guideline frac75 = ViewBindings.findChildViewById(rootView, id);
            if (frac75 == null) {
                break missingId;
            }

            id = R.id.frac80;
            Guideline frac80 = ViewBindings.findChildViewById(rootView, id);
            if (frac80 == null) {
                break missingId;
            }

            id = R.id.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.homeText;
            TextView homeText = ViewBindings.findChildViewById(rootView, id);
            if (homeText == null) {
                break missingId;
            }

            id = R.id.informationIcon;
            ImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
            if (informationIcon == null) {
                break missingId;
            }

            id = R.id.informationText;
            TextView informationText = ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            id = R.id.plannerIcon;
            ImageView plannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (plannerIcon == null) {
                break missingId;
            }

            id = R.id.plannerText;
            TextView plannerText = ViewBindings.findChildViewById(rootView, id);
            if (plannerText == null) {
                break missingId;
            }

            id = R.id.scheduleIcon;
            ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
            if (scheduleIcon == null) {
                break missingId;
            }

            id = R.id.scheduleText;
            TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
            if (scheduleText == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchText;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            // The cast enforces the root type: a root of any other class fails here with a
            // ClassCastException, and only after all child lookups have passed.
            return new FooterBinding((ConstraintLayout) rootView, frac20, frac25, frac40, frac50,
                    frac60, frac75, frac80, homeIcon, homeText, informationIcon, informationText,
                    plannerIcon, plannerText, scheduleIcon, scheduleText, searchIcon, searchText);
        }
        // Reached only through a break, so id is the first view that was not found; its resource
        // name makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
