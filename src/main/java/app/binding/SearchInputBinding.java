package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding whose only required child is the search field; the root must be a ConstraintLayout.
 */
public final class SearchInputBinding implements ViewBinding {
    public final EditText searchEdit;

    public final ConstraintLayout rootLayout;

    public SearchInputBinding(ConstraintLayout rootLayout, EditText searchEdit) {
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Adds the view to the parent only after inflating it unattached, so bind gets the layout
     * root.
     */
    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the missing resource, if the search field ID is absent from the inflated
     * view.
     */
    public static SearchInputBinding bind(View rootView) {
        int id;
        missingId: {
            EditText searchEdit;
            id = ViewIds.Y9;
            searchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            return new SearchInputBinding((ConstraintLayout) rootView, searchEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
