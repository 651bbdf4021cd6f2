/*
 * Binds the guided header layout: a ConstraintLayout root holding an icon, a label, start and end
 * guidelines, an action row and a caption. inflate builds the tree from the layout resource,
 * optionally attaches it, and calls bind. bind resolves six children by id in order and wraps them
 * with the root. The first missing id aborts with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the guided header layout.
 */
public final class GuidedHeaderBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;
    public final Guideline startGuide;
    public final Guideline endGuide;
    /**
     * Refers to the same object as root, because bind passes the root view for both parameters.
     */
    public final ConstraintLayout body;
    public final LinearLayout actions;
    public final TextView caption;

    public GuidedHeaderBinding2(
            ConstraintLayout root,
            ImageView icon,
            TextView label,
            Guideline startGuide,
            Guideline endGuide,
            ConstraintLayout body,
            LinearLayout actions,
            TextView caption) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.body = body;
        this.actions = actions;
        this.caption = caption;
    }

    /**
     * Requires an inflated tree whose top view is a ConstraintLayout. id tracks the last id tried,
     * so a missing guide_start, for example, is the one named in the exception.
     */
    public static GuidedHeaderBinding2 bind(View view) {
        int id = ResourceIds.iv_header_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = ResourceIds.tv_header_label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = ResourceIds.guide_start;
                Guideline startGuide = (Guideline) ViewBindings.findChildViewById(view, id);
                if (startGuide != null) {
                    id = ResourceIds.guide_end;
                    Guideline endGuide = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (endGuide != null) {
                        // The root cast sits between lookups. A non-ConstraintLayout root
                        // therefore fails with ClassCastException once the two guidelines are
                        // found, before actions_layout is checked.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = ResourceIds.actions_layout;
                        LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (actions != null) {
                            id = ResourceIds.tv_header_caption;
                            TextView caption = (TextView) ViewBindings.findChildViewById(view, id);
                            if (caption != null) {
                                // root is passed twice, so root and body point to one view.
                                // Changing either field's use affects the same layout.
                                return new GuidedHeaderBinding2(root, icon, label, startGuide, endGuide, root, actions, caption);
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to here. The message carries the full resource name
        // of the last id tried.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static GuidedHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_guided_header, parent, false);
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
