/*
 * Binds the lottie_empty layout: an image, an animation view and two texts inside a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks the ids one by
 * one in nested ifs and throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final LottieAnimationView animation;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final ConstraintLayout container;

  /**
   * Public and does no checking, so an instance built here directly gets none of the presence
   * checks that bind performs.
   */
  public LottieEmptyBinding(ConstraintLayout rootView, AppCompatImageView image,
      LottieAnimationView animation, AppCompatTextView firstText,
      AppCompatTextView secondText, ConstraintLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.animation = animation;
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Only this three-argument form exists. The inflater never attaches, so a true flag requires a
   * non-null viewGroup for the manual addView.
   */
  public static LottieEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    View inflate = layoutInflater.inflate(LayoutIds2.lottie_empty, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  /**
   * i advances to the next id only after the previous view is found, so when bind falls through to
   * the throw, i names the first missing view. The explicit casts throw ClassCastException if a
   * found view has another class.
   */
  public static LottieEmptyBinding bind(View view) {
    int i = ResourceIds.lottie_empty_image;
    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
    if (image != null) {
      i = ResourceIds.lottie_empty_animation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
      if (animation != null) {
        i = ResourceIds.lottie_empty_first_text;
        AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (firstText != null) {
          i = ResourceIds.lottie_empty_second_text;
          AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
          if (secondText != null) {
            // The root view also serves as the container.
            ConstraintLayout root = (ConstraintLayout) view;
            return new LottieEmptyBinding(root, image, animation, firstText,
                secondText, root);
          }
        }
      }
    }
    // For example, with the image and animation present but firstText absent, i was last set to
    // lottie_empty_first_text, and that is the name reported.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
