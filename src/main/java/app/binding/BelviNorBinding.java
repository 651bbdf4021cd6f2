package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.utils.CollapsibleAppbar;
import com.yh.dbj.utils.CollapsibleToolbar;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.MatchGroupIndicatorSelectorView;
import com.yh.dbj.view.BelviNorTabLayout;
import com.yh.dbj.view.SportPlatformSelector;
import com.yh.dbj.view.sport.SportBetFabView;

/**
 * Holds the sport home layout views, two of them as nested bindings over included layouts; the
 * root is a DrawerLayout.
 */
public final class BelviNorBinding implements ViewBinding {

    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final CollapsibleAppbar sportAppbar;

    @NonNull
    public final BalanceView sportBalance;

    @NonNull
    public final CollapsibleToolbar sportToolbar;

    @NonNull
    public final DrawerLayout sportContent;

    @NonNull
    public final ConstraintLayout sportFragment;

    @NonNull
    public final FragmentContainerView sportTitle;

    @NonNull
    public final TextView sportMatchIndicator;

    @NonNull
    public final MatchGroupIndicatorSelectorView sportBetFab;

    @NonNull
    public final SportBetFabView sportTabsInclude;

    @NonNull
    public final SportListBinding sportTabLayout;

    @NonNull
    public final BelviNorTabLayout sportPlatformInclude;

    @NonNull
    public final ProfileHeaderBinding sportPlatformSelector;

    @NonNull
    public final SportPlatformSelector sportCount;

    @NonNull
    public final TextView sportLeftBar;

    @NonNull
    public final LinearLayout sportRightBar;

    @NonNull
    public final LinearLayout sportSecondBar;

    @NonNull
    public final TextView sportPrimary;

    @NonNull
    public final TextView sportSecondary;

    @NonNull
    public final ImageView sportIcon;

    @NonNull
    public final ConstraintLayout sportBottom;

    /**
     * Parameters map to fields in the order given; passing them in another order mixes up views of
     * the same type.
     */
    public BelviNorBinding(@NonNull DrawerLayout rootView, @NonNull CollapsibleAppbar sportAppbar,
            @NonNull BalanceView sportBalance, @NonNull CollapsibleToolbar sportToolbar,
            @NonNull DrawerLayout sportContent, @NonNull ConstraintLayout sportFragment,
            @NonNull FragmentContainerView sportTitle,
            @NonNull TextView sportMatchIndicator,
            @NonNull MatchGroupIndicatorSelectorView sportBetFab,
            @NonNull SportBetFabView sportTabsInclude, @NonNull SportListBinding sportTabLayout,
            @NonNull BelviNorTabLayout sportPlatformInclude,
            @NonNull ProfileHeaderBinding sportPlatformSelector,
            @NonNull SportPlatformSelector sportCount, @NonNull TextView sportLeftBar,
            @NonNull LinearLayout sportRightBar, @NonNull LinearLayout sportSecondBar,
            @NonNull TextView sportPrimary,
            @NonNull TextView sportSecondary, @NonNull ImageView sportIcon,
            @NonNull ConstraintLayout sportBottom) {
        this.rootView = rootView;
        this.sportAppbar = sportAppbar;
        this.sportBalance = sportBalance;
        this.sportToolbar = sportToolbar;
        this.sportContent = sportContent;
        this.sportFragment = sportFragment;
        this.sportTitle = sportTitle;
        this.sportMatchIndicator = sportMatchIndicator;
        this.sportBetFab = sportBetFab;
        this.sportTabsInclude = sportTabsInclude;
        this.sportTabLayout = sportTabLayout;
        this.sportPlatformInclude = sportPlatformInclude;
        this.sportPlatformSelector = sportPlatformSelector;
        this.sportCount = sportCount;
        this.sportLeftBar = sportLeftBar;
        this.sportRightBar = sportRightBar;
        this.sportSecondBar = sportSecondBar;
        this.sportPrimary = sportPrimary;
        this.sportSecondary = sportSecondary;
        this.sportIcon = sportIcon;
        this.sportBottom = sportBottom;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BelviNorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so addView below controls attaching; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(LayoutIds2.belviNor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelviNorBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so a failure names the first view that was not found.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            // Each lookup ends the block on null, so the order here decides which missing view is
            // reported.
            id = ResourceIds.sportAppbar;
            CollapsibleAppbar sportAppbar = ViewBindings.findChildViewById(rootView, id);
            if (sportAppbar == null) {
                break missingId;
            }

            id = ResourceIds.sportBalance;
            BalanceView sportBalance = ViewBindings.findChildViewById(rootView, id);
            if (sportBalance == null) {
                break missingId;
            }

            id = ResourceIds.sportToolbar;
            CollapsibleToolbar sportToolbar = ViewBindings.findChildViewById(rootView, id);
            if (sportToolbar == null) {
                break missingId;
            }

            // sportContent is the root itself, so the root must be a DrawerLayout or this cast
            // throws before later lookups run.
            DrawerLayout sportContent = (DrawerLayout) rootView;

            id = ResourceIds.sportFragment;
            ConstraintLayout sportFragment = ViewBindings.findChildViewById(rootView, id);
            if (sportFragment == null) {
                break missingId;
            }

            id = ResourceIds.sportTitle;
            FragmentContainerView sportTitle = ViewBindings.findChildViewById(rootView, id);
            if (sportTitle == null) {
                break missingId;
            }

            id = ResourceIds.sportMatchIndicator;
            TextView sportMatchIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sportMatchIndicator == null) {
                break missingId;
            }

            id = ResourceIds.sportBetFab;
            MatchGroupIndicatorSelectorView sportBetFab = ViewBindings.findChildViewById(rootView, id);
            if (sportBetFab == null) {
                break missingId;
            }

            id = ResourceIds.sportTabsInclude;
            SportBetFabView sportTabsInclude = ViewBindings.findChildViewById(rootView, id);
            if (sportTabsInclude == null) {
                break missingId;
            }

            id = ResourceIds.sportTabLayout;
            // Taken as a plain View and passed to SportListBinding, which looks up its own
            // children.
            View sportTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportTabLayout == null) {
                break missingId;
            }
            // SportListBinding.bind can throw for a view missing inside the included layout, ahead
            // of the remaining lookups here.
            SportListBinding binding_sportTabLayout = SportListBinding.bind(sportTabLayout);

            id = ResourceIds.sportPlatformInclude;
            BelviNorTabLayout sportPlatformInclude = ViewBindings.findChildViewById(rootView, id);
            if (sportPlatformInclude == null) {
                break missingId;
            }

            id = ResourceIds.sportPlatformSelector;
            // Looked up as a View for ProfileHeaderBinding, which checks the included layout's
            // children.
            View sportPlatformSelector = ViewBindings.findChildViewById(rootView, id);
            if (sportPlatformSelector == null) {
                break missingId;
            }
            // May throw from inside ProfileHeaderBinding.bind with that layout's own missing id.
            ProfileHeaderBinding binding_sportPlatformSelector = ProfileHeaderBinding.bind(sportPlatformSelector);

            id = ResourceIds.sportCount;
            SportPlatformSelector sportCount = ViewBindings.findChildViewById(rootView, id);
            if (sportCount == null) {
                break missingId;
            }

            id = ResourceIds.sportLeftBar;
            TextView sportLeftBar = ViewBindings.findChildViewById(rootView, id);
            if (sportLeftBar == null) {
                break missingId;
            }

            id = ResourceIds.sportRightBar;
            LinearLayout sportRightBar = ViewBindings.findChildViewById(rootView, id);
            if (sportRightBar == null) {
                break missingId;
            }

            id = ResourceIds.sportSecondBar;
            LinearLayout sportSecondBar = ViewBindings.findChildViewById(rootView, id);
            if (sportSecondBar == null) {
                break missingId;
            }

            id = ResourceIds.sportPrimary;
            TextView sportPrimary = ViewBindings.findChildViewById(rootView, id);
            if (sportPrimary == null) {
                break missingId;
            }

            id = ResourceIds.sportSecondary;
            TextView sportSecondary = ViewBindings.findChildViewById(rootView, id);
            if (sportSecondary == null) {
                break missingId;
            }

            id = ResourceIds.sportIcon;
            ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
            if (sportIcon == null) {
                break missingId;
            }

            id = ResourceIds.sportBottom;
            ConstraintLayout sportBottom = ViewBindings.findChildViewById(rootView, id);
            if (sportBottom == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; both it and sportContent refer to the
            // same DrawerLayout.
            return new BelviNorBinding((DrawerLayout) rootView, sportAppbar, sportBalance, sportToolbar, sportContent, sportFragment, sportTitle, sportMatchIndicator, sportBetFab, sportTabsInclude, binding_sportTabLayout, sportPlatformInclude, binding_sportPlatformSelector, sportCount, sportLeftBar, sportRightBar, sportSecondBar, sportPrimary, sportSecondary, sportIcon, sportBottom);
        }
        // Only reached by a break, so id names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
