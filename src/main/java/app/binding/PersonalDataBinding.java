/*
 * Binds the personal_data layout by looking up six TextViews from a fixed id table and passing
 * them to the constructor by position. Only the three-argument inflate exists, so callers always
 * choose a parent and whether to attach. An absent id stops bind with a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the personal-data page (layout personal_data): the sign name and mobile, and the rows
 * that open the password, phone, account and sign-name settings.
 */
public final class PersonalDataBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView signNameText;
    public final TextView mobileText;
    public final TextView changePasswordRow;
    public final TextView bindPhoneRow;
    public final TextView modifyAccountRow;
    public final TextView changeSignNameRow;

    private PersonalDataBinding(LinearLayout root, TextView signNameText, TextView mobileText,
            TextView changePasswordRow, TextView bindPhoneRow, TextView modifyAccountRow,
            TextView changeSignNameRow) {
        this.root = root;
        this.signNameText = signNameText;
        this.mobileText = mobileText;
        this.changePasswordRow = changePasswordRow;
        this.bindPhoneRow = bindPhoneRow;
        this.modifyAccountRow = modifyAccountRow;
        this.changeSignNameRow = changeSignNameRow;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PersonalDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, addView does, so parent must not
        // be null then.
        View root = inflater.inflate(com.yh.dbj.R.layout.personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PersonalDataBinding bind(View rootView) {
        // The order of this table fixes which view lands in which field: index 0 becomes
        // signNameText and index 5 becomes changeSignNameRow. Reordering ids without also changing
        // the constructor call swaps fields.
        int[] ids = {com.yh.dbj.R.id.personalSignName, com.yh.dbj.R.id.personalMobile,
                com.yh.dbj.R.id.personalChangePassword, com.yh.dbj.R.id.personalBindPhone,
                com.yh.dbj.R.id.personalModifyAccount, com.yh.dbj.R.id.personalChangeSignName};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each found view is stored in a TextView array, so a view of another class under one
            // of these ids throws ClassCastException.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // For example, views[2], found under personalChangePassword, becomes changePasswordRow.
        return new PersonalDataBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3],
                views[4], views[5]);
    }
}
