/*
 * Binds the lottieLoading layout, which has a FrameLayout root and one required
 * LottieAnimationView found by ResourceIds.animationView. The one-argument inflate delegates with
 * no parent and no attachment. bind throws a NullPointerException naming the id if the animation
 * view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nothing in this binding starts, stops or configures the animation. Playback is left to the
   * owner through the view's own methods.
   */
  @NonNull
  public final LottieAnimationView animationView;

  public LottieLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the FrameLayout root and not parent.
    View root = inflater.inflate(LayoutIds2.lottieLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    // A missing required child jumps to the error below.
    int id;
    missingId: {
      id = ResourceIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other class fails this cast with
      // ClassCastException.
      return new LottieLoadingBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
