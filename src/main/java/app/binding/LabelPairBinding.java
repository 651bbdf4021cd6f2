/*
 * Binds the labelPair layout's ConstraintLayout root and its title and subtitle TextViews. inflate
 * builds the tree from LayoutIds.labelPair, and bind resolves both children, throwing a
 * NullPointerException that names whichever one it does not find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class LabelPairBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public LabelPairBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is only this three-argument form, so callers must pass attachToParent explicitly. When
     * it is true, parent must be non-null.
     */
    public static LabelPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.labelPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabelPairBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.pairTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = ViewIds.pairSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;

            // Reached only when both children are found. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new LabelPairBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
