/*
 * Wraps an already inflated three-label layout, a ConstraintLayout root with three text views
 * found by id. bind is the only factory: it resolves tv_first, tv_second and tv_third in order and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a three-label layout.
 */
public final class TripleLabelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView first;
    public final TextView second;
    public final TextView third;

    public TripleLabelBinding(
            ConstraintLayout root,
            TextView first,
            TextView second,
            TextView third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The caller must supply a view already inflated from this layout. id records the last id
     * tried, so a missing tv_second is reported even if tv_third is also absent.
     */
    public static TripleLabelBinding bind(View view) {
        int id = ResourceIds.tv_first;
        TextView first = (TextView) ViewBindings.findChildViewById(view, id);
        if (first != null) {
            id = ResourceIds.tv_second;
            TextView second = (TextView) ViewBindings.findChildViewById(view, id);
            if (second != null) {
                id = ResourceIds.tv_third;
                TextView third = (TextView) ViewBindings.findChildViewById(view, id);
                if (third != null) {
                    // The root is cast only after all three labels are found.
                    return new TripleLabelBinding((ConstraintLayout) view, first, second, third);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
