/*
 * Binds the extra_menu layout, a ConstraintLayout root that holds one icon and one text entry, to
 * typed fields. inflate creates the layout and optionally attaches it, then bind finds the icon
 * and then the entry, throwing with the missing view's id if either one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code extra_menu} layout.
 */
public final class ExtraMenuBinding implements ViewBinding {

    /**
     * The root is private and is reached through getRoot. bind casts the view passed in to
     * ConstraintLayout, so it must be this layout's root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView panelIcon;

    @NonNull
    public final TextView panelEntry;

    private ExtraMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView panelIcon, @NonNull TextView panelEntry) {
        this.rootView = rootView;
        this.panelIcon = panelIcon;
        this.panelEntry = panelEntry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated without attaching so that the layout root is returned. addView then runs
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.extra_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraMenuBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup, so a break leaves it on the view that was not found.
        missingId: {
            id = R.id.panelIcon;
            ImageView panelIcon = ViewBindings.findChildViewById(rootView, id);
            if (panelIcon == null) {
                break missingId;
            }

            id = R.id.panelEntry;
            TextView panelEntry = ViewBindings.findChildViewById(rootView, id);
            if (panelEntry == null) {
                break missingId;
            }

            // Reached only after both panelIcon and panelEntry were found.
            return new ExtraMenuBinding((ConstraintLayout) rootView, panelIcon, panelEntry);
        }
        // Example: if panelIcon is absent, panelEntry is never searched for and the message
        // carries panelIcon's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
