/*
 * Binds a FrameLayout root to its two required text children. bind looks up the first text and
 * then the second, and throws an exception naming whichever ID is missing first. inflate inflates
 * the layout without attaching it, attaches it only on request, and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public FrameTextBinding(FrameLayout root, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static FrameTextBinding bind(View view) {
        int id = ViewIds.frameFirstText;
        AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = ViewIds.frameSecondText;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                // The root is cast to FrameLayout only after both children are found. A root of
                // another type fails here with a ClassCastException.
                return new FrameTextBinding((FrameLayout) view, firstText, secondText);
            }
        }
        // If firstText is missing, secondText is never searched and the message names
        // frameFirstText.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.frameText, parent, false);
        // attachToParent true with a null parent fails here, because the inflater itself never
        // attaches.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
