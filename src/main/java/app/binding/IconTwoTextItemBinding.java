/*
 * Binds an item_icon_two_text layout to an icon and two text views under a ConstraintLayout root.
 * Callers either call inflate, which inflates the layout and forwards the root to bind, or call
 * bind on a view they already hold. Both routes end in the same ordered id checks, which throw on
 * the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTwoTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public IconTwoTextItemBinding(ConstraintLayout rootView, ImageView icon,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconTwoTextItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(res.LayoutIds.item_icon_two_text, parent, false);
        // Adding after inflation keeps the returned view as the item root. With a null parent this
        // flag must be false.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static IconTwoTextItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups search only below rootView and run in this order. If two views are
            // absent, the error names the earlier one.
            id = res.ViewIds.two_text_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = res.ViewIds.two_text_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = res.ViewIds.two_text_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new IconTwoTextItemBinding((ConstraintLayout) rootView, icon, titleText, subtitleText);
        }

        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
