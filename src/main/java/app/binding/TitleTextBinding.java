/*
 * Binds a layout whose root is itself a single TextView and exposes that one view under two field
 * names. inflate hands the view to bind, which only casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds2;

import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView labelText;

    public TitleTextBinding(@NonNull TextView titleText, @NonNull TextView labelText) {
        this.titleText = titleText;
        this.labelText = labelText;
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds2.titleTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TitleTextBinding bind(@NonNull View rootView) {
        // The explicit check names the argument in the exception. The cast below throws
        // ClassCastException if the root is not a TextView, and after it titleText and labelText
        // refer to the same object.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new TitleTextBinding(textView, textView);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return titleText;
    }
}
