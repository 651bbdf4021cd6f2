/*
 * Holds typed references to the seven child views of the edit_reserve_bet layout, whose root is a
 * LinearLayout, so callers can reach them without doing their own lookups. Both inflate overloads
 * end in bind. bind finds each view by id in a fixed order and builds the instance only once all
 * of them are found. A missing view stops the lookups and raises an exception that names its id.
 * Every field is final and is set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code edit_reserve_bet} layout.
 */
public final class EditReserveBetBinding implements ViewBinding {

    /**
     * The root is private and is exposed through getRoot. bind casts whatever view it is given to
     * LinearLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView matchText;

    /**
     * This is only a reference to the editable field; nothing in this class reads its text.
     */
    @NonNull
    public final EditText amountInput;

    @NonNull
    public final EditText oddsInput;

    @NonNull
    public final TextView messageText;

    /**
     * Declared as a TextView; no click listener is set here, so its behaviour is whatever the
     * caller attaches.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    private EditReserveBetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView matchText, @NonNull EditText amountInput, @NonNull EditText oddsInput, @NonNull TextView messageText, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.matchText = matchText;
        this.amountInput = amountInput;
        this.oddsInput = oddsInput;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditReserveBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditReserveBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, so inflate returns the layout's own root,
        // which bind needs, rather than parent. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.edit_reserve_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditReserveBetBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block. The block ends in a return, so the
        // code after it runs only on failure.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.matchText;
            TextView matchText = ViewBindings.findChildViewById(rootView, id);
            if (matchText == null) {
                break missingId;
            }

            id = R.id.amountInput;
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.oddsInput;
            EditText oddsInput = ViewBindings.findChildViewById(rootView, id);
            if (oddsInput == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new EditReserveBetBinding((LinearLayout) rootView, titleText, matchText, amountInput, oddsInput, messageText, cancelButton, confirmButton);
        }
        // Example: if titleText is found but matchText is not, id still holds matchText's id, and
        // the message ends in a name of the form package:id/matchText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
