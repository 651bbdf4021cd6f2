/*
 * Gives typed, final access to a layout whose root is a ConstraintLayout holding one image and two
 * text views. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and creates the binding only if all three are found; otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarTextBinding implements ViewBinding {
    public final ShapeableImageView avatarImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    public AvatarTextBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static AvatarTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // still returning the layout's own root, which bind needs. Attaching is then done by hand,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.u0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarTextBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so breaking out of this block leaves the first
        // missing view's id for the error below.
        missingId: {
            ShapeableImageView avatarImage;
            id = ViewIds.ug;
            avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.yx;
            titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText;
            id = ViewIds.zx;
            subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new AvatarTextBinding((ConstraintLayout) rootView, avatarImage, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name. For example, if
        // the image is found but the title is not, id still holds ViewIds.yx and that entry is the
        // one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
