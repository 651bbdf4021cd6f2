/*
 * Binds an info row layout: bind looks up four descendants of a ConstraintLayout root in a fixed
 * order and returns a binding only when all are found. inflate creates the layout unattached,
 * optionally adds it to root, then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so any view class carrying this id is accepted.
     */
    public final View dividerView;

    public final ImageView iconImage;

    public final TextView labelText;

    public final TextView valueText;

    public InfoRowBinding(ConstraintLayout rootLayout, View dividerView, ImageView iconImage,
            TextView labelText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Nested checks take the place of early exits: each success moves id on to the next lookup, so
     * falling out of the nest leaves id at the first missing view. Example: with divider and icon
     * present and the label absent, id ends as label_text and the message names it.
     */
    public static InfoRowBinding bind(View rootView) {
        int id;
        id = ResourceIds.info_divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = ResourceIds.info_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ResourceIds.label_text;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = ResourceIds.value_text;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        return new InfoRowBinding((ConstraintLayout) rootView, dividerView,
                                iconImage, labelText, valueText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.info_row, root, false);
        // Requires a non-null root when attachToRoot is true. The view is added before bind, so a
        // bind failure still leaves it in root.
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
