/*
 * Maps the twelve child views of a layout rooted in a RadiusCutConstraintLayout onto final fields,
 * including a GifImageView from the pl.droidsonroids gif library. Callers either inflate the
 * layout, optionally attaching it to a parent, or hand an existing root to bind, and both paths
 * end in the same bind step. bind looks children up one at a time in constructor order and stops
 * at the first one that is absent, so a holder returned by bind has every field non-null. The
 * fields are assigned once in the constructor, and the holder keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import com.yh.dbj.R;
import pl.droidsonroids.gif.GifImageView;

public final class PlayerControlsBinding implements ViewBinding {
    public final RadiusCutConstraintLayout root;

    public final ImageView avatar;

    public final View divider;

    public final View footer;

    public final TextView captionText;

    public final GifImageView gifImage;

    public final View header;

    public final ImageView thumbnail;

    public final TextView countText;

    public final TextView durationText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Arguments are stored as given, without null checks. Only bind verifies that each view
     * exists.
     */
    public PlayerControlsBinding(
            RadiusCutConstraintLayout root,
            View header,
            View footer,
            ImageView avatar,
            TextView titleText,
            TextView subtitleText,
            View divider,
            TextView timeText,
            TextView durationText,
            ImageView thumbnail,
            TextView captionText,
            TextView countText,
            GifImageView gifImage
    ) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.timeText = timeText;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.captionText = captionText;
        this.countText = countText;
        this.gifImage = gifImage;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attach off so the inflater can build the root's layout params
        // against it, while the explicit addView below controls attaching.
        View root = inflater.inflate(R.layout.z3, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        // Every break is preceded by setting this, so the throw below always reports the id whose
        // lookup failed.
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            // Header, footer and divider are typed as plain View, so a child of any widget class
            // with these ids binds.
            View header = ViewBindings.findChildViewById(rootView, R.id.G3);
            if (header == null) {
                id = R.id.G3;
                break missingId;
            }
            View footer = ViewBindings.findChildViewById(rootView, R.id.O3);
            if (footer == null) {
                id = R.id.O3;
                break missingId;
            }
            ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.v5);
            if (avatar == null) {
                id = R.id.v5;
                break missingId;
            }
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.A5);
            if (titleText == null) {
                id = R.id.A5;
                break missingId;
            }
            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.H6);
            if (subtitleText == null) {
                id = R.id.H6;
                break missingId;
            }
            View divider = ViewBindings.findChildViewById(rootView, R.id.Z9);
            if (divider == null) {
                id = R.id.Z9;
                break missingId;
            }
            TextView timeText = ViewBindings.findChildViewById(rootView, R.id.aa);
            if (timeText == null) {
                id = R.id.aa;
                break missingId;
            }
            TextView durationText = ViewBindings.findChildViewById(rootView, R.id.ba);
            if (durationText == null) {
                id = R.id.ba;
                break missingId;
            }
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.ya);
            if (thumbnail == null) {
                id = R.id.ya;
                break missingId;
            }
            TextView captionText = ViewBindings.findChildViewById(rootView, R.id.Aa);
            if (captionText == null) {
                id = R.id.Aa;
                break missingId;
            }
            TextView countText = ViewBindings.findChildViewById(rootView, R.id.ws);
            if (countText == null) {
                id = R.id.ws;
                break missingId;
            }
            // The generic lookup is cast to GifImageView at this assignment, so a child with this
            // id but another class fails with ClassCastException rather than the missing-view
            // error.
            GifImageView gifImage = ViewBindings.findChildViewById(rootView, R.id.Gw);
            if (gifImage == null) {
                id = R.id.Gw;
                break missingId;
            }
            // Reached only when all twelve lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is not a RadiusCutConstraintLayout.
            return new PlayerControlsBinding(
                (RadiusCutConstraintLayout) rootView,
                header,
                footer,
                avatar,
                titleText,
                subtitleText,
                divider,
                timeText,
                durationText,
                thumbnail,
                captionText,
                countText,
                gifImage
            );
        }
        // Example: if the first five children exist but R.id.Z9 does not, the checks stop at the
        // divider and the message names that resource, even if later children are also missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
}
