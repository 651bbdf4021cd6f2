/*
 * Binds the loading_status layout: a ConstraintLayout root with four TextViews and a ProgressBar,
 * each required. inflate creates the tree and hands its root to bind, which resolves the ids in
 * order. bind returns a binding only when all five are present and otherwise reports the first
 * absent id through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code loading_status} layout.
 */
public final class LoadingStatusBinding implements ViewBinding {

    /**
     * Private; getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView message;

    /**
     * The one child that is not a TextView; the view with this id must be a ProgressBar or
     * subclass, or its assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView content;

    private LoadingStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action, @NonNull TextView message, @NonNull ProgressBar progress, @NonNull TextView detail, @NonNull TextView content) {
        this.rootView = rootView;
        this.action = action;
        this.message = message;
        this.progress = progress;
        this.detail = detail;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; parent, if given, only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.loading_status, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStatusBinding bind(@NonNull View rootView) {
        int id;
        // The order is action, message, progress, detail, content. If progress is absent, the
        // block breaks with id equal to R.id.progress, and neither detail nor content is searched.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout.
            return new LoadingStatusBinding((ConstraintLayout) rootView, action, message, progress, detail, content);
        }
        // For the case above, the message ends in id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
