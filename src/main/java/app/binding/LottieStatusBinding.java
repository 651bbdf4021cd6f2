package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a status layout with a Lottie animation. Here containerLayout and rootLayout are the
 * same view.
 */
public final class LottieStatusBinding implements ViewBinding {
    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView animationView;

    public final ConstraintLayout containerLayout;

    public final ImageView iconImage;

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public LottieStatusBinding(ConstraintLayout rootLayout, TextView titleText,
            ConstraintLayout contentLayout, LottieAnimationView animationView,
            ConstraintLayout containerLayout, ImageView iconImage, TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LottieStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params still apply; it is added to
        // the parent only when requested.
        View root = inflater.inflate(LayoutIds.Z3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and throws at the first missing ID. containerLayout
     * needs no lookup.
     */
    public static LottieStatusBinding bind(View rootView) {
        int id;
        missingId: {
            TextView titleText;
            id = ViewIds.r0;
            titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            ConstraintLayout contentLayout;
            id = ViewIds.j6;
            contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            LottieAnimationView animationView;
            id = ViewIds.Cj;
            animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The root view itself serves as the container layout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            ImageView iconImage;
            id = ViewIds.Yp;
            iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            TextView messageText;
            id = ViewIds.ru;
            messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new LottieStatusBinding((ConstraintLayout) rootView, titleText, contentLayout, animationView, containerLayout, iconImage, messageText);
        }
        // Reached only through a break, so id is always the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
