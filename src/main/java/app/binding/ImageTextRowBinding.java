/*
 * Binds a ConstraintLayout row to two image views and two text views. bind finds them alternately,
 * image then text, and throws an exception naming the first ID that is absent. inflate inflates
 * the layout without attaching it, optionally adds it to the parent, and then binds it.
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

import res.LayoutIds;
import res.ViewIds;

public final class ImageTextRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView secondImage;
    public final TextView secondText;

    public ImageTextRowBinding(ConstraintLayout root, ImageView firstImage, TextView firstText, ImageView secondImage, TextView secondText) {
        this.root = root;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
    }

    public static ImageTextRowBinding bind(View view) {
        int id = ViewIds.rowFirstImage;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null) {
            id = ViewIds.rowFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = ViewIds.rowSecondImage;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (secondImage != null) {
                    // secondText is looked up under the ViewIds.valueText ID, the same ID other
                    // bindings in this package use, so the field and ID names differ.
                    id = ViewIds.valueText;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        // The root is cast only once all four children are found, so a wrong root
                        // type appears as a ClassCastException rather than a missing-view error.
                        return new ImageTextRowBinding((ConstraintLayout) view, firstImage, firstText, secondImage, secondText);
                    }
                }
            }
        }
        // id holds the last ID searched, so a missing rowSecondImage produces a message naming
        // that resource, and valueText is not searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.imageTextRow, parent, false);
        // parent must be non-null when attachToParent is true, because inflation never attaches.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
