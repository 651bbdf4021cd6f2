/*
 * Holds direct references to the views of the fragment_records layout, so callers can reach the
 * toolbar, four period tabs, three summary text views, the refresh layout and the stated recycler
 * view without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and constructs the binding only when
 * all ten are found. A missing child stops the lookup at once and throws a NullPointerException
 * naming that id, so any binding that exists has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code fragment_records} layout.
 */
public final class FragmentRecordsBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; bind casts the passed root to this type, so
     * the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView todayTab;

    @NonNull
    public final TextView yesterdayTab;

    @NonNull
    public final TextView thisWeekTab;

    @NonNull
    public final TextView lastWeekTab;

    @NonNull
    public final TextView betCountText;

    @NonNull
    public final TextView validBetAmountText;

    @NonNull
    public final TextView profitLossText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatedRecyclerViewLayout statedRecyclerView;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * the references as given without checking them.
     */
    private FragmentRecordsBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView todayTab, @NonNull TextView yesterdayTab, @NonNull TextView thisWeekTab, @NonNull TextView lastWeekTab, @NonNull TextView betCountText, @NonNull TextView validBetAmountText, @NonNull TextView profitLossText, @NonNull SmartRefreshLayout refreshLayout, @NonNull StatedRecyclerViewLayout statedRecyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.todayTab = todayTab;
        this.yesterdayTab = yesterdayTab;
        this.thisWeekTab = thisWeekTab;
        this.lastWeekTab = lastWeekTab;
        this.betCountText = betCountText;
        this.validBetAmountText = validBetAmountText;
        this.profitLossText = profitLossText;
        this.refreshLayout = refreshLayout;
        this.statedRecyclerView = statedRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is done in the next step so both cases share one bind path. With attachToParent true the
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so when a check breaks out of this block, id
        // still holds the missing view's id and the message below names it. Example: if todayTab
        // is absent, the search stops after toolbar, id equals the todayTab id, and no later view
        // is searched.
        missingId: {
            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.todayTab;
            TextView todayTab = ViewBindings.findChildViewById(rootView, id);
            if (todayTab == null) {
                break missingId;
            }

            id = R.id.yesterdayTab;
            TextView yesterdayTab = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayTab == null) {
                break missingId;
            }

            id = R.id.thisWeekTab;
            TextView thisWeekTab = ViewBindings.findChildViewById(rootView, id);
            if (thisWeekTab == null) {
                break missingId;
            }

            id = R.id.lastWeekTab;
            TextView lastWeekTab = ViewBindings.findChildViewById(rootView, id);
            if (lastWeekTab == null) {
                break missingId;
            }

            id = R.id.betCountText;
            TextView betCountText = ViewBindings.findChildViewById(rootView, id);
            if (betCountText == null) {
                break missingId;
            }

            id = R.id.validBetAmountText;
            TextView validBetAmountText = ViewBindings.findChildViewById(rootView, id);
            if (validBetAmountText == null) {
                break missingId;
            }

            id = R.id.profitLossText;
            TextView profitLossText = ViewBindings.findChildViewById(rootView, id);
            if (profitLossText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.statedRecyclerView;
            StatedRecyclerViewLayout statedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (statedRecyclerView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentRecordsBinding((LinearLayout) rootView, toolbar, todayTab, yesterdayTab, thisWeekTab, lastWeekTab, betCountText, validBetAmountText, profitLossText, refreshLayout, statedRecyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
