/*
 * Gives typed access to the views of one item_font_edit_text layout. inflate builds the tree under
 * an optional parent, and bind looks up the edit field, the icon and the label beneath the root.
 * bind throws on the first id it cannot find, naming it. The root ConstraintLayout is stored
 * twice, as rootView and as panel, so both fields refer to the same object.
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

import com.yh.dbj.view.FontChangeEditText;

public final class FontEditTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FontChangeEditText editText;

    public final ImageView icon;

    /**
     * No id backs this field. It is the root passed to bind, and findChildViewById only walks the
     * root's descendants, so it could not be looked up the usual way.
     */
    public final ConstraintLayout panel;

    public final TextView label;

    public FontEditTextBinding(ConstraintLayout rootView,
            FontChangeEditText editText, ImageView icon,
            ConstraintLayout panel, TextView label) {
        this.rootView = rootView;
        this.editText = editText;
        this.icon = icon;
        this.panel = panel;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FontEditTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than parent, which is
        // what bind needs. Passing parent still lets the inflater turn the root's layout
        // attributes into params for that parent.
        View root = inflater.inflate(res.LayoutIds.item_font_edit_text, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FontEditTextBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the missing view. The
        // lookups run in order, so only the first absent view is reported.
        missingId: {
            id = res.ViewIds.font_edit_text;
            FontChangeEditText editText = (FontChangeEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = res.ViewIds.font_edit_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root view itself is also exposed as panel
            ConstraintLayout panel = (ConstraintLayout) rootView;

            id = res.ViewIds.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // panel fills both the root slot and the panel slot. The cast on rootView above
            // succeeds only when the layout's root is a ConstraintLayout.
            return new FontEditTextBinding(panel, editText, icon, panel, label);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
