/*
 * Binds a ConstraintLayout root with a service icon, a badge view, a TabLayout and a ViewPager2.
 * inflate creates the layout and hands its root to bind. bind finds the four children in order and
 * either builds the binding or throws, naming the first one missing. The root field is private and
 * can be reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code betting_record} layout.
 */
public final class BettingRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView serviceIcon;

    /**
     * Typed as a plain View, so callers get only the View API, such as setVisibility, unless they
     * cast.
     */
    @NonNull
    public final View badgeView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private BettingRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView serviceIcon, @NonNull View badgeView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.serviceIcon = serviceIcon;
        this.badgeView = badgeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root stays detached and its XML layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BettingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so bind receives the layout root. A true attachToParent is
        // honoured by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.betting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BettingRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view's id. The lookups run in field
        // order, so a missing tabLayout is reported even if viewPager is missing too.
        missingId: {
            id = R.id.serviceIcon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.badgeView;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a ConstraintLayout.
            return new BettingRecordBinding((ConstraintLayout) rootView, serviceIcon, badgeView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
