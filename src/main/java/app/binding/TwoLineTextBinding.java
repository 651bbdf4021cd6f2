/*
 * Binds a layout whose root is itself a TextView, so the root and titleText are the same view and
 * no child lookup happens.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds2;

public final class TwoLineTextBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleText;

    public TwoLineTextBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.twoLineText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineTextBinding bind(@NonNull View rootView) {
        // Rejects a null root with a message naming the parameter, so the failure comes before the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the title view itself. A root that is not a TextView fails here with
        // ClassCastException.
        TextView titleText = (TextView) rootView;

        return new TwoLineTextBinding((TextView) rootView, titleText);
    }
}
