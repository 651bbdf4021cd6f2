/*
 * Binds the radiusCard layout, whose root is itself a RadiusCutConstraintLayout, to an image view
 * and a text view found among its descendants. inflate inflates LayoutIds.radiusCard, optionally
 * attaches it to a parent, and delegates to bind. bind fetches the two children in order and
 * throws a NullPointerException naming the first missing id.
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

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code radiusCard} layout.
 */
public final class RadiusCardBinding3 implements ViewBinding {
    /**
     * Typed as RadiusCutConstraintLayout, and getRoot returns that type. bind's cast fails for a
     * root of any other class.
     */
    @NonNull
    public final RadiusCutConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public RadiusCardBinding3(
        @NonNull RadiusCutConstraintLayout rootView,
        @NonNull ImageView imageView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RadiusCutConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadiusCardBinding3 inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, addView
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.radiusCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadiusCardBinding3 bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // If the image is found but the text is not, id is radiusCardTextView when control leaves
        // the block.
        missingId: {
            id = ViewIds.radiusCardImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.radiusCardTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast is the last step that can
            // fail.
            return new RadiusCardBinding3((RadiusCutConstraintLayout) rootView, imageView,
                textView);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
