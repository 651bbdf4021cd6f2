/*
 * Holds the LinearLayout root, an EditText and two TextViews of the edit_form2 layout. Both
 * inflate methods end in bind. bind checks edit_text, label and value in that order through nested
 * ifs, and throws naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * Binds the number-entry dialog (oa.GiftNumberDialog): the input and its cancel (label) and
 * confirm (value) buttons, under a LinearLayout root.
 */
public final class EditFormBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;
    public final TextView label;
    public final TextView value;

    /**
     * Public, so instances can also be built from views the caller already has. It does no null
     * checks.
     */
    public EditFormBinding2(LinearLayout root, EditText editText, TextView label, TextView value) {
        this.root = root;
        this.editText = editText;
        this.label = label;
        this.value = value;
    }

    public static EditFormBinding2 bind(View view) {
        // id is updated before each lookup, so the throw reports the view whose check failed. For
        // example, it reports R.id.value when only the value view is absent.
        int id = R.id.edit_text;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.value;
                TextView value = ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    return new EditFormBinding2((LinearLayout) view, editText, label, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static EditFormBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true, it must be non-null
        // for addView.
        View view = inflater.inflate(R.layout.edit_form2, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
