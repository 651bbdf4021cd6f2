/*
 * Binds the time-search popup layout. It exposes the arrowIcon, the timeSearchLayout, the today,
 * yesterday, tvSevenDays, tvThisWeek and tvLastWeek views, the clReserve container, the unsettled
 * and reserve views, and the close button. Both inflate overloads end in bind, which resolves
 * these eleven children one after another. It fails on the first missing one with an exception
 * naming its ID. No listeners or state are set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code time_search_pop} layout.
 */
public final class TimeSearchPopBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout timeSearchLayout;

    @NonNull
    public final AppCompatTextView today;

    @NonNull
    public final AppCompatTextView yesterday;

    @NonNull
    public final AppCompatTextView tvSevenDays;

    @NonNull
    public final AppCompatTextView tvThisWeek;

    @NonNull
    public final AppCompatTextView tvLastWeek;

    /**
     * Found by ID like the other children. bind only checks that unsettled and reserve exist
     * somewhere under the root, not that they sit inside this container.
     */
    @NonNull
    public final ConstraintLayout clReserve;

    @NonNull
    public final AppCompatTextView unsettled;

    @NonNull
    public final AppCompatTextView reserve;

    @NonNull
    public final ImageView closeButton;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked as non-null.
     */
    private TimeSearchPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull LinearLayout timeSearchLayout, @NonNull AppCompatTextView today, @NonNull AppCompatTextView yesterday, @NonNull AppCompatTextView tvSevenDays, @NonNull AppCompatTextView tvThisWeek, @NonNull AppCompatTextView tvLastWeek, @NonNull ConstraintLayout clReserve, @NonNull AppCompatTextView unsettled, @NonNull AppCompatTextView reserve, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.timeSearchLayout = timeSearchLayout;
        this.today = today;
        this.yesterday = yesterday;
        this.tvSevenDays = tvSevenDays;
        this.tvThisWeek = tvThisWeek;
        this.tvLastWeek = tvLastWeek;
        this.clReserve = clReserve;
        this.unsettled = unsettled;
        this.reserve = reserve;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws. Pass a parent even when not
     * attaching, so the detached root receives layout parameters that match it.
     */
    @NonNull
    public static TimeSearchPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_search_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first null breaks out. For instance, if only tvThisWeek
     * is missing, five lookups succeed, id holds the tvThisWeek ID, and the thrown message names
     * it.
     */
    @NonNull
    public static TimeSearchPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrowIcon;
            // The typed local forces a cast on assignment, so a view with this ID but another
            // class throws ClassCastException instead of producing null.
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.timeSearchLayout;
            LinearLayout timeSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeSearchLayout == null) {
                break missingId;
            }

            id = R.id.today;
            AppCompatTextView today = ViewBindings.findChildViewById(rootView, id);
            if (today == null) {
                break missingId;
            }

            id = R.id.yesterday;
            AppCompatTextView yesterday = ViewBindings.findChildViewById(rootView, id);
            if (yesterday == null) {
                break missingId;
            }

            id = R.id.tvSevenDays;
            AppCompatTextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenDays == null) {
                break missingId;
            }

            id = R.id.tvThisWeek;
            AppCompatTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeek == null) {
                break missingId;
            }

            id = R.id.tvLastWeek;
            AppCompatTextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeek == null) {
                break missingId;
            }

            id = R.id.clReserve;
            ConstraintLayout clReserve = ViewBindings.findChildViewById(rootView, id);
            if (clReserve == null) {
                break missingId;
            }

            id = R.id.unsettled;
            AppCompatTextView unsettled = ViewBindings.findChildViewById(rootView, id);
            if (unsettled == null) {
                break missingId;
            }

            id = R.id.reserve;
            AppCompatTextView reserve = ViewBindings.findChildViewById(rootView, id);
            if (reserve == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Casting the root throws if the layout's root is not a LinearLayout. The children
            // were searched for under the root, not in it.
            return new TimeSearchPopBinding((LinearLayout) rootView, arrowIcon, timeSearchLayout, today, yesterday, tvSevenDays, tvThisWeek, tvLastWeek, clReserve, unsettled, reserve, closeButton);
        }
        // getResourceName turns the numeric ID that failed into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
