/*
 * Binds the loading layout, which pairs a Lottie animation view with an image, two text views and
 * a guideline. inflate creates the tree from LayoutIds2.lottie_loading, optionally attaches it,
 * and passes the root to bind. bind checks five children in order before casting the root and
 * constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.airbnb.lottie.LottieAnimationView;

/**
 * 视图绑定类，用于访问视图绑定（view binding view class）
 */
public final class LottieLoadingBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Guideline is an invisible positioning helper, but bind still requires it.
     * Removing it from the layout breaks binding even though nothing visible changes.
     */
    public final Guideline guideline;
    public final ImageView imageView;
    /**
     * Only looked up here; which animation it plays and when it starts are not set by this class.
     */
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;

    public LottieLoadingBinding2(
            ConstraintLayout rootLayout,
            Guideline guideline,
            ImageView imageView,
            LottieAnimationView animationView,
            TextView titleView,
            TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the guideline, image, animation, title and subtitle in that order, and the first
     * missing one decides the exception message. For example, a layout without the animation view
     * fails on loading_animation after two successful lookups.
     */
    public static LottieLoadingBinding2 bind(View rootView) {
        int id ;
        id = ResourceIds.loading_guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.loading_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.loading_animation;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.loading_title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.loading_subtitle;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw missingId(rootView, id);
        }

        return new LottieLoadingBinding2((ConstraintLayout) rootView, guideline, imageView, animationView, titleView, subtitleView);
    }

    /**
     * attachToRoot stays false so that the returned root is the new view. When attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    public static LottieLoadingBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.lottie_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // Builds the message from the resource name of the failed ID, so the report names the view
        // rather than a raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
