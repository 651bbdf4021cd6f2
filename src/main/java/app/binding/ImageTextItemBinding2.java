/*
 * Binds an item layout with a FrameLayout root holding two text views and an image. inflate
 * delegates to inflateInto with no parent. inflateInto inflates, attaches if asked and passes the
 * root to bind. bind requires all three child ids, in a fixed order, and throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding2 implements ViewBinding {
    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final FrameLayout rootFrame;

    public ImageTextItemBinding2(FrameLayout rootFrame, TextView titleText, ImageView iconImage,
            TextView subtitleText) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static ImageTextItemBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflateInto(inflater, null, false);
    }

    public static ImageTextItemBinding2 inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, goes to bind. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.U, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextItemBinding2 bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so on a break it still names the child that was not
        // found.
        missingId: {
            TextView titleText;
            id = ViewIds.D8;
            titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            ImageView iconImage;
            id = ViewIds.Dt;
            iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            TextView subtitleText;
            id = ViewIds.Et;
            subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all three children resolve. A different
            // root class throws ClassCastException here.
            return new ImageTextItemBinding2((FrameLayout) rootView, titleText, iconImage, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
