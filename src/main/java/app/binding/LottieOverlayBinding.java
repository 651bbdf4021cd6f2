/*
 * Binds an overlay layout with a FrameLayout root and two Lottie animation views. inflate builds
 * it from LayoutIds.lottieOverlay and calls bind, which requires both animation views and
 * otherwise throws a NullPointerException naming the missing one. The binding only holds the views
 * and starts no animation itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import app.res.ResourceIds;

public final class LottieOverlayBinding implements ViewBinding {
  public final FrameLayout root;

  public final LottieAnimationView primaryAnimation;

  public final LottieAnimationView secondaryAnimation;

  public LottieOverlayBinding(FrameLayout root, LottieAnimationView primaryAnimation,
      LottieAnimationView secondaryAnimation) {
    this.root = root;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Looks up the primary animation first, then the secondary. If both are absent, the message
   * names only the primary, because the block exits at the first miss.
   */
  public static LottieOverlayBinding bind(View view) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.lottieOverlayPrimaryAnimation;
      LottieAnimationView primaryAnimation = ViewBindings.findChildViewById(view, id);
      if (primaryAnimation == null) {
        break missingId;
      }

      id = ResourceIds.lottieOverlaySecondaryAnimation;
      LottieAnimationView secondaryAnimation = ViewBindings.findChildViewById(view, id);
      if (secondaryAnimation == null) {
        break missingId;
      }

      return new LottieOverlayBinding((FrameLayout) view, primaryAnimation, secondaryAnimation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LottieOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout params apply to the new root, while false keeps inflate
    // returning that root; the root is attached afterwards only on request.
    View view = inflater.inflate(LayoutIds.lottieOverlay, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
