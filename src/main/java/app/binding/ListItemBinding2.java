/*
 * Inflates or binds a list item layout with a FrameLayout root and exposes its name text, badge
 * icon and detail text as final fields. Both inflate overloads end in bind. bind checks the three
 * children in order and either builds the holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

public final class ListItemBinding2 implements ViewBinding {
    public final ImageView badgeIcon;

    public final TextView detailText;

    public final TextView nameText;

    public final FrameLayout root;

    public ListItemBinding2(
            FrameLayout root,
            TextView nameText,
            ImageView badgeIcon,
            TextView detailText
    ) {
        this.root = root;
        this.nameText = nameText;
        this.badgeIcon = badgeIcon;
        this.detailText = detailText;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root gets no layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach off lets the inflater build layout params for the root from
        // parent without adding it. The add is then done by hand, so bind receives the same root
        // either way.
        View root = inflater.inflate(R.layout.V, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View rootView) {
        // Example: if nameText and badgeIcon are found but detailText is not, id ends as R.id.Jv
        // and the message names that resource.
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.D8);
            if (nameText == null) {
                id = R.id.D8;
                break missingId;
            }
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, R.id.zf);
            if (badgeIcon == null) {
                id = R.id.zf;
                break missingId;
            }
            TextView detailText = ViewBindings.findChildViewById(rootView, R.id.Jv);
            if (detailText == null) {
                id = R.id.Jv;
                break missingId;
            }
            return new ListItemBinding2((FrameLayout) rootView, nameText, badgeIcon, detailText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
