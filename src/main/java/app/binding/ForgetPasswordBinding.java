/*
 * Binds the forget_password layout to final typed fields. Its LinearLayout root holds a custom
 * toolbar, a frame container, a reset section with two icon input fields and a reset button, and a
 * service section with a text and a button. bind finds the nine child views in a fixed order,
 * toolBar first and serviceButton last, and only then builds the binding. The first view it cannot
 * find ends the search with an exception naming that id. The inflate overloads create the layout
 * without attaching it and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for the {@code forget_password} layout.
 */
public final class ForgetPasswordBinding implements ViewBinding {

    /**
     * The root is private and is exposed through getRoot. bind casts the view it receives to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is cast to the declared type at assignment. The view at this id must
     * therefore be a CustomToolBar or a subclass, or bind throws a ClassCastException instead of
     * its usual missing-view exception.
     */
    @NonNull
    public final CustomToolBar toolBar;

    @NonNull
    public final FrameLayout container;

    /**
     * resetLayout and serviceLayout are LinearLayout groups held alongside the views inside them;
     * the binding keeps references to both the groups and their children.
     */
    @NonNull
    public final LinearLayout resetLayout;

    /**
     * Like the toolbar, both password fields are cast to IconEditText, so the views at these ids
     * must be of that class.
     */
    @NonNull
    public final IconEditText newPasswordInput;

    @NonNull
    public final IconEditText confirmPasswordInput;

    /**
     * resetButton and serviceButton are typed as TextView; no listener is attached here.
     */
    @NonNull
    public final TextView resetButton;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView serviceButton;

    private ForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolBar, @NonNull FrameLayout container, @NonNull LinearLayout resetLayout, @NonNull IconEditText newPasswordInput, @NonNull IconEditText confirmPasswordInput, @NonNull TextView resetButton, @NonNull LinearLayout serviceLayout, @NonNull TextView serviceText, @NonNull TextView serviceButton) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.container = container;
        this.resetLayout = resetLayout;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.resetButton = resetButton;
        this.serviceLayout = serviceLayout;
        this.serviceText = serviceText;
        this.serviceButton = serviceButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so inflate returns the layout root rather than parent.
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so breaking out leaves it on the first view that was
        // absent.
        missingId: {
            id = R.id.toolBar;
            CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.resetLayout;
            LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
            if (resetLayout == null) {
                break missingId;
            }

            // The two password inputs are looked up new first, then confirm. A missing confirm
            // field is reported only if the new-password field was found.
            id = R.id.newPasswordInput;
            IconEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.confirmPasswordInput;
            IconEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.resetButton;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // The service section is looked up last. A missing serviceLayout means serviceText and
            // serviceButton are never searched for.
            id = R.id.serviceLayout;
            LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.serviceText;
            TextView serviceText = ViewBindings.findChildViewById(rootView, id);
            if (serviceText == null) {
                break missingId;
            }

            id = R.id.serviceButton;
            TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceButton == null) {
                break missingId;
            }

            // Reached only once all nine views were found. The argument order must match the
            // constructor, since several parameters share the TextView and LinearLayout types.
            return new ForgetPasswordBinding((LinearLayout) rootView, toolBar, container, resetLayout, newPasswordInput, confirmPasswordInput, resetButton, serviceLayout, serviceText, serviceButton);
        }
        // Example: if resetButton is missing, id holds its id and the message ends in a name of
        // the form package:id/resetButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
