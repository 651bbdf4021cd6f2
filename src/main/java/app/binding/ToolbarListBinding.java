/*
 * Binds a ConstraintLayout screen to a custom toolbar and a RecyclerView. bind finds the toolbar
 * first and then the list, and throws an exception naming the first ID that is absent. Both
 * inflate overloads inflate the layout without attaching it, attach it only on request, and then
 * bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomToolBar;

import res.LayoutIds;
import res.ViewIds;

public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomToolBar toolbar;
    public final RecyclerView recyclerView;

    public ToolbarListBinding(ConstraintLayout root, CustomToolBar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static ToolbarListBinding bind(View view) {
        int id = ViewIds.toolbar;
        CustomToolBar toolbar = (CustomToolBar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root is cast only after both children are found, so a non-ConstraintLayout
                // root surfaces as a ClassCastException.
                return new ToolbarListBinding((ConstraintLayout) view, toolbar, recyclerView);
            }
        }
        // If the toolbar is missing, the list is never searched and the message names the toolbar
        // ID.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view has no layout parameters taken from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.toolbarList, parent, false);
        // A null parent with attachToParent true fails here.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
