package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds LayoutIds2.listItemLayout. The root is the ConstraintLayout passed to bind, and its seven
 * children are looked up by id.
 */
public final class ListItemBinding4 implements ViewBinding {
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView valueText;

    public ListItemBinding4(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View divider,
            @NonNull ImageView arrowImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.valueText = valueText;
    }

    @NonNull
    public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds2.listItemLayout, parent, false);
        // parent is dereferenced here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemBinding4 bind(@NonNull View rootView) {
        // The same ResourceIds.icon constant that PageBinding uses for accountIcon.
        int id = ResourceIds.icon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ResourceIds.itemTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.itemSubtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIds.itemDivider;
                    // No cast, so any view type under this id is accepted.
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ResourceIds.itemArrowImage;
                        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (arrowImage != null) {
                            id = ResourceIds.itemBadgeImage;
                            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (badgeImage != null) {
                                id = ResourceIds.itemValueText;
                                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (valueText != null) {
                                    // Arguments are positional. Three TextViews and three
                                    // ImageViews sit among them, so a swap still compiles and
                                    // binds the wrong views.
                                    return new ListItemBinding4((ConstraintLayout) rootView, iconImage, titleText,
                                            subtitleText, divider, arrowImage, badgeImage, valueText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Declared after bind but set in the constructor like the other fields.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
