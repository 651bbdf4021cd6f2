/*
 * Binds the homeTabs layout: a ConstraintLayout root holding five CustomHomeTab descendants, each
 * exposed as a final field. inflate inflates LayoutIds.homeTabs, optionally attaches the result to
 * a parent, and delegates to bind. bind looks up tabs one to five in order and builds the binding
 * only when all five are found. The first missing tab ends bind with a NullPointerException that
 * names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomHomeTab;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code homeTabs} layout.
 */
public final class HomeTabsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that class, and getRoot
     * returns it with that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under homeTabOne. The five tab fields map one to one onto the ids homeTabOne through
     * homeTabFive.
     */
    @NonNull
    public final CustomHomeTab tabOne;

    @NonNull
    public final CustomHomeTab tabTwo;

    @NonNull
    public final CustomHomeTab tabThree;

    @NonNull
    public final CustomHomeTab tabFour;

    @NonNull
    public final CustomHomeTab tabFive;

    public HomeTabsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CustomHomeTab tabOne,
        @NonNull CustomHomeTab tabTwo,
        @NonNull CustomHomeTab tabThree,
        @NonNull CustomHomeTab tabFour,
        @NonNull CustomHomeTab tabFive) {
        // Stores the arguments as given, with no null or type checks at runtime. The five tabs
        // share one type, so a swapped argument compiles and binds the wrong view to a field.
        this.rootView = rootView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation but is not attached to yet. When
        // attachToParent is true, addView does the attaching, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.homeTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Breaking out leaves id at the tab that was missing. With tabs one to three present and
        // tab four absent, the message names homeTabFour, and tab five is never looked up.
        missingId: {
            id = ViewIds.homeTabOne;
            // The generic result is cast to CustomHomeTab on assignment. A view of the wrong type
            // under this id throws ClassCastException rather than being reported as missing.
            CustomHomeTab tabOne = ViewBindings.findChildViewById(rootView, id);
            if (tabOne == null) {
                break missingId;
            }

            id = ViewIds.homeTabTwo;
            CustomHomeTab tabTwo = ViewBindings.findChildViewById(rootView, id);
            if (tabTwo == null) {
                break missingId;
            }

            id = ViewIds.homeTabThree;
            CustomHomeTab tabThree = ViewBindings.findChildViewById(rootView, id);
            if (tabThree == null) {
                break missingId;
            }

            id = ViewIds.homeTabFour;
            CustomHomeTab tabFour = ViewBindings.findChildViewById(rootView, id);
            if (tabFour == null) {
                break missingId;
            }

            id = ViewIds.homeTabFive;
            CustomHomeTab tabFive = ViewBindings.findChildViewById(rootView, id);
            if (tabFive == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views. The root cast comes
            // last, so a root of the wrong type fails only after the tabs were found.
            return new HomeTabsBinding((ConstraintLayout) rootView, tabOne, tabTwo, tabThree,
                tabFour, tabFive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
