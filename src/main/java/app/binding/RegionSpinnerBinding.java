/*
 * Binds a region input row: a ConstraintLayout root holding a FontChangeEditText, a
 * RegionCodeSpinner and a title. inflate builds the tree and optionally attaches it, then bind
 * resolves the children by id. Missing children abort with an exception naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.RegionCodeSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the region spinner layout.
 */
public final class RegionSpinnerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FontChangeEditText input;
    public final RegionCodeSpinner spinner;
    /**
     * The same object as root; bind passes the root view for both.
     */
    public final ConstraintLayout container;
    public final TextView title;

    public RegionSpinnerBinding(
            ConstraintLayout root,
            FontChangeEditText input,
            RegionCodeSpinner spinner,
            ConstraintLayout container,
            TextView title) {
        this.root = root;
        this.input = input;
        this.spinner = spinner;
        this.container = container;
        this.title = title;
    }

    /**
     * Looks up edit_input and region_spinner first. If either is missing, the exception names it
     * before the root is ever cast.
     */
    public static RegionSpinnerBinding bind(View view) {
        int id = ResourceIds.edit_input;
        FontChangeEditText input = (FontChangeEditText) ViewBindings.findChildViewById(view, id);
        if (input != null) {
            id = ResourceIds.region_spinner;
            RegionCodeSpinner spinner = (RegionCodeSpinner) ViewBindings.findChildViewById(view, id);
            if (spinner != null) {
                // Cast placed mid-chain, so a root of another type fails with ClassCastException
                // only after the input and the spinner were found.
                ConstraintLayout root = (ConstraintLayout) view;
                id = ResourceIds.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // root is passed as both root and container.
                    return new RegionSpinnerBinding(root, input, spinner, root, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * parent must be non-null when attachToParent is true. It otherwise only provides layout
     * params, because attachToRoot is false.
     */
    public static RegionSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_region_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
