/*
 * Wraps an inflated item_icon_text_icon layout whose ConstraintLayout root holds a left icon, a
 * label and a right icon. inflate builds the view tree, optionally adds it to the parent, then
 * passes the root to bind. bind resolves the three children by id, in that order, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class IconTextIconItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView leftIcon;

    public final TextView label;

    public final ImageView rightIcon;

    public IconTextIconItemBinding(ConstraintLayout rootView,
            ImageView leftIcon, TextView label, ImageView rightIcon) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.label = label;
        this.rightIcon = rightIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconTextIconItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the new root rather than
        // parent. The addView below attaches it when asked, and then needs a non-null parent.
        View root = inflater.inflate(res.LayoutIds.item_icon_text_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static IconTextIconItemBinding bind(View rootView) {
        int id;
        // A break leaves id set to the lookup that returned null. The code after the block turns
        // that id into a resource name for the message.
        missingId: {
            id = res.ViewIds.icon_text_left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = res.ViewIds.icon_text_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = res.ViewIds.icon_text_right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new IconTextIconItemBinding((ConstraintLayout) rootView, leftIcon, label,
                    rightIcon);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
