/*
 * Gathers seventeen views of the login layout under a LinearLayout root: two LinearLayout
 * sections, eight IconEditText inputs, six TextViews and one ImageView. Both inflate overloads end
 * in bind, which looks up all seventeen ids beneath the root in the order the constructor takes
 * them. bind returns a binding only when every id is found, and each view resolves by id wherever
 * it sits beneath the root. The first missing id ends the search in a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yh.dbj.view.IconEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code login} layout.
 */
public final class LoginBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * loginLayout and registerLayout are separate fields of their own; bind finds the inputs and
     * buttons from the root, not through these two layouts.
     */
    @NonNull
    public final LinearLayout loginLayout;

    /**
     * IconEditText is a view type imported from another package; bind only needs the view with
     * this id to be assignable to it.
     */
    @NonNull
    public final IconEditText accountInput;

    @NonNull
    public final IconEditText passwordInput;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final IconEditText accountLengthInput;

    @NonNull
    public final IconEditText primaryCodeInput;

    @NonNull
    public final TextView primaryCodeButton;

    @NonNull
    public final TextView phoneLoginButton;

    @NonNull
    public final LinearLayout registerLayout;

    @NonNull
    public final IconEditText phoneInput;

    @NonNull
    public final IconEditText secondaryCodeInput;

    @NonNull
    public final TextView secondaryCodeButton;

    @NonNull
    public final IconEditText registerPasswordInput;

    @NonNull
    public final IconEditText invitationCodeInput;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView forgetPasswordButton;

    private LoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginLayout, @NonNull IconEditText accountInput, @NonNull IconEditText passwordInput, @NonNull TextView loginButton, @NonNull IconEditText accountLengthInput, @NonNull IconEditText primaryCodeInput, @NonNull TextView primaryCodeButton, @NonNull TextView phoneLoginButton, @NonNull LinearLayout registerLayout, @NonNull IconEditText phoneInput, @NonNull IconEditText secondaryCodeInput, @NonNull TextView secondaryCodeButton, @NonNull IconEditText registerPasswordInput, @NonNull IconEditText invitationCodeInput, @NonNull TextView registerButton, @NonNull ImageView checkImage, @NonNull TextView forgetPasswordButton) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.accountLengthInput = accountLengthInput;
        this.primaryCodeInput = primaryCodeInput;
        this.primaryCodeButton = primaryCodeButton;
        this.phoneLoginButton = phoneLoginButton;
        this.registerLayout = registerLayout;
        this.phoneInput = phoneInput;
        this.secondaryCodeInput = secondaryCodeInput;
        this.secondaryCodeButton = secondaryCodeButton;
        this.registerPasswordInput = registerPasswordInput;
        this.invitationCodeInput = invitationCodeInput;
        this.registerButton = registerButton;
        this.checkImage = checkImage;
        this.forgetPasswordButton = forgetPasswordButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root's layout params stay unset until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater build layout params for the root; attaching is
        // never delegated to it.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seventeen steps assigns id and then searches, so a break always leaves id
        // equal to the failed lookup. For example, if the layout lacks accountLengthInput, the
        // first four lookups succeed and the fifth fails. The block then exits with id set to
        // R.id.accountLengthInput, and the twelve later lookups are skipped.
        missingId: {
            id = R.id.loginLayout;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.accountInput;
            IconEditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.passwordInput;
            IconEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.loginButton;
            // Declared TextView, as are the other five button fields here, so each view carrying
            // these ids must be a TextView or subclass, or the assignment throws
            // ClassCastException.
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.accountLengthInput;
            IconEditText accountLengthInput = ViewBindings.findChildViewById(rootView, id);
            if (accountLengthInput == null) {
                break missingId;
            }

            id = R.id.primaryCodeInput;
            IconEditText primaryCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (primaryCodeInput == null) {
                break missingId;
            }

            id = R.id.primaryCodeButton;
            TextView primaryCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryCodeButton == null) {
                break missingId;
            }

            id = R.id.phoneLoginButton;
            TextView phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginButton == null) {
                break missingId;
            }

            // Ninth lookup; it runs only when all eight before it succeeded, so a missing
            // registerLayout is reported only if the earlier views are all present.
            id = R.id.registerLayout;
            LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerLayout == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            IconEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.secondaryCodeInput;
            IconEditText secondaryCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCodeInput == null) {
                break missingId;
            }

            id = R.id.secondaryCodeButton;
            TextView secondaryCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCodeButton == null) {
                break missingId;
            }

            id = R.id.registerPasswordInput;
            IconEditText registerPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInput == null) {
                break missingId;
            }

            id = R.id.invitationCodeInput;
            IconEditText invitationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (invitationCodeInput == null) {
                break missingId;
            }

            id = R.id.registerButton;
            TextView registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            // The only ImageView in this binding; a view with this id of another type makes the
            // assignment throw ClassCastException.
            id = R.id.checkImage;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            // Last lookup; finding it is what lets control fall through to the constructor call.
            id = R.id.forgetPasswordButton;
            TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordButton == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the cast needs the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new LoginBinding((LinearLayout) rootView, loginLayout, accountInput, passwordInput, loginButton, accountLengthInput, primaryCodeInput, primaryCodeButton, phoneLoginButton, registerLayout, phoneInput, secondaryCodeInput, secondaryCodeButton, registerPasswordInput, invitationCodeInput, registerButton, checkImage, forgetPasswordButton);
        }
        // For the accountLengthInput case above, the message ends in id/accountLengthInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
