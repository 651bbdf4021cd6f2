/*
 * Binds the loading layout: a ConstraintLayout root with a ProgressBar and one more required view.
 * bind checks those two by ID and throws naming the first one missing; inflate creates
 * LayoutIds.loading and passes it to bind. The root fills both root and loadingMask.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    /**
     * Same object as root, because bind passes the one cast view for both.
     */
    public final ConstraintLayout loadingMask;
    public final View ignored;
    public LoadingBinding(ConstraintLayout root, ProgressBar progressBar, ConstraintLayout loadingMask, View ignored) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingMask = loadingMask;
        this.ignored = ignored;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    public static LoadingBinding bind(View view) {
        int id;
        id = ViewIds.progressBar;
        // Looked up as ViewIds.progressBar and stored in the progressBar field. A view under that
        // ID that is not a ProgressBar throws ClassCastException.
        ProgressBar showGIFImage = ViewBindings.findChildViewById(view, id);
        if (showGIFImage != null) {
            id = ViewIds.ignored;
            View ignore2 = ViewBindings.findChildViewById(view, id);
            if (ignore2 != null) {
                return new LoadingBinding((ConstraintLayout) view, showGIFImage, (ConstraintLayout) view, ignore2);
            }
        }
        // Reached when either lookup returned null. id then names ViewIds.progressBar if that view
        // was missing; otherwise it names ViewIds.ignored.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflating, so bind sees the new root either way. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
