/*
 * Binds the rebate_dialog layout: an image close button, two text views and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which can also be
 * used on an existing tree. bind checks the four ids in field order. It throws a
 * NullPointerException naming the first one it cannot find, so every public field of a returned
 * binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code rebate_dialog} layout.
 */
public final class RebateDialogBinding implements ViewBinding {

    /**
     * Private here, unlike the view fields; callers get the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView agentAmountText;

    @NonNull
    public final TextView yesterdayBackText;

    @NonNull
    public final RecyclerView rebateRecyclerView;

    private RebateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView agentAmountText, @NonNull TextView yesterdayBackText, @NonNull RecyclerView rebateRecyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.agentAmountText = agentAmountText;
        this.yesterdayBackText = yesterdayBackText;
        this.rebateRecyclerView = rebateRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RebateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RebateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call never attaches; attaching is left to addView below, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.rebate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RebateDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was
        // absent; if yesterdayBackText is not found, the RecyclerView is never looked up.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.agentAmountText;
            TextView agentAmountText = ViewBindings.findChildViewById(rootView, id);
            if (agentAmountText == null) {
                break missingId;
            }

            id = R.id.yesterdayBackText;
            TextView yesterdayBackText = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayBackText == null) {
                break missingId;
            }

            id = R.id.rebateRecyclerView;
            RecyclerView rebateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rebateRecyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new RebateDialogBinding((ConstraintLayout) rootView, closeButton, agentAmountText, yesterdayBackText, rebateRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
