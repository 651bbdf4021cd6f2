/*
 * Binds the card_lottie layout to typed fields: inflate builds the tree with a LayoutInflater and
 * passes it to bind, which resolves the child views by id in a fixed order and, once all are
 * found, wraps them in a new binding. The first id that cannot be found stops the search and is
 * reported by name in a NullPointerException. The layout root is stored twice, as rootView and as
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is non-null in an instance built by bind, since bind returns only after all lookups
 * succeed.
 */
public final class LottieCardBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull ConstraintLayout cvContainer;
    public final @NonNull LottieAnimationView lottie1;
    public final @NonNull ConstraintLayout layoutFarm;
    public final @NonNull ConstraintLayout layoutFoot;
    public final @NonNull LottieAnimationView lottie2;
    public final @NonNull TextView tvAmount;
    public final @NonNull TextView tvSubtitle;
    public final @NonNull TextView tvTitle;
    /**
     * Same object as rootView: bind casts the root once and passes it for both parameters.
     */
    public final @NonNull ConstraintLayout container;
    public final @NonNull LottieAnimationView lottie3;
    public final @NonNull ConstraintLayout layoutMine;
    public final @NonNull LottieAnimationView lottie4;
    public final @NonNull TextView tvTitle2;
    /**
     * Public and unchecked, so code building one by hand must supply non-null views itself; bind
     * passes them in declaration order.
     */
    public LottieCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvContainer,
            @NonNull LottieAnimationView lottie1, @NonNull ConstraintLayout layoutFarm,
            @NonNull ConstraintLayout layoutFoot, @NonNull LottieAnimationView lottie2,
            @NonNull TextView tvAmount, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle, @NonNull ConstraintLayout container,
            @NonNull LottieAnimationView lottie3, @NonNull ConstraintLayout layoutMine,
            @NonNull LottieAnimationView lottie4, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.lottie1 = lottie1;
        this.layoutFarm = layoutFarm;
        this.layoutFoot = layoutFoot;
        this.lottie2 = lottie2;
        this.tvAmount = tvAmount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.container = container;
        this.lottie3 = lottie3;
        this.layoutMine = layoutMine;
        this.lottie4 = lottie4;
        this.tvTitle2 = tvTitle2;
    }
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
    public static @NonNull LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view instead of parent while still using
        // parent for layout params; with attachToParent true, parent must be non-null.
        View view = inflater.inflate(LayoutIds.card_lottie, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static @NonNull LottieCardBinding bind(@NonNull View rootView) {
        int id = ViewIds.cv_container;
        // Any missing view leaves the block with its id still in "id".
        missingId: {
            // findChildViewById returns null when rootView is not a ViewGroup or has no children,
            // so such a root is reported as missing cv_container.
            ConstraintLayout cvContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvContainer == null) {
                break missingId;
            }
            id = ViewIds.lottie1;
            // The explicit cast throws ClassCastException if the view under this id is not a
            // LottieAnimationView, which bypasses the missing-id path.
            LottieAnimationView lottie1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie1 == null) {
                break missingId;
            }
            id = ViewIds.layout_farm;
            ConstraintLayout layoutFarm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm == null) {
                break missingId;
            }
            id = ViewIds.layout_foot;
            ConstraintLayout layoutFoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFoot == null) {
                break missingId;
            }
            id = ViewIds.lottie2;
            LottieAnimationView lottie2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie2 == null) {
                break missingId;
            }
            id = ViewIds.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = ViewIds.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first eight ids were found, before lottie3 and the
            // remaining three are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.lottie3;
            LottieAnimationView lottie3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie3 == null) {
                break missingId;
            }
            id = ViewIds.layout_mine;
            ConstraintLayout layoutMine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMine == null) {
                break missingId;
            }
            id = ViewIds.lottie4;
            LottieAnimationView lottie4 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie4 == null) {
                break missingId;
            }
            id = ViewIds.tv_title2;
            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            // Reached only when all twelve lookups have found a view.
            return new LottieCardBinding(container, cvContainer, lottie1, layoutFarm, layoutFoot, lottie2,
                    tvAmount, tvSubtitle, tvTitle, container, lottie3, layoutMine, lottie4, tvTitle2);
        }
        // For a missing layout_mine, id still holds ViewIds.layout_mine, so the message names that
        // resource in the package:type/entry form getResourceName returns.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
