package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Holds the views of the item detail layout; every field is required, so bind() fails rather than
 * leaving one null.
 */
public final class ItemDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemSubtitle;

    @NonNull
    public final TextView itemValue;

    @NonNull
    public final TextView itemStatus;

    @NonNull
    public final Guideline itemMidGuideline;

    @NonNull
    public final ImageView itemBadgeIcon;

    @NonNull
    public final TextView footerDetail;

    @NonNull
    public final TextView itemAction;

    /**
     * Stores the views as given, with no checks of its own.
     */
    public ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
            @NonNull TextView itemTitle, @NonNull TextView itemSubtitle,
            @NonNull TextView itemValue, @NonNull TextView itemStatus,
            @NonNull Guideline itemMidGuideline, @NonNull ImageView itemBadgeIcon,
            @NonNull TextView footerDetail, @NonNull TextView itemAction) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemSubtitle = itemSubtitle;
        this.itemValue = itemValue;
        this.itemStatus = itemStatus;
        this.itemMidGuideline = itemMidGuideline;
        this.itemBadgeIcon = itemBadgeIcon;
        this.footerDetail = footerDetail;
        this.itemAction = itemAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false because attaching is done below with addView; a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(LayoutIds2.itemDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, which is the one reported if that lookup fails.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            // Views are checked in field order and the first missing one stops the lookup, so only
            // that id is reported.
            id = ResourceIds.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = ResourceIds.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = ResourceIds.itemSubtitle;
            TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.itemValue;
            TextView itemValue = ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }

            id = ResourceIds.itemStatus;
            TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemStatus == null) {
                break missingId;
            }

            id = ResourceIds.itemMidGuideline;
            Guideline itemMidGuideline = ViewBindings.findChildViewById(rootView, id);
            if (itemMidGuideline == null) {
                break missingId;
            }

            id = ResourceIds.itemBadgeIcon;
            ImageView itemBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemBadgeIcon == null) {
                break missingId;
            }

            id = ResourceIds.footerDetail;
            TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
            if (footerDetail == null) {
                break missingId;
            }

            id = ResourceIds.itemAction;
            TextView itemAction = ViewBindings.findChildViewById(rootView, id);
            if (itemAction == null) {
                break missingId;
            }

            // The root is cast here, after all children are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemDetailBinding((ConstraintLayout) rootView, itemIcon, itemTitle,
                    itemSubtitle, itemValue, itemStatus, itemMidGuideline, itemBadgeIcon,
                    footerDetail, itemAction);
        }
        // Only reached through a break from the block above, so id is the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
