/*
 * Binds a layout with a ConstraintLayout root to seven typed child fields, among them a
 * FrameLayout ad container and a nested ConstraintLayout with its own info text. Only the
 * three-argument inflate exists, so callers always state a parent and whether to attach; it
 * inflates and then delegates to bind. bind checks children in a fixed order and either returns
 * the filled holder or throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

public final class PlayerHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout adContainer;

    public final ConstraintLayout infoLayout;

    public final TextView infoText;

    public final TextView label;

    public final ImageView icon;

    public final View progressDivider;

    public final View separator;

    /**
     * The constructor's parameter order differs from the field declaration order. bind passes
     * views in the constructor's order, so reordering parameters means updating that call too.
     */
    public PlayerHeaderBinding(
            ConstraintLayout root,
            ImageView icon,
            View separator,
            FrameLayout adContainer,
            View progressDivider,
            TextView label,
            ConstraintLayout infoLayout,
            TextView infoText
    ) {
        this.root = root;
        this.icon = icon;
        this.separator = separator;
        this.adContainer = adContainer;
        this.progressDivider = progressDivider;
        this.label = label;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
    }

    @NonNull
    public static PlayerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attach off so the inflater can build the root's layout params
        // against it, while the addView below decides whether the root is actually attached.
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerHeaderBinding bind(@NonNull View rootView) {
        // Set just before each break, so at the throw it names the child whose lookup failed.
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.J0);
            if (icon == null) {
                id = R.id.J0;
                break missingId;
            }
            View separator = ViewBindings.findChildViewById(rootView, R.id.N3);
            if (separator == null) {
                id = R.id.N3;
                break missingId;
            }
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.M4);
            if (adContainer == null) {
                id = R.id.M4;
                break missingId;
            }
            View progressDivider = ViewBindings.findChildViewById(rootView, R.id.q9);
            if (progressDivider == null) {
                id = R.id.q9;
                break missingId;
            }
            TextView label = ViewBindings.findChildViewById(rootView, R.id.Yn);
            if (label == null) {
                id = R.id.Yn;
                break missingId;
            }
            // infoLayout and infoText are each looked up from the root, not from one another.
            // Binding does not depend on infoText being placed inside infoLayout.
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.Ev);
            if (infoLayout == null) {
                id = R.id.Ev;
                break missingId;
            }
            TextView infoText = ViewBindings.findChildViewById(rootView, R.id.Jv);
            if (infoText == null) {
                id = R.id.Jv;
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new PlayerHeaderBinding(
                (ConstraintLayout) rootView,
                icon,
                separator,
                adContainer,
                progressDivider,
                label,
                infoLayout,
                infoText
            );
        }
        // Example: if every child up to label exists but R.id.Ev does not, id is R.id.Ev and
        // infoText is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
