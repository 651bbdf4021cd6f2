package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the item_image_text layout; holds the root plus one icon and one label.
 */
public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public ImageTextItemBinding(ConstraintLayout rootView, ImageView icon,
            TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToParent false and attaches afterwards, so the parent still
     * supplies layout params. If attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static ImageTextItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(res.LayoutIds.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Fails with a NullPointerException naming the first missing ID. The root cast runs only after
     * both children are found.
     */
    public static ImageTextItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = res.ViewIds.image_text_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Uses the shared label ID, also used by FontEditTextBinding.
            id = res.ViewIds.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ImageTextItemBinding((ConstraintLayout) rootView, icon, label);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
