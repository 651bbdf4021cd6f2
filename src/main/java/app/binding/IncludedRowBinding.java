/*
 * Wraps the included_row layout: a LinearLayout root and seven TextViews exposed as public final
 * fields. inflate creates the view tree and delegates to bind, and bind can also be called
 * directly on a root that was inflated some other way. All fields are set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from, and only bind
 * creates instances.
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
 * View binding for the {@code included_row} layout.
 */
public final class IncludedRowBinding implements ViewBinding {

    /**
     * Private here, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextView cardNumberText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView recordButton;

    @NonNull
    public final TextView cancelButton;

    private IncludedRowBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView bankNameText, @NonNull TextView cardNumberText, @NonNull TextView amountText, @NonNull TextView remarkText, @NonNull TextView recordButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.bankNameText = bankNameText;
        this.cardNumberText = cardNumberText;
        this.amountText = amountText;
        this.remarkText = remarkText;
        this.recordButton = recordButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; passing parent only shapes the root's
        // layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.included_row, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedRowBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order, and each searches the whole subtree beneath
        // rootView. The first null breaks past the constructor call to the error path, so no
        // binding with a missing view is ever returned.
        missingId: {
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.bankNameText;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.cardNumberText;
            TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.remarkText;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.recordButton;
            // Typed as TextView, so the view carrying this id must be a TextView or subclass, or
            // the assignment throws ClassCastException.
            TextView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new IncludedRowBinding((LinearLayout) rootView, nameText, bankNameText, cardNumberText, amountText, remarkText, recordButton, cancelButton);
        }
        // id still holds the value set just before the failed lookup; for a missing remarkText the
        // message ends in id/remarkText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
