/*
 * Binds the contentFrame layout and exposes its text views, images, two ConstraintLayout panels, a
 * LinearLayout and the root FrameLayout as public final fields. inflate builds the tree from
 * LayoutIds.contentFrame and hands the result to bind. bind resolves each child by ID in a set
 * order and fails at the first one it cannot find. secondPanel and fifthText are looked up through
 * sharedPanel and sharedLabel, and WalletPageBinding reads those same ID values from its own
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ContentFrameBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final ImageView firstImage;

    public final TextView thirdText;

    public final ConstraintLayout firstPanel;

    public final LinearLayout linear;

    public final TextView fourthText;

    public final ImageView secondImage;

    public final FrameLayout frame;

    public final TextView fifthText;

    public final ConstraintLayout secondPanel;

    public final TextView sixthText;

    public final ImageView thirdImage;

    /**
     * The constructor stores arguments without checking them. bind passes the same object as
     * rootView and as frame, so root and frame refer to one view.
     */
    public ContentFrameBinding(FrameLayout rootView, TextView firstText, TextView secondText,
            ImageView firstImage, TextView thirdText, ConstraintLayout firstPanel, LinearLayout linear,
            TextView fourthText, ImageView secondImage, FrameLayout frame, TextView fifthText,
            ConstraintLayout secondPanel, TextView sixthText, ImageView thirdImage) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstImage = firstImage;
        this.thirdText = thirdText;
        this.firstPanel = firstPanel;
        this.linear = linear;
        this.fourthText = fourthText;
        this.secondImage = secondImage;
        this.frame = frame;
        this.fifthText = fifthText;
        this.secondPanel = secondPanel;
        this.sixthText = sixthText;
        this.thirdImage = thirdImage;
    }

    /**
     * Returns the root typed as FrameLayout, the same object that the frame field holds.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The returned root has no parent, and the caller must add it to a hierarchy. With a null
     * parent, the inflater cannot build LayoutParams from the root's layout_ attributes.
     */
    public static ContentFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root rather than
        // parent, which is the view bind expects. Passing parent still lets the inflater create
        // matching LayoutParams.
        View root = inflater.inflate(LayoutIds.contentFrame, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentFrameBinding bind(View rootView) {
        int id;
        // id always holds the ID of the current step, so a break out of this labelled block
        // carries the missing view's ID to the error code below.
        missingId: {
            id = ViewIds.contentFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) break missingId;

            id = ViewIds.contentSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) break missingId;

            id = ViewIds.contentFirstImage;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) break missingId;

            id = ViewIds.contentThirdText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) break missingId;

            id = ViewIds.contentFirstPanel;
            // If the view with this ID is not a ConstraintLayout, the cast throws
            // ClassCastException, which is a different failure from a missing view.
            ConstraintLayout firstPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) break missingId;

            id = ViewIds.contentLinear;
            LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linear == null) break missingId;

            id = ViewIds.contentFourthText;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) break missingId;

            id = ViewIds.contentSecondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) break missingId;

            // The root view itself is also exposed as the frame field.
            FrameLayout frame = (FrameLayout) rootView;

            // By this point the root has already been cast to FrameLayout. A root of another type
            // therefore throws ClassCastException before the remaining four lookups run, even if
            // those lookups would also fail.
            id = ViewIds.sharedLabel;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) break missingId;

            id = ViewIds.sharedPanel;
            ConstraintLayout secondPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) break missingId;

            id = ViewIds.contentSixthText;
            TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) break missingId;

            id = ViewIds.contentThirdImage;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) break missingId;

            // frame is passed twice, filling both the root parameter and the frame parameter.
            return new ContentFrameBinding(frame, firstText, secondText, firstImage, thirdText,
                    firstPanel, linear, fourthText, secondImage, frame, fifthText, secondPanel,
                    sixthText, thirdImage);
        }
        // For example, if every child up to secondImage is found but sharedLabel is absent, the
        // message ends with sharedLabel's package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
