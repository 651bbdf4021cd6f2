/*
 * Binds a layout whose root is a RadiusCutConstraintLayout to three labels, a container and a
 * value text. bind finds each by ID in order and throws an exception naming the first one missing.
 * Both inflate overloads inflate the layout without attaching it, optionally attach it, and then
 * bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

public final class RadiusCutPanelBinding implements ViewBinding {
    /**
     * Typed as the root's own custom class, so getRoot returns it without a further cast.
     */
    public final RadiusCutConstraintLayout root;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final LinearLayout container;
    public final TextView valueText;

    public RadiusCutPanelBinding(RadiusCutConstraintLayout root, TextView labelOne, TextView labelTwo, TextView labelThree, LinearLayout container, TextView valueText) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.container = container;
        this.valueText = valueText;
    }

    public static RadiusCutPanelBinding bind(View view) {
        // labelOne is looked up under ViewIds.captionText, the same ID the card panel binding uses
        // for its subtitleText, so the field name and the ID name differ.
        int id = ViewIds.captionText;
        TextView labelOne = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelOne != null) {
            id = ViewIds.labelTwo;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelTwo != null) {
                id = ViewIds.labelThree;
                TextView labelThree = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelThree != null) {
                    id = ViewIds.valueContainer;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        // valueText shares the ViewIds.valueText ID with fields in the edit form
                        // and image row bindings.
                        id = ViewIds.valueText;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (valueText != null) {
                            // The root is cast only after all five children are found, so a root
                            // of another type fails here with a ClassCastException.
                            return new RadiusCutPanelBinding((RadiusCutConstraintLayout) view, labelOne, labelTwo, labelThree, container, valueText);
                        }
                    }
                }
            }
        }
        // Example: if the valueContainer view is absent, id holds ViewIds.valueContainer and
        // valueText is not searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static RadiusCutPanelBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static RadiusCutPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.radiusCutPanel, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
}
