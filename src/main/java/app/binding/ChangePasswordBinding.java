/*
 * Binds the change-password form. It holds a LinearLayout root with a CustomToolBar, a description
 * TextView, three IconEditText fields for the old, new and confirmed password, and a submit
 * TextView. Both inflate methods end in bind, which looks up the six children in a fixed order and
 * builds the binding only when all are present. The root field is private, so callers reach it
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.IconEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code change_password} layout.
 */
public final class ChangePasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final IconEditText oldPasswordField;

    @NonNull
    public final IconEditText newPasswordField;

    @NonNull
    public final IconEditText confirmPasswordField;

    @NonNull
    public final TextView submitButton;

    /**
     * Private, so only bind creates instances, and only after its checks.
     */
    private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView descriptionText, @NonNull IconEditText oldPasswordField, @NonNull IconEditText newPasswordField, @NonNull IconEditText confirmPasswordField, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent; the caller adds getRoot() where the form should
        // appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so bind always sees the LinearLayout root. Attaching, if asked for,
        // is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order, and each failure breaks out with id still set. For example, a
        // layout with no newPasswordField reports that name, and confirmPasswordField and
        // submitButton are never looked up.
        missingId: {
            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.oldPasswordField;
            IconEditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordField == null) {
                break missingId;
            }

            id = R.id.newPasswordField;
            IconEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordField == null) {
                break missingId;
            }

            id = R.id.confirmPasswordField;
            IconEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordField == null) {
                break missingId;
            }

            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Cast to LinearLayout only after all six children are found; a different root type
            // gives a ClassCastException.
            return new ChangePasswordBinding((LinearLayout) rootView, toolbar, descriptionText, oldPasswordField, newPasswordField, confirmPasswordField, submitButton);
        }
        // getResourceName maps the stored id to its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
