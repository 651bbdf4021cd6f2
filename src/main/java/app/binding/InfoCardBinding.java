/*
 * Binds the infoCard layout into public final fields: a ConstraintLayout root, two image views, a
 * LinearLayoutCompat and eight TextViews. inflate creates the tree from LayoutIds.infoCard and
 * passes it to bind. bind can also be called on its own, on a root inflated elsewhere. Lookups run
 * in declaration order, and the first absent ID ends the search with a NullPointerException naming
 * that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final AppCompatImageView secondIcon;

    public final LinearLayoutCompat container;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    /**
     * The constructor assigns each argument with no null checks. Eight parameters are TextViews in
     * a row, so the argument order in bind must match this order, or texts would be swapped
     * silently.
     */
    public InfoCardBinding(ConstraintLayout rootView, ImageView icon, AppCompatImageView secondIcon,
            LinearLayoutCompat container, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText) {
        this.root = rootView;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers can apply constraint-specific changes
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This overload inflates with no parent and does not attach, so the caller must add the
     * returned root to a hierarchy.
     */
    public static InfoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the card's root rather than
        // parent, which is what bind needs. parent is used only for LayoutParams.
        View root = inflater.inflate(LayoutIds.infoCard, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here, because addView is
            // called on parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoCardBinding bind(View rootView) {
        int id;
        // Storing each ID in id before its lookup means a break leaves id on the first missing
        // view. Later steps are skipped, so at most one name is reported.
        missingId: {
            id = ViewIds.infoCardIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;

            id = ViewIds.infoCardSecondIcon;
            // secondIcon must be an AppCompatImageView or a subclass. A plain ImageView with this
            // ID passes the icon check above but fails this cast with ClassCastException.
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) break missingId;

            id = ViewIds.infoCardContainer;
            // In the same way, this container must be the AppCompat LinearLayoutCompat. A
            // framework LinearLayout with this ID would fail the cast.
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            id = ViewIds.infoCardFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) break missingId;

            id = ViewIds.infoCardSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) break missingId;

            id = ViewIds.infoCardThirdText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) break missingId;

            id = ViewIds.infoCardFourthText;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) break missingId;

            id = ViewIds.infoCardFifthText;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) break missingId;

            id = ViewIds.infoCardSixthText;
            TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) break missingId;

            id = ViewIds.infoCardSeventhText;
            TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) break missingId;

            id = ViewIds.infoCardEighthText;
            TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) break missingId;

            // The root is cast only after all children are found, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new InfoCardBinding((ConstraintLayout) rootView, icon, secondIcon, container,
                    firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
                    eighthText);
        }
        // For example, if only eighthText is absent, the ten earlier lookups succeed and the
        // message ends with that view's package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
