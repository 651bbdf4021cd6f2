/*
 * Exposes six TextViews of the included_toolbar layout under a LinearLayout root. Callers either
 * inflate the layout here or pass an existing root to bind, and both paths end in bind. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code included_toolbar} layout.
 */
public final class IncludedToolbarBinding implements ViewBinding {

    /**
     * Returned by getRoot; set from the cast root passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView payTypeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView recordButton;

    @NonNull
    public final TextView cancelButton;

    private IncludedToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView orderNoText, @NonNull TextView payTypeText, @NonNull TextView timeText, @NonNull TextView recordButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.orderNoText = orderNoText;
        this.payTypeText = payTypeText;
        this.timeText = timeText;
        this.recordButton = recordButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; the parent still lets it build layout params
        // for the root.
        View root = inflater.inflate(R.layout.included_toolbar, parent, false);
        if (attachToParent) {
            // Attaches only when requested; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, starting with amountText. If both timeText and cancelButton
        // are absent, the block exits at timeText and the error names only that one.
        missingId: {
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.orderNoText;
            TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
            if (orderNoText == null) {
                break missingId;
            }

            id = R.id.payTypeText;
            TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
            if (payTypeText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.recordButton;
            TextView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; any other type throws ClassCastException.
            return new IncludedToolbarBinding((LinearLayout) rootView, amountText, orderNoText, payTypeText, timeText, recordButton, cancelButton);
        }
        // Runs only after a break, with id holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
