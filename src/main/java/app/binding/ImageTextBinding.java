/*
 * Binds the image_text layout's six required children to fields: two ImageViews, three TextViews
 * and one plain View. inflate produces the root, and bind checks the children in order, throwing
 * on the first missing id.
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

import app.res.ViewIds;
import app.res.LayoutIds;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Field names differ from the resource ids: left and right come from iv_left and iv_right, and
     * tvTitle comes from tv_item_title.
     */
    public final ImageView left;
    public final ImageView right;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final View divide;
    public final TextView tv3;

    public ImageTextBinding(ConstraintLayout rootView, ImageView left, ImageView right, TextView tvTitle, TextView tvContent, View divide, TextView tv3) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.divide = divide;
        this.tv3 = tv3;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout parameters but not attached. addView then attaches it
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks ids up in field order, with id tracking the current one, so the message names the
     * first absent view. For example, it names tv_content when the first three are present. The
     * root must be a ConstraintLayout for the final cast.
     */
    public static ImageTextBinding bind(View rootView) {
        int id = ViewIds.iv_left;
        ImageView left = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (left != null) {
            id = ViewIds.iv_right;
            ImageView right = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (right != null) {
                id = ViewIds.tv_item_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = ViewIds.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvContent != null) {
                        id = ViewIds.divide;
                        // Held as a plain View, so a view of any class with this id passes.
                        View divide = ViewBindings.findChildViewById(rootView, id);
                        if (divide != null) {
                            id = ViewIds.tv3;
                            TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv3 != null) {
                                return new ImageTextBinding((ConstraintLayout) rootView, left, right, tvTitle, tvContent, divide, tv3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
