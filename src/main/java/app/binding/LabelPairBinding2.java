/*
 * Binds a small layout of a divider and two text views inside a ConstraintLayout root. inflate
 * creates the tree, attaches it if asked, and passes it to bind. bind resolves the three children
 * in order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a title/value pair layout.
 */
public final class LabelPairBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final TextView titleText;
    public final TextView valueText;

    public LabelPairBinding2(
            ConstraintLayout root,
            View divider,
            TextView titleText,
            TextView valueText) {
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * titleText reads tv_label and valueText reads tv_title, so field names and ids do not line
     * up. For example, a missing tv_title surfaces as the third lookup failing.
     */
    public static LabelPairBinding2 bind(View view) {
        int id = ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = ResourceIds.tv_label;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.tv_title;
                TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueText != null) {
                    // The root cast occurs only after all three children were found.
                    return new LabelPairBinding2((ConstraintLayout) view, divider, titleText, valueText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * With attachToParent true, parent must be non-null. attachToRoot stays false so bind receives
     * the layout root.
     */
    public static LabelPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_label_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
