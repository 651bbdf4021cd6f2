/*
 * Binds the item_badge layout to typed fields: inflate builds the view tree with a LayoutInflater
 * and passes the new view to bind, which looks up tvName, ivTool and tvStatus by id and wraps
 * them, with the root, in a new binding. bind can also be called alone on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first miss, which is reported in a
 * NullPointerException naming that id.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class BadgeItemBinding implements ViewBinding {
    public final @NonNull FrameLayout rootView;
    public final @NonNull TextView tvName;
    public final @NonNull ImageView ivTool;
    public final @NonNull TextView tvStatus;
    public BadgeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivTool,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivTool = ivTool;
        this.tvStatus = tvStatus;
    }
    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }
    public static @NonNull BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static @NonNull BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because attaching would make it return the parent
        // instead of the new view; a non-null parent still supplies layout params. When
        // attachToParent is true, parent must be non-null.
        View view = inflater.inflate(LayoutIds.item_badge, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static @NonNull BadgeItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.tv_name;
        // Any missing view leaves the block with its id still in "id".
        missingId: {
            // findChildViewById searches each child's subtree but never matches rootView itself,
            // and returns null when rootView is not a ViewGroup, so such a root fails on this
            // first id.
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = ViewIds.iv_tool;
            ImageView ivTool = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTool == null) {
                break missingId;
            }
            id = ViewIds.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The root is cast only after all three lookups succeed; a root that is not a
            // FrameLayout then throws ClassCastException instead of the missing-view error.
            return new BadgeItemBinding((FrameLayout) rootView, tvName, ivTool, tvStatus);
        }
        // For a missing ivTool, id still holds ViewIds.iv_tool, so the message names that resource
        // in the package:type/entry form getResourceName returns.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
