package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the status_animation layout, whose root is a ConstraintLayout. Every one of
 * the eleven child views is required.
 */
public final class StatusAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView statusTextView1;

  @NonNull
  public final TextView statusTextView2;

  @NonNull
  public final ImageView statusImageView1;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View statusPlainView;

  @NonNull
  public final ConstraintLayout statusConstraintLayout;

  @NonNull
  public final ImageView statusImageView2;

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final AppCompatTextView statusTextView3;

  @NonNull
  public final AppCompatTextView statusTextView4;

  @NonNull
  public final AppCompatTextView statusTextView5;

  @NonNull
  public final TextView commonTextView;

  /**
   * Stores the given views with no checks of its own. bind is what guarantees none of them is
   * null.
   */
  public StatusAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView statusTextView1, @NonNull TextView statusTextView2,
      @NonNull ImageView statusImageView1, @NonNull View statusPlainView,
      @NonNull ConstraintLayout statusConstraintLayout, @NonNull ImageView statusImageView2,
      @NonNull LottieAnimationView statusAnimation, @NonNull AppCompatTextView statusTextView3,
      @NonNull AppCompatTextView statusTextView4, @NonNull AppCompatTextView statusTextView5,
      @NonNull TextView commonTextView) {
    this.rootView = rootView;
    this.statusTextView1 = statusTextView1;
    this.statusTextView2 = statusTextView2;
    this.statusImageView1 = statusImageView1;
    this.statusPlainView = statusPlainView;
    this.statusConstraintLayout = statusConstraintLayout;
    this.statusImageView2 = statusImageView2;
    this.statusAnimation = statusAnimation;
    this.statusTextView3 = statusTextView3;
    this.statusTextView4 = statusTextView4;
    this.statusTextView5 = statusTextView5;
    this.commonTextView = commonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates status_animation without attaching it, then adds it to parent only if attachToParent
   * is true. In that case parent must not be null.
   */
  @NonNull
  public static StatusAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.status_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an inflated status_animation tree. The first missing id causes a
   * NullPointerException that carries its resource name.
   */
  @NonNull
  public static StatusAnimationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id set to the one that
    // could not be found.
    missingId: {
      id = ResourceIds.statusTextView1;
      AppCompatTextView statusTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.statusTextView2;
      TextView statusTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.statusImageView1;
      ImageView statusImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.statusPlainView;
      View statusPlainView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlainView == null) {
        break missingId;
      }

      id = ResourceIds.statusConstraintLayout;
      ConstraintLayout statusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusConstraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.statusImageView2;
      ImageView statusImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.statusAnimation;
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }

      id = ResourceIds.statusTextView3;
      AppCompatTextView statusTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView3 == null) {
        break missingId;
      }

      id = ResourceIds.statusTextView4;
      AppCompatTextView statusTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView4 == null) {
        break missingId;
      }

      id = ResourceIds.statusTextView5;
      AppCompatTextView statusTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView5 == null) {
        break missingId;
      }

      id = ResourceIds.commonTextView;
      TextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type throws a
      // ClassCastException after all the lookups have passed.
      return new StatusAnimationBinding((ConstraintLayout) rootView, statusTextView1,
          statusTextView2, statusImageView1, statusPlainView, statusConstraintLayout,
          statusImageView2, statusAnimation, statusTextView3, statusTextView4, statusTextView5,
          commonTextView);
    }
    // This line is reached only through a break from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
