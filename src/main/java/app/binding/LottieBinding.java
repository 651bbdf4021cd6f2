/*
 * Gives typed access to the views of one layout with a linear root and two Lottie animation views.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind finds eight required children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private, so bind is
 * the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the lottie_layout layout, looked up by id.
 */
public final class LottieBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a LinearLayoutCompat; the cast
   * runs only after every child is found.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View button1;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View divider;

  /**
   * A separate animation view from lottieAnimationView, looked up under its own id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  private LottieBinding(@NonNull LinearLayoutCompat rootView, @NonNull View button1, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView22, @NonNull View spaceView, @NonNull View footerView, @NonNull View divider, @NonNull LottieAnimationView animationView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button1 = button1;
    this.lottieAnimationView = lottieAnimationView;
    this.textView22 = textView22;
    this.spaceView = spaceView;
    this.footerView = footerView;
    this.divider = divider;
    this.animationView = animationView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(com.yh.dbj.R.layout.lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view. For example,
    // a missing divider leaves id set to the divider id after six lookups.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.button1;
      View button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      return new LottieBinding((LinearLayoutCompat) rootView, button1, lottieAnimationView, textView22, spaceView, footerView, divider, animationView, messageText);
    }
    // Maps the failed id to its resource name for the message; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
