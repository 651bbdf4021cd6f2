/*
 * Binds a layout whose ConstraintLayout root contains one ImageView. inflate creates the tree
 * unattached, optionally adds it to root and calls bind, which looks up the image by id and throws
 * NullPointerException with the id's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    /**
     * Public and unchecked: unlike bind, it stores whatever it is given, null included.
     */
    public ImageItemBinding(ConstraintLayout rootLayout, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ImageItemBinding bind(View rootView) {
        int id = ResourceIds.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the lookup succeeds, so a wrong root class surfaces as
        // ClassCastException here.
        return new ImageItemBinding((ConstraintLayout) rootView, imageView);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.image_item, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
