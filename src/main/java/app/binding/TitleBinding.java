/*
 * Binds the title layout's ConstraintLayout root, a TextView and a nested ConstraintLayout to
 * final fields. inflate inflates LayoutIds.title, optionally attaches it, and delegates to bind.
 * bind resolves the text first and the nested layout second, and throws a NullPointerException
 * with the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code title} layout.
 */
public final class TitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * A child layout found under titleConstraintLayout, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    public TitleBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView textView,
        @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, addView attaches
        // the root, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // If titleTextView is missing, titleConstraintLayout is never looked up, and the message
        // names only the first id.
        missingId: {
            id = ViewIds.titleTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.titleConstraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Constructed only after both lookups have returned views.
            return new TitleBinding((ConstraintLayout) rootView, textView, constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
