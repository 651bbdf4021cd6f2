/*
 * Gives typed access to the edit-form layout: three sets of a LinearLayout, a TextView and a
 * FontChangeEditText, plus one extra LinearLayout. inflate and inflateWith build
 * LayoutIds2.editForm and pass the view to bind. bind looks up ten children by ID in order and
 * throws, naming the first missing one, unless all ten exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Same pattern as DetailPageBinding. Fields are public and final and set only by the constructor,
 * and getRoot returns the root that bind cast.
 */
public final class EditFormBinding implements ViewBinding {
    public final RadiusCutConstraintLayout root;
    public final FontChangeEditText nameInput;
    public final LinearLayout nameLayout;
    public final TextView nameLabel;
    public final LinearLayout phoneLayout;
    public final TextView phoneLabel;
    public final FontChangeEditText phoneInput;
    public final LinearLayout addressLayout;
    public final TextView addressLabel;
    public final FontChangeEditText addressInput;
    public final LinearLayout extraLayout;

    /**
     * Assigns without checking for null. Three parameters share FontChangeEditText and three share
     * TextView, so the argument order must follow this list.
     */
    public EditFormBinding(
        RadiusCutConstraintLayout root,
        FontChangeEditText nameInput,
        LinearLayout nameLayout,
        TextView nameLabel,
        LinearLayout phoneLayout,
        TextView phoneLabel,
        FontChangeEditText phoneInput,
        LinearLayout addressLayout,
        TextView addressLabel,
        FontChangeEditText addressInput,
        LinearLayout extraLayout) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nameLabel = nameLabel;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.addressInput = addressInput;
        this.extraLayout = extraLayout;
    }

    /**
     * viewId is updated before each of the ten lookups, so after a null it still holds the ID of
     * the missing view. For example, if nameInput and nameLayout resolve but nameLabel does not,
     * the message names ResourceIds.nameLabel and the seven later checks never run.
     */
    public static EditFormBinding bind(View rootView) {
        int viewId = ResourceIds.nameInput;
        final FontChangeEditText nameInput;
        // The cast requires a FontChangeEditText or a subclass of it. A plain EditText under this
        // ID throws ClassCastException instead of the missing-view error.
        nameInput = (FontChangeEditText) ViewBindings.findChildViewById(rootView, viewId);
        if (nameInput != null) {
            viewId = ResourceIds.nameLayout;
            final LinearLayout nameLayout;
            nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (nameLayout != null) {
                viewId = ResourceIds.nameLabel;
                final TextView nameLabel;
                nameLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (nameLabel != null) {
                    viewId = ResourceIds.phoneLayout;
                    final LinearLayout phoneLayout;
                    phoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (phoneLayout != null) {
                        viewId = ResourceIds.phoneLabel;
                        final TextView phoneLabel;
                        phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (phoneLabel != null) {
                            viewId = ResourceIds.phoneInput;
                            final FontChangeEditText phoneInput;
                            phoneInput = (FontChangeEditText) ViewBindings.findChildViewById(rootView, viewId);
                            if (phoneInput != null) {
                                viewId = ResourceIds.addressLayout;
                                final LinearLayout addressLayout;
                                addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (addressLayout != null) {
                                    viewId = ResourceIds.addressLabel;
                                    final TextView addressLabel;
                                    addressLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (addressLabel != null) {
                                        viewId = ResourceIds.addressInput;
                                        final FontChangeEditText addressInput;
                                        addressInput = (FontChangeEditText) ViewBindings.findChildViewById(rootView, viewId);
                                        if (addressInput != null) {
                                            viewId = ResourceIds.extraLayout;
                                            final LinearLayout extraLayout;
                                            extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                            if (extraLayout != null) {
                                            // Reached only after all ten lookups have succeeded.
                                            // rootView must itself be a RadiusCutConstraintLayout,
                                            // or this cast throws.
                                            return new EditFormBinding(
                                                (RadiusCutConstraintLayout) rootView,
                                                nameInput,
                                                nameLayout,
                                                nameLabel,
                                                phoneLayout,
                                                phoneLabel,
                                                phoneInput,
                                                addressLayout,
                                                addressLabel,
                                                addressInput,
                                                extraLayout
                                            );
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
        // Runs only after a failed lookup. getResourceName turns viewId into its
        // package:type/entry name, and it throws Resources.NotFoundException for an unknown ID.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null host, so the root's layout_ attributes produce no LayoutParams and the view is
     * never attached. The caller must place it in a container itself.
     */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the view to host only when controlledFlow is true, then
     * binds it. A true controlledFlow with a null host fails at addView.
     */
    public static EditFormBinding inflateWith(LayoutInflater inflater, ViewGroup host, boolean controlledFlow) {
        View inflatedView = inflater.inflate(LayoutIds2.editForm, host, false);
        if (controlledFlow) {
            host.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
}
