/*
 * Binds a layout whose ConstraintLayout root holds one required FontChangeTabTextView. inflate
 * builds it from LayoutIds2.tab, optionally adds it to a parent and calls bind, which stores the
 * root twice and the text view once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.FontChangeTabTextView;

import app.res.ResourceIds;
import app.res.LayoutIds2;

/**
 * 标签布局 ViewBinding
 */
public final class TabBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Set from a cast of the root, so it is the same object as rootLayout.
     */
    public final ConstraintLayout containerLayout;
    public final FontChangeTabTextView tabText;

    public TabBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, FontChangeTabTextView tabText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.tabText = tabText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Attaching is done here, not by the inflater. attachToParent true needs a non-null parent.
     */
    public static TabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds2.tab;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabBinding bind(View rootView) {
        int id;
        // The cast comes before the lookup, so a non-ConstraintLayout root throws
        // ClassCastException before tab_text is checked.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = ResourceIds.tab_text;
        FontChangeTabTextView tabText = ViewBindings.findChildViewById(rootView, id);
        // Missing tab_text throws NullPointerException naming that resource.
        if (tabText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new TabBinding((ConstraintLayout) rootView, containerLayout, tabText);
    }
}
