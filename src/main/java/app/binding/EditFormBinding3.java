/*
 * Binds the edit form layout, a LinearLayout root, to six required children: two input widgets of
 * custom types, a container, two text labels and an action text. bind finds them by ID one after
 * another and stops at the first that is absent, throwing an exception that names its ID. inflate
 * inflates the layout without attaching it, attaches it to the parent only on request, and then
 * binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.PhoneTitleEditText;

import res.LayoutIds;
import res.ViewIds;

public final class EditFormBinding3 implements ViewBinding {
    public final LinearLayout root;
    public final FontChangeEditText inputText;
    public final ConstraintLayout inputContainer;
    public final TextView labelText;
    public final TextView hintText;
    public final PhoneTitleEditText phoneInput;
    public final TextView actionText;

    public EditFormBinding3(LinearLayout root, FontChangeEditText inputText, ConstraintLayout inputContainer, TextView labelText, TextView hintText, PhoneTitleEditText phoneInput, TextView actionText) {
        this.root = root;
        this.inputText = inputText;
        this.inputContainer = inputContainer;
        this.labelText = labelText;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.actionText = actionText;
    }

    /**
     * The children are searched in field order. Every step overwrites id before its lookup, so the
     * exception always names the child that was not found and never a later one.
     */
    public static EditFormBinding3 bind(View view) {
        int id = ViewIds.inputText;
        FontChangeEditText inputText = (FontChangeEditText) ViewBindings.findChildViewById(view, id);
        if (inputText != null) {
            id = ViewIds.inputContainer;
            ConstraintLayout inputContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (inputContainer != null) {
                id = ViewIds.inputLabelText;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    id = ViewIds.inputHintText;
                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (hintText != null) {
                        id = ViewIds.phoneInput;
                        PhoneTitleEditText phoneInput = (PhoneTitleEditText) ViewBindings.findChildViewById(view, id);
                        if (phoneInput != null) {
                            // actionText is filled from the ViewIds.valueText ID, which other
                            // bindings in this package also use for their own fields, so the field
                            // name does not match the ID name.
                            id = ViewIds.valueText;
                            TextView actionText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (actionText != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found, so a root of another type fails here with a
                                // ClassCastException.
                                return new EditFormBinding3((LinearLayout) view, inputText, inputContainer, labelText, hintText, phoneInput, actionText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if phoneInput is missing, id holds ViewIds.phoneInput, the message ends with
        // that resource's name, and valueText is not searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static EditFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.editForm, parent, false);
        // The inflater is always told not to attach, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
