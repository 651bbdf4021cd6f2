package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the cast player layout. Every field is non-null once built through bind,
 * because bind throws instead of leaving a view out. The root is held twice, as rootLayout and as
 * overlayLayout.
 */
public final class CastPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout leftContainer;

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final TextView titleText;

    public final ConstraintLayout controlsLayout;

    public final View dividerView;

    public final Group controlsGroup;

    public final ImageView thumbnailImage;

    public final LinearLayout infoContainer;

    public final TextView durationText;

    public final ImageView badgeImage;

    public final TextView subtitleText;

    public final Group detailsGroup;

    public final View separatorView;

    public final LinearLayout actionsContainer;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ImageView coverImage;

    public final ConstraintLayout mainLayout;

    public final MediaRouteButton castButton;

    public final LinearLayout footerContainer;

    public final TextView footerText;

    public final ConstraintLayout overlayLayout;

    public final LinearLayout listContainer;

    public final RecyclerView recyclerList;

    public final TextView caption1;

    public final TextView caption2;

    public final TextView caption3;

    public final TextView caption4;

    public final TextView caption5;

    /**
     * Stores the given views as they are, with no null checks. Only bind promises that every
     * required view was found.
     */
    public CastPlayerBinding(ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
            LinearLayout leftContainer, ImageView topIcon, ImageView bottomIcon, TextView titleText,
            ConstraintLayout controlsLayout, View dividerView, Group controlsGroup,
            ImageView thumbnailImage, LinearLayout infoContainer, TextView durationText,
            ImageView badgeImage, TextView subtitleText, Group detailsGroup, View separatorView,
            LinearLayout actionsContainer, TextView primaryText, TextView secondaryText,
            ImageView coverImage, ConstraintLayout mainLayout, MediaRouteButton castButton,
            LinearLayout footerContainer, TextView footerText, ConstraintLayout overlayLayout,
            LinearLayout listContainer, RecyclerView recyclerList, TextView caption1,
            TextView caption2, TextView caption3, TextView caption4, TextView caption5) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.titleText = titleText;
        this.controlsLayout = controlsLayout;
        this.dividerView = dividerView;
        this.controlsGroup = controlsGroup;
        this.thumbnailImage = thumbnailImage;
        this.infoContainer = infoContainer;
        this.durationText = durationText;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.detailsGroup = detailsGroup;
        this.separatorView = separatorView;
        this.actionsContainer = actionsContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.coverImage = coverImage;
        this.mainLayout = mainLayout;
        this.castButton = castButton;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.overlayLayout = overlayLayout;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up each required view under rootView in a fixed order, and the first one that is
     * missing stops the search. The order matters for errors: if both right_icon and top_icon were
     * absent, the message would name right_icon, because it is checked first. rootView must be a
     * ConstraintLayout, or the cast below throws ClassCastException after every lookup has
     * succeeded.
     */
    public static CastPlayerBinding bind(View rootView) {
        // Always holds the ID of the last lookup tried. When a lookup fails, this is the ID that
        // appears in the exception message, so every new lookup must assign it first.
        int id;
        id = ResourceIds.left_icon;
        // The search covers the views under rootView. A view is only found here if the layout
        // gives it this exact ID.
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = ResourceIds.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = ResourceIds.left_container;
                LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
                if (leftContainer != null) {
                    id = ResourceIds.top_icon;
                    ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
                    if (topIcon != null) {
                        id = ResourceIds.bottom_icon;
                        ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
                        if (bottomIcon != null) {
                            id = ResourceIds.cast_title_text;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ResourceIds.controls_layout;
                                ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
                                if (controlsLayout != null) {
                                    id = ResourceIds.cast_divider_view;
                                    // Typed as a plain View, so any view class in the layout fits
                                    // this slot.
                                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerView != null) {
                                        id = ResourceIds.controls_group;
                                        // A constraint Group, which is looked up and required like
                                        // any other view.
                                        Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (controlsGroup != null) {
                                            id = ResourceIds.thumbnail_image;
                                            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                                            if (thumbnailImage != null) {
                                                id = ResourceIds.info_container;
                                                LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (infoContainer != null) {
                                                    id = ResourceIds.duration_text;
                                                    TextView durationText = ViewBindings.findChildViewById(rootView, id);
                                                    if (durationText != null) {
                                                        id = ResourceIds.badge_image;
                                                        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeImage != null) {
                                                            id = ResourceIds.cast_subtitle_text;
                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleText != null) {
                                                                id = ResourceIds.details_group;
                                                                Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
                                                                if (detailsGroup != null) {
                                                                    id = ResourceIds.cast_separator_view;
                                                                    View separatorView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (separatorView != null) {
                                                                        id = ResourceIds.actions_container;
                                                                        LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (actionsContainer != null) {
                                                                            id = ResourceIds.primary_text;
                                                                            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (primaryText != null) {
                                                                                id = ResourceIds.secondary_text;
                                                                                TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondaryText != null) {
                                                                                    id = ResourceIds.cover_image;
                                                                                    ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (coverImage != null) {
                                                                                        id = ResourceIds.main_layout;
                                                                                        ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (mainLayout != null) {
                                                                                            id = ResourceIds.cast_button;
                                                                                            // Must be a MediaRouteButton or a subclass of it. A
                                                                                            // view of another type with this ID fails with a
                                                                                            // cast error rather than the missing-view exception.
                                                                                            MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (castButton != null) {
                                                                                                id = ResourceIds.footer_container;
                                                                                                LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerContainer != null) {
                                                                                                    id = ResourceIds.cast_footer_text;
                                                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (footerText != null) {
                                                                                                        // This is the root itself, not a lookup, so it
                                                                                                        // cannot be null and leaves id unchanged. It is the
                                                                                                        // same object that is passed as rootLayout below.
                                                                                                        ConstraintLayout overlayLayout = (ConstraintLayout) rootView;
                                                                                                        id = ResourceIds.list_container;
                                                                                                        LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (listContainer != null) {
                                                                                                            id = ResourceIds.recycler_list;
                                                                                                            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (recyclerList != null) {
                                                                                                                // The five captions are each required, so removing
                                                                                                                // any of them from the layout makes bind throw.
                                                                                                                id = ResourceIds.caption1;
                                                                                                                TextView caption1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (caption1 != null) {
                                                                                                                    id = ResourceIds.caption2;
                                                                                                                    TextView caption2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (caption2 != null) {
                                                                                                                        id = ResourceIds.caption3;
                                                                                                                        TextView caption3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (caption3 != null) {
                                                                                                                            id = ResourceIds.caption4;
                                                                                                                            TextView caption4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (caption4 != null) {
                                                                                                                                id = ResourceIds.caption5;
                                                                                                                                TextView caption5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (caption5 != null) {
                                                                                                                                    // Only reached when all 32 lookups returned a view.
                                                                                                                                    return new CastPlayerBinding((ConstraintLayout) rootView, leftIcon,
                                                                                                                                            rightIcon, leftContainer, topIcon, bottomIcon,
                                                                                                                                            titleText, controlsLayout, dividerView, controlsGroup,
                                                                                                                                            thumbnailImage, infoContainer, durationText,
                                                                                                                                            badgeImage, subtitleText, detailsGroup, separatorView,
                                                                                                                                            actionsContainer, primaryText, secondaryText,
                                                                                                                                            coverImage, mainLayout, castButton, footerContainer,
                                                                                                                                            footerText, overlayLayout, listContainer, recyclerList,
                                                                                                                                            caption1, caption2, caption3, caption4,
                                                                                                                                            caption5);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. Here id is the first missing view's ID, and
        // its full resource name, including package and type, goes into the message. An ID that
        // the resources cannot resolve would throw Resources.NotFoundException from this call
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch other
        // exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
