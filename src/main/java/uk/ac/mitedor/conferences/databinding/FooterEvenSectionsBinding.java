/*
 * Gives typed access to the views of the footer_even_sections layout through one immutable object.
 * inflate loads that layout and passes the tree to bind. bind looks up seven guidelines and five
 * icon and text pairs one after another, and throws a NullPointerException naming the first id it
 * cannot find. The field set, lookup order and failure behaviour match FooterBinding; the two
 * differ in the layout resource that inflate loads.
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
 * Only bind constructs this type, so a caller never sees an instance with a null field.
 */
public final class FooterEvenSectionsBinding implements ViewBinding {
    /**
     * The root handed to bind, already cast to ConstraintLayout; getRoot exposes it for adding to
     * a screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are exposed so callers can read or adjust them; each is required, and frac20 is
     * the first id checked.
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
     * Each destination has an ImageView and a TextView, looked up separately, with the icon always
     * checked before its text.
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
     * Plain assignment of already-validated views; no lookups or null checks happen here.
     */
    private FooterEvenSectionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline frac20, @NonNull Guideline frac25, @NonNull Guideline frac40,
            @NonNull Guideline frac50, @NonNull Guideline frac60, @NonNull Guideline frac75,
            @NonNull Guideline frac80, @NonNull ImageView homeIcon, @NonNull TextView homeText,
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
     * Convenience form with no parent: nothing is attached and no container layout params are
     * applied to the root.
     */
    @NonNull
    public static FooterEvenSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterEvenSectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false here, and the parent only informs the inflated root's layout
        // params. Actual attachment, if requested, happens in the next step, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.footer_even_sections, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView, so callers
        // must supply both or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after any attachment, so a failed bind can leave an unusable root already
        // inside the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains every required id and whose root is a ConstraintLayout.
     * Lookups stop at the first failure; for example, with homeText and searchText both absent,
     * only homeText is reported, because it is checked earlier.
     */
    @NonNull
    public static FooterEvenSectionsBinding bind(@NonNull View rootView) {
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

            // All lookups succeeded by this point; the remaining failure is a ClassCastException
            // if the root is not a ConstraintLayout.
            return new FooterEvenSectionsBinding((ConstraintLayout) rootView, frac20, frac25, frac40,
                    frac50, frac60, frac75, frac80, homeIcon, homeText, informationIcon,
                    informationText, plannerIcon, plannerText, scheduleIcon, scheduleText,
                    searchIcon, searchText);
        }
        // id holds the value assigned just before the failing lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
