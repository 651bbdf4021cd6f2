/*
 * Binds the stats layout, a LinearLayout root with one ConstraintLayout and four TextView
 * descendants. inflate inflates LayoutIds.stats, optionally attaches it to a parent, and calls
 * bind. bind looks the five children up in order and constructs the binding only if all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code stats} layout.
 */
public final class StatsBinding2 implements ViewBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots of TitleBinding and HomeTabsBinding.
     * bind's cast requires the inflated root to match.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    /**
     * Four parameters share the TextView type, so callers must pass them in field order. A swap
     * compiles and attaches a text view to the wrong field.
     */
    public StatsBinding2(
        @NonNull LinearLayout rootView,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView textOne,
        @NonNull TextView textTwo,
        @NonNull TextView textThree,
        @NonNull TextView textFour) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsBinding2 inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without being attached to. addView attaches the root
        // afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // With the constraint layout and the first two texts present, a missing statsTextThree
        // breaks out with id still at that value, and statsTextFour is never searched.
        missingId: {
            id = ViewIds.statsConstraintLayout;
            // The cast to ConstraintLayout happens on assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ViewIds.statsTextOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.statsTextTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.statsTextThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.statsTextFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // The LinearLayout cast on the root follows the five lookups, so a wrong root type
            // shows up as ClassCastException only after all of them succeed.
            return new StatsBinding2((LinearLayout) rootView, constraintLayout, textOne, textTwo,
                textThree, textFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
