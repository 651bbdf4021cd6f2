/*
 * Binds an already-inflated dialog title layout to typed fields: bind looks up two TextView
 * children by id and wraps them, with the root cast to ConstraintLayout, in a holder whose getRoot
 * returns that root. No inflate method exists here, so callers inflate the layout themselves and
 * pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

public final class DialogTitleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView messageText;

    public final TextView titleText;

    public DialogTitleBinding(ConstraintLayout root, TextView titleText, TextView messageText) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogTitleBinding bind(@NonNull View rootView) {
        // Set just before each break, so when control reaches the throw it holds the id of the
        // lookup that failed.
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.x1);
            if (titleText == null) {
                id = R.id.x1;
                break missingId;
            }
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.wi);
            if (messageText == null) {
                id = R.id.wi;
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogTitleBinding((ConstraintLayout) rootView, titleText, messageText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
