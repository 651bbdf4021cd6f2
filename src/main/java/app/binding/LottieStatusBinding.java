/*
 * Provides final, non-null references to a status layout with a ConstraintLayout root: a title,
 * nested ConstraintLayout containers, a Lottie animation view, two images and a message text. The
 * constructor is private, so bind is the only way to create a binding. Both inflate overloads end
 * in bind, which checks seven child ids in order and throws a NullPointerException naming the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot. The rootLayout field refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView refreshAmountImageView;

  /**
   * Private, so each instance is built by bind after every lookup has succeeded. That is what
   * makes each field non-null.
   */
  private LottieStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerLayout, @NonNull ImageView iconImage, @NonNull TextView messageText, @NonNull ConstraintLayout rootLayout, @NonNull ImageView refreshAmountImageView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.refreshAmountImageView = refreshAmountImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. Attaching happens
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.lottie_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being searched for, so a break carries the missing
    // view's id to the error message.
    missingId: {
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.animationView;
      // The generic lookup result is cast to LottieAnimationView on assignment. A view with this
      // id of another type throws ClassCastException, not the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The root itself becomes rootLayout, without a lookup. A root of another class fails here
      // before refreshAmountImageView is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.refreshAmountImageView;
      ImageView refreshAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshAmountImageView == null) {
        break missingId;
      }
      return new LottieStatusBinding((ConstraintLayout) rootView, titleText, contentLayout, animationView, containerLayout, iconImage, messageText, rootLayout, refreshAmountImageView);
    }
    // For example, if the animation view is the first absent child, id holds its id and the
    // message ends with its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
