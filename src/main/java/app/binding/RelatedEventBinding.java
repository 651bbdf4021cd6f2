/*
 * Wraps the related_event view tree and exposes its five required children as fields. The two
 * inflate methods build the tree and hand it to bind. bind looks the children up one by one in a
 * fixed order and either returns a filled binding or throws. getRoot hands back the root for the
 * caller to place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code related_event} layout.
 */
public final class RelatedEventBinding implements ViewBinding {

    /**
     * Typed ConstraintLayout because bind casts the root to it; any other root class throws
     * ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts whatever view class carries this id.
     */
    @NonNull
    public final View outsideView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView leagueIconImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RecyclerView relatedEventRecyclerView;

    private RelatedEventBinding(@NonNull ConstraintLayout rootView, @NonNull View outsideView, @NonNull ImageView closeView, @NonNull ImageView leagueIconImageView, @NonNull TextView titleTextView, @NonNull RecyclerView relatedEventRecyclerView) {
        this.rootView = rootView;
        this.outsideView = outsideView;
        this.closeView = closeView;
        this.leagueIconImageView = leagueIconImageView;
        this.titleTextView = titleTextView;
        this.relatedEventRecyclerView = relatedEventRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelatedEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelatedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attach is false, parent, when given, only supplies layout params here. The
        // manual addView attaches the view before bind runs and needs a non-null parent.
        View root = inflater.inflate(R.layout.related_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelatedEventBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. A failed lookup leaves the block with that id
        // unchanged, so the first missing view in the order below is the one reported: for
        // example, closeView when outsideView exists.
        int id;
        missingId: {
            id = R.id.outsideView;
            View outsideView = ViewBindings.findChildViewById(rootView, id);
            if (outsideView == null) {
                break missingId;
            }

            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.leagueIconImageView;
            ImageView leagueIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (leagueIconImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.relatedEventRecyclerView;
            RecyclerView relatedEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (relatedEventRecyclerView == null) {
                break missingId;
            }

            return new RelatedEventBinding((ConstraintLayout) rootView, outsideView, closeView, leagueIconImageView, titleTextView, relatedEventRecyclerView);
        }
        // getResourceName turns the int id into its readable resource name, of the form
        // package:id/closeView, which the exception message carries instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
