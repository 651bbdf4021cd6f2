/*
 * Wraps the red_envelope_user_item view tree. inflate builds the tree, bind finds its one required
 * child by id, and the private constructor stores the root and that child, so callers read a field
 * instead of calling findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code red_envelope_user_item} layout.
 */
public final class RedEnvelopeUserItemBinding implements ViewBinding {

    /**
     * Typed FrameLayout because bind casts the root to it; a root of any other class makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView userText;

    private RedEnvelopeUserItemBinding(@NonNull FrameLayout rootView, @NonNull TextView userText) {
        this.rootView = rootView;
        this.userText = userText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedEnvelopeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedEnvelopeUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so parent only lends layout params; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.red_envelope_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedEnvelopeUserItemBinding bind(@NonNull View rootView) {
        int id;
        // If the child is missing, the labeled block is left early with id still holding the
        // failed id, so the thrown message names that view.
        missingId: {
            id = R.id.userText;
            TextView userText = ViewBindings.findChildViewById(rootView, id);
            if (userText == null) {
                break missingId;
            }

            return new RedEnvelopeUserItemBinding((FrameLayout) rootView, userText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
