/*
 * Binds the filter-list layout. bind checks for each required descendant by ID, in the order the
 * fields are declared, and returns a FilterListBinding holding them all, or throws naming the
 * first missing ID. inflate creates LayoutIds.filterList, optionally attaches it to the given
 * parent, and then calls bind. The root view fills two fields, root and jobType, so both point at
 * the same NestedScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterListBinding implements ViewBinding {
    /**
     * Same object as jobType. bind passes the one cast view for both, so a change made through
     * either field affects a single view.
     */
    public final NestedScrollView root;
    public final TextView jobShowList;
    public final ChipGroup workTypeList;
    public final View lineTop;
    public final RecyclerView recyclerView;
    public final ConstraintLayout layoutAddSearch;
    public final EditText editTextSearch;
    public final ImageView imageSearch;
    public final LinearLayout layoutAddPrompt;
    public final TextView tvAddPrompt;
    /**
     * Not looked up by an ID of its own; bind sets it to the root view passed in.
     */
    public final NestedScrollView jobType;
    public FilterListBinding(NestedScrollView root, TextView jobShowList, ChipGroup workTypeList, View lineTop, RecyclerView recyclerView, ConstraintLayout layoutAddSearch, EditText editTextSearch, ImageView imageSearch, LinearLayout layoutAddPrompt, TextView tvAddPrompt, NestedScrollView jobType) {
        this.root = root;
        this.jobShowList = jobShowList;
        this.workTypeList = workTypeList;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.layoutAddSearch = layoutAddSearch;
        this.editTextSearch = editTextSearch;
        this.imageSearch = imageSearch;
        this.layoutAddPrompt = layoutAddPrompt;
        this.tvAddPrompt = tvAddPrompt;
        this.jobType = jobType;
    }
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
    public static FilterListBinding bind(View view) {
        // id tracks the ID being looked up, so the failure path after the nested checks can report
        // which one was missing.
        int id;
        id = ViewIds.jobShowList;
        // Each lookup searches the descendants of view. If two views share an ID, the search
        // returns whichever match it reaches first.
        TextView jobShowList = ViewBindings.findChildViewById(view, id);
        if (jobShowList != null) {
            id = ViewIds.workTypeList;
            ChipGroup workTypeList = ViewBindings.findChildViewById(view, id);
            if (workTypeList != null) {
                id = ViewIds.lineTop;
                View lineTop = ViewBindings.findChildViewById(view, id);
                if (lineTop != null) {
                    id = ViewIds.recyclerView;
                    // A view under ViewIds.recyclerView that is not a RecyclerView throws
                    // ClassCastException here, rather than falling through to the missing-view
                    // error.
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = ViewIds.layoutAddSearch;
                        ConstraintLayout layoutAddSearch = ViewBindings.findChildViewById(view, id);
                        if (layoutAddSearch != null) {
                            // editTextSearch and imageSearch are searched from the root, not from
                            // layoutAddSearch, so finding them does not prove they sit inside that
                            // layout.
                            id = ViewIds.editTextSearch;
                            EditText editTextSearch = ViewBindings.findChildViewById(view, id);
                            if (editTextSearch != null) {
                                id = ViewIds.imageSearch;
                                ImageView imageSearch = ViewBindings.findChildViewById(view, id);
                                if (imageSearch != null) {
                                    id = ViewIds.layoutAddPrompt;
                                    LinearLayout layoutAddPrompt = ViewBindings.findChildViewById(view, id);
                                    if (layoutAddPrompt != null) {
                                        id = ViewIds.tvAddPrompt;
                                        TextView tvAddPrompt = ViewBindings.findChildViewById(view, id);
                                        if (tvAddPrompt != null) {
                                            // The first and last arguments are the same view cast
                                            // to NestedScrollView. A root of any other type throws
                                            // ClassCastException, but only after all nine lookups
                                            // have passed.
                                            return new FilterListBinding((NestedScrollView) view, jobShowList, workTypeList, lineTop, recyclerView, layoutAddSearch, editTextSearch, imageSearch, layoutAddPrompt, tvAddPrompt, (NestedScrollView) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through layoutAddPrompt succeeds but tvAddPrompt is absent, id
        // equals ViewIds.tvAddPrompt, and the exception message ends with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Only this three-argument overload exists here. Passing a null parent with attachToParent
     * false gives an unattached view.
     */
    public static FilterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind always sees the new root, while a non-null
        // parent still supplies layout parameters. When attachToParent is true, parent must be
        // non-null, because addView is then called on it before binding.
        View root = inflater.inflate(LayoutIds.filterList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
