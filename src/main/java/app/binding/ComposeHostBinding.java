/*
 * Binds the views of the composeHost layout to typed final fields, so callers reach them without
 * repeated id lookups. inflate builds the layout from LayoutIds.composeHost, optionally adds it to
 * a parent, and hands the root to bind. bind resolves each required child by id in a fixed order,
 * wraps two included subtrees in their own bindings, and passes everything to the constructor. A
 * missing child stops bind with a NullPointerException that names that id, so a binding is built
 * only when every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code composeHost} layout.
 */
public final class ComposeHostBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns. bind fills it by casting the view it was given to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout constraintLayoutOne;

    @NonNull
    public final ConstraintLayout constraintLayoutTwo;

    /**
     * Wraps the subtree found under composeHostHeader. The views inside that subtree are reached
     * through this nested binding's own fields.
     */
    @NonNull
    public final HeaderBinding headerBinding;

    /**
     * Built by CardDetailBinding.bind from the view found under composeHostFooter, not from a
     * separate inflation.
     */
    @NonNull
    public final CardDetailBinding footerBinding;

    @NonNull
    public final ConstraintLayout constraintLayoutThree;

    /**
     * Refers to the same object as rootView, so changes made through either field act on one view.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutFour;

    public ComposeHostBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ComposeView composeView,
        @NonNull ConstraintLayout constraintLayoutOne,
        @NonNull ConstraintLayout constraintLayoutTwo,
        @NonNull HeaderBinding headerBinding,
        @NonNull CardDetailBinding footerBinding,
        @NonNull ConstraintLayout constraintLayoutThree,
        @NonNull ConstraintLayout constraintLayoutFour) {
        // Stores each argument as given. The @NonNull marks are checked by tooling, not at
        // runtime, so a direct caller that passes null gets a null field.
        this.rootView = rootView;
        this.composeView = composeView;
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.constraintLayoutThree = constraintLayoutThree;
        this.constraintLayoutFour = constraintLayoutFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeHostBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent without attaching. Attachment is then done by addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.composeHost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeHostBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // with id still holding the lookup that failed. For example, if the compose view and the
        // first two layouts are found but the header is not, id is composeHostHeader when the
        // exception is built.
        missingId: {
            id = ViewIds.composeHostComposeView;
            // findChildViewById is generic, so the cast to ComposeView happens on assignment. A
            // view of another type under this id throws ClassCastException instead of reaching the
            // null check.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.composeHostConstraintLayoutOne;
            ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOne == null) {
                break missingId;
            }

            id = ViewIds.composeHostConstraintLayoutTwo;
            ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTwo == null) {
                break missingId;
            }

            id = ViewIds.composeHostHeader;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a view that
            // was found.
            HeaderBinding headerBinding = HeaderBinding.bind(headerView);

            id = ViewIds.composeHostFooter;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            CardDetailBinding footerBinding = CardDetailBinding.bind(footerView);

            id = ViewIds.composeHostConstraintLayoutThree;
            ConstraintLayout constraintLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutThree == null) {
                break missingId;
            }

            // The root layout is also exposed as the last child field.
            ConstraintLayout constraintLayoutFour = (ConstraintLayout) rootView;

            // The root cast here throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new ComposeHostBinding((ConstraintLayout) rootView, composeView,
                constraintLayoutOne, constraintLayoutTwo, headerBinding, footerBinding,
                constraintLayoutThree, constraintLayoutFour);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
