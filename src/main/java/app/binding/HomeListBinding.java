/*
 * Binds the home list layout from LayoutIds2.homeList to typed fields: text views, icons, two
 * RecyclerViews, two panels, and a nested HeaderBinding for the empty-state include. bind resolves
 * fourteen children under the FrameLayout root in a fixed order. The first one missing ends the
 * search, and its id is reported in the exception. The lookup order, not the field order, decides
 * which id is reported when several are missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class HomeListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView homeSubtitle;

    @NonNull
    public final RecyclerView homeList;

    @NonNull
    public final ConstraintLayout homeLeftPanel;

    @NonNull
    public final ConstraintLayout homeRightPanel;

    @NonNull
    public final RecyclerView homeGrid;

    @NonNull
    public final TextView homeFirst;

    @NonNull
    public final TextView homeSecond;

    @NonNull
    public final ImageView homeBadge;

    @NonNull
    public final TextView homeThird;

    /**
     * Nested binding built by passing the include's root view to HeaderBinding.bind, rather than a
     * plain view reference.
     */
    @NonNull
    public final HeaderBinding homeEmpty;

    /**
     * Despite its name, this field is filled from ResourceIds.homeFooter, not from an id called
     * footerDetail.
     */
    @NonNull
    public final TextView footerDetail;

    @NonNull
    public final TextView homeAction;

    public HomeListBinding(@NonNull FrameLayout rootView, @NonNull TextView homeTitle,
            @NonNull ImageView homeIcon, @NonNull TextView homeSubtitle,
            @NonNull RecyclerView homeList, @NonNull ConstraintLayout homeLeftPanel,
            @NonNull ConstraintLayout homeRightPanel, @NonNull RecyclerView homeGrid,
            @NonNull TextView homeFirst, @NonNull TextView homeSecond,
            @NonNull ImageView homeBadge, @NonNull TextView homeThird,
            @NonNull HeaderBinding homeEmpty, @NonNull TextView footerDetail,
            @NonNull TextView homeAction) {
        this.rootView = rootView;
        this.homeTitle = homeTitle;
        this.homeIcon = homeIcon;
        this.homeSubtitle = homeSubtitle;
        this.homeList = homeList;
        this.homeLeftPanel = homeLeftPanel;
        this.homeRightPanel = homeRightPanel;
        this.homeGrid = homeGrid;
        this.homeFirst = homeFirst;
        this.homeSecond = homeSecond;
        this.homeBadge = homeBadge;
        this.homeThird = homeThird;
        this.homeEmpty = homeEmpty;
        this.footerDetail = footerDetail;
        this.homeAction = homeAction;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. Attaching happens
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.homeList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged on a break, so the error path knows which view
        // failed.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            id = ResourceIds.homeTitle;
            TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle == null) {
                break missingId;
            }

            id = ResourceIds.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = ResourceIds.homeSubtitle;
            TextView homeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.homeList;
            RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
            if (homeList == null) {
                break missingId;
            }

            id = ResourceIds.homeLeftPanel;
            ConstraintLayout homeLeftPanel = ViewBindings.findChildViewById(rootView, id);
            if (homeLeftPanel == null) {
                break missingId;
            }

            id = ResourceIds.homeRightPanel;
            ConstraintLayout homeRightPanel = ViewBindings.findChildViewById(rootView, id);
            if (homeRightPanel == null) {
                break missingId;
            }

            id = ResourceIds.homeGrid;
            RecyclerView homeGrid = ViewBindings.findChildViewById(rootView, id);
            if (homeGrid == null) {
                break missingId;
            }

            id = ResourceIds.homeFirst;
            TextView homeFirst = ViewBindings.findChildViewById(rootView, id);
            if (homeFirst == null) {
                break missingId;
            }

            id = ResourceIds.homeSecond;
            TextView homeSecond = ViewBindings.findChildViewById(rootView, id);
            if (homeSecond == null) {
                break missingId;
            }

            id = ResourceIds.homeBadge;
            ImageView homeBadge = ViewBindings.findChildViewById(rootView, id);
            if (homeBadge == null) {
                break missingId;
            }

            id = ResourceIds.homeThird;
            TextView homeThird = ViewBindings.findChildViewById(rootView, id);
            if (homeThird == null) {
                break missingId;
            }

            id = ResourceIds.homeEmpty;
            View homeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (homeEmpty == null) {
                break missingId;
            }
            // Only the include's root is checked here. Any failure inside HeaderBinding.bind
            // propagates from this call, not through the missing-view error.
            HeaderBinding binding_homeEmpty = HeaderBinding.bind(homeEmpty);

            // The id used differs from the field name, footerDetail; renaming either side must
            // keep this mapping.
            id = ResourceIds.homeFooter;
            TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
            if (footerDetail == null) {
                break missingId;
            }

            id = ResourceIds.homeAction;
            TextView homeAction = ViewBindings.findChildViewById(rootView, id);
            if (homeAction == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. A root that is not a FrameLayout fails
            // this cast with ClassCastException.
            return new HomeListBinding((FrameLayout) rootView, homeTitle, homeIcon, homeSubtitle,
                    homeList, homeLeftPanel, homeRightPanel, homeGrid, homeFirst, homeSecond,
                    homeBadge, homeThird, binding_homeEmpty, footerDetail, homeAction);
        }
        // For example, if homeGrid is absent but the earlier children are present, id still holds
        // ResourceIds.homeGrid, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
