/*
 * Binds a list item layout with three ImageViews and two TextViews under a ConstraintLayout root.
 * inflate creates the tree unattached, optionally adds it to root and hands it to bind, which
 * returns a binding only when all five descendants are found and otherwise throws
 * NullPointerException naming the first missing id.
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

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * leftImage and rightImage share a type, so only their ids tell them apart; bind checks
     * presence and class, not position.
     */
    public final ImageView leftImage;

    public final ImageView rightImage;

    public ListItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
            TextView subtitleText, ImageView leftImage, ImageView rightImage) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookups run icon, title, subtitle, left, right, and id is reassigned before each one.
     * Example: with everything but the right image present, four lookups pass, id holds
     * right_image when the last check fails, and the exception names right_image.
     */
    public static ListItemBinding bind(View rootView) {
        int id;
        id = ResourceIds.list_icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ResourceIds.list_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.list_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIds.left_image;
                    ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
                    if (leftImage != null) {
                        id = ResourceIds.right_image;
                        ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
                        if (rightImage != null) {
                            // The root is cast only here, after all lookups, so a root of another
                            // class fails with ClassCastException rather than the missing-id
                            // message.
                            return new ListItemBinding((ConstraintLayout) rootView, iconImage,
                                    titleText, subtitleText, leftImage, rightImage);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.list_item, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
