/*
 * Binds the profile form layout. Its required views are an included section wrapped by
 * TripleLabelBinding, an avatar ImageView, four EditText inputs, four hint TextViews and a submit
 * TextView. bind finds each by ID from the root in a fixed order, builds the nested binding as
 * soon as its container is found, and throws with the name of the first missing ID. inflate
 * creates LayoutIds.form, optionally attaches it, and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A nested binding built by TripleLabelBinding.bind from the view under
     * ViewIds.profileContentTitle, not that view itself.
     */
    public final TripleLabelBinding profileContentTitle;
    public final ImageView avatar;
    public final EditText name;
    public final EditText phone;
    public final EditText identity;
    public final EditText introduction;
    public final TextView nameHint;
    public final TextView phoneHint;
    public final TextView identityHint;
    public final TextView introHint;
    public final TextView submit;
    public FormBinding(LinearLayout root, TripleLabelBinding profileContentTitle, ImageView avatar, EditText name, EditText phone, EditText identity, EditText introduction, TextView nameHint, TextView phoneHint, TextView identityHint, TextView introHint, TextView submit) {
        this.root = root;
        this.profileContentTitle = profileContentTitle;
        this.avatar = avatar;
        this.name = name;
        this.phone = phone;
        this.identity = identity;
        this.introduction = introduction;
        this.nameHint = nameHint;
        this.phoneHint = phoneHint;
        this.identityHint = identityHint;
        this.introHint = introHint;
        this.submit = submit;
    }
    @Override
    public LinearLayout getRoot() {
        return root;
    }
    public static FormBinding bind(View view) {
        // id is reassigned before each lookup, so the code after the nested checks reports the
        // exact ID that came back null.
        int id;
        id = ViewIds.profileContentTitle;
        View profileContentTitle = ViewBindings.findChildViewById(view, id);
        if (profileContentTitle != null) {
            // The nested binding is made right after its container is found, before any other
            // lookup. If TripleLabelBinding.bind throws, none of the later views are searched.
            TripleLabelBinding binding2 = TripleLabelBinding.bind(profileContentTitle);
            id = ViewIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                id = ViewIds.name;
                // Each EditText lookup casts the generic result on assignment, so a view of
                // another class under these IDs throws ClassCastException rather than the
                // missing-view error.
                EditText name = ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    id = ViewIds.phone;
                    EditText phone = ViewBindings.findChildViewById(view, id);
                    if (phone != null) {
                        id = ViewIds.identity;
                        EditText identity = ViewBindings.findChildViewById(view, id);
                        if (identity != null) {
                            id = ViewIds.introduction;
                            EditText introduction = ViewBindings.findChildViewById(view, id);
                            if (introduction != null) {
                                id = ViewIds.title;
                                // nameHint is filled from the view under ViewIds.title, and
                                // phoneHint from the one under ViewIds.extra. A missing view at
                                // either step is therefore reported under those resource names.
                                TextView nameHint = ViewBindings.findChildViewById(view, id);
                                if (nameHint != null) {
                                    id = ViewIds.extra;
                                    TextView phoneHint = ViewBindings.findChildViewById(view, id);
                                    if (phoneHint != null) {
                                        id = ViewIds.identityHint;
                                        TextView identityHint = ViewBindings.findChildViewById(view, id);
                                        if (identityHint != null) {
                                            id = ViewIds.introHint;
                                            TextView introHint = ViewBindings.findChildViewById(view, id);
                                            if (introHint != null) {
                                                id = ViewIds.submit;
                                                TextView submit = ViewBindings.findChildViewById(view, id);
                                                if (submit != null) {
                                                    // The root must be a LinearLayout, or this cast
                                                    // throws after all lookups have passed. The nested
                                                    // binding goes in as profileContentTitle.
                                                    return new FormBinding((LinearLayout) view, binding2, avatar, name, phone, identity, introduction, nameHint, phoneHint, identityHint, introHint, submit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with avatar, name and phone present but identity absent, id holds
        // ViewIds.identity, and the message ends with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always sees the new root. addView runs first when
        // attachToParent is true, so parent must then be non-null, and a later bind failure leaves
        // the view attached.
        View root = inflater.inflate(LayoutIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
