/*
 * Binds the drawer screen layout, whose root is a DrawerLayout, to ten required child views plus
 * the root itself. bind searches for each child by ID in a fixed chain and returns a binding only
 * when every one is present; otherwise it throws an exception naming the first absent ID. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and then binds it.
 * Unlike some bindings in this package, this class offers only the three-argument inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class DrawerScreenBinding implements ViewBinding {
    /**
     * root and drawer always refer to the same DrawerLayout instance, because bind passes the one
     * cast root for both parameters.
     */
    public final DrawerLayout root;
    public final ImageView menuIcon;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final DrawerLayout drawer;
    public final FragmentContainerView fragmentContainer;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ConstraintLayout bottomBar;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public DrawerScreenBinding(DrawerLayout root, ImageView menuIcon, FrameLayout contentFrame, TextView titleText, AppCompatTextView subtitleText, DrawerLayout drawer, FragmentContainerView fragmentContainer, ImageView backIcon, ImageView searchIcon, ConstraintLayout bottomBar, TextView emptyText, RecyclerView recyclerView) {
        this.root = root;
        this.menuIcon = menuIcon;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.bottomBar = bottomBar;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    /**
     * Searches for menuIcon, contentFrame, titleText, subtitleText, fragmentContainer, backIcon,
     * searchIcon, bottomBar, emptyText and recyclerView in that order. The first lookup that
     * returns null ends the chain, and id still holds that child's ID for the error message.
     */
    public static DrawerScreenBinding bind(View view) {
        int id = ViewIds.menuIcon;
        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (menuIcon != null) {
            id = ViewIds.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
                id = ViewIds.drawerTitleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ViewIds.drawerSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The root view is the drawer itself
                        DrawerLayout drawer = (DrawerLayout) view;
                        id = ViewIds.fragmentContainer;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                        if (fragmentContainer != null) {
                            id = ViewIds.backIcon;
                            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (backIcon != null) {
                                id = ViewIds.searchIcon;
                                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (searchIcon != null) {
                                    id = ViewIds.bottomBar;
                                    ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (bottomBar != null) {
                                        id = ViewIds.emptyText;
                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (emptyText != null) {
                                            id = ViewIds.drawerRecyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                // The drawer is passed twice, once as root and once
                                                // as the drawer field, so changing either parameter
                                                // position changes which reference getRoot returns.
                                                return new DrawerScreenBinding(drawer, menuIcon, contentFrame, titleText, subtitleText, drawer, fragmentContainer, backIcon, searchIcon, bottomBar, emptyText, recyclerView);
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
        // Example: if emptyText is absent, id is ViewIds.emptyText at this point, the message ends
        // with that resource's name, and recyclerView is never searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static DrawerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.drawerScreen, parent, false);
        // The parent is still given to the inflater so it can build layout parameters, but
        // attaching happens only here. A null parent with attachToParent true fails on this call.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public DrawerLayout getRoot() {
        // Returns the same object as the drawer field.
        return root;
    }
}
