/*
 * Binds the simple_row layout: a LinearLayout root holding a required plain View and a required
 * TextView. bind throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import app.res.LayoutIds;

public final class SimpleRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View view;
    public final TextView tv;

    public SimpleRowBinding(LinearLayout rootView, View view, TextView tv) {
        this.rootView = rootView;
        this.view = view;
        this.tv = tv;
    }

    public static SimpleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout parameters; when attachToParent is true, addView attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.simple_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the view id before tv, so if both are missing, the message names view. The root must
     * be a LinearLayout for the cast on success.
     */
    public static SimpleRowBinding bind(View rootView) {
        int id = ViewIds.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            id = ViewIds.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv != null) {
                return new SimpleRowBinding((LinearLayout) rootView, view, tv);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
