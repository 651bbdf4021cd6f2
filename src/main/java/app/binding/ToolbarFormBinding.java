/*
 * Binds a form screen: a toolbar, name, address, zip, phone and email inputs, and several labels
 * inside a ConstraintLayout root. inflate creates the tree from the layout resource, attaches it
 * to a parent on request, and calls bind. bind resolves twelve children by id in a fixed order,
 * casting each to its declared type, and throws with the name of the first id not found. The
 * finished binding only holds those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.PhoneTitleEditText;
import com.yh.dbj.view.TitleEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the toolbar form layout.
 */
public final class ToolbarFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleEditText nameInput;
    public final TextView nameCaption;
    /**
     * Filled from the top_bar id. The same id name appears in the balance detail layout bound as a
     * ConstraintLayout, so the expected type depends on which layout is inflated.
     */
    public final CustomToolBar toolbar;
    public final TextView label;
    public final TitleEditText addressInput;
    public final TitleEditText zipInput;
    /**
     * A FrameLayout kept as its own field; it is found by field_frame independently of the inputs,
     * so no parent-child relation is enforced here.
     */
    public final FrameLayout fieldFrame;
    /**
     * Typed as PhoneTitleEditText, unlike the other inputs, which are TitleEditText. A layout that
     * uses a plain TitleEditText for edit_phone fails the cast.
     */
    public final PhoneTitleEditText phoneInput;
    public final TextView hint;
    public final TitleEditText emailInput;
    public final ConstraintLayout form;
    public final TextView footer;

    /**
     * Stores references as given. Four parameters are TitleEditText and four are TextView, so
     * reordered arguments compile and bind wrong fields. bind keeps the declared order.
     */
    public ToolbarFormBinding(
            ConstraintLayout root,
            TitleEditText nameInput,
            TextView nameCaption,
            CustomToolBar toolbar,
            TextView label,
            TitleEditText addressInput,
            TitleEditText zipInput,
            FrameLayout fieldFrame,
            PhoneTitleEditText phoneInput,
            TextView hint,
            TitleEditText emailInput,
            ConstraintLayout form,
            TextView footer) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameCaption = nameCaption;
        this.toolbar = toolbar;
        this.label = label;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.fieldFrame = fieldFrame;
        this.phoneInput = phoneInput;
        this.hint = hint;
        this.emailInput = emailInput;
        this.form = form;
        this.footer = footer;
    }

    /**
     * Expects the layout's root ConstraintLayout and returns only if all twelve children are
     * found. The view tree is not modified.
     */
    public static ToolbarFormBinding bind(View view) {
        // id is overwritten before each lookup so that an early exit still knows which id was
        // missing. For example, edit_name and tv_name found but top_bar absent yields a message
        // naming top_bar.
        int id = ResourceIds.edit_name;
        // findChildViewById returns null for an id not found below view, and a found view of
        // another type makes the cast throw.
        TitleEditText nameInput = (TitleEditText) ViewBindings.findChildViewById(view, id);
        if (nameInput != null) {
            id = ResourceIds.tv_name;
            TextView nameCaption = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameCaption != null) {
                id = ResourceIds.top_bar;
                // If top_bar exists but is not a CustomToolBar, this cast throws
                // ClassCastException, not the missing-view exception.
                CustomToolBar toolbar = (CustomToolBar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = ResourceIds.tv_form_label;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        id = ResourceIds.edit_address;
                        TitleEditText addressInput = (TitleEditText) ViewBindings.findChildViewById(view, id);
                        if (addressInput != null) {
                            id = ResourceIds.edit_zip;
                            TitleEditText zipInput = (TitleEditText) ViewBindings.findChildViewById(view, id);
                            if (zipInput != null) {
                                id = ResourceIds.field_frame;
                                FrameLayout fieldFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (fieldFrame != null) {
                                    id = ResourceIds.edit_phone;
                                    PhoneTitleEditText phoneInput = (PhoneTitleEditText) ViewBindings.findChildViewById(view, id);
                                    if (phoneInput != null) {
                                        id = ResourceIds.tv_form_hint;
                                        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (hint != null) {
                                            id = ResourceIds.edit_email;
                                            TitleEditText emailInput = (TitleEditText) ViewBindings.findChildViewById(view, id);
                                            if (emailInput != null) {
                                                id = ResourceIds.form_layout;
                                                ConstraintLayout form = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (form != null) {
                                                    id = ResourceIds.tv_footer;
                                                    TextView footer = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (footer != null) {
                                                        // The root cast happens only here, after every child
                                                        // lookup has succeeded.
                                                        return new ToolbarFormBinding(
                                                                (ConstraintLayout) view,
                                                                nameInput,
                                                                nameCaption,
                                                                toolbar,
                                                                label,
                                                                addressInput,
                                                                zipInput,
                                                                fieldFrame,
                                                                phoneInput,
                                                                hint,
                                                                emailInput,
                                                                form,
                                                                footer);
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
        }
        // Reached from any failed null check. getResourceName renders the stored id as its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates and binds together. A true attachToParent with a null parent throws at addView.
     */
    public static ToolbarFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the form root itself. A non-null parent
        // still supplies layout params.
        View root = inflater.inflate(LayoutIds.layout_toolbar_form, parent, false);
        // Attached manually before bind runs. A bind failure leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
