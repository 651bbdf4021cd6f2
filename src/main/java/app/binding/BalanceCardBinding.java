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
import com.yh.dbj.view.BalanceView;

import res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the balance_card layout, whose root is a ConstraintLayout. All twenty-one
 * child views are required, and the fields are final once bind has filled them.
 */
public final class BalanceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ImageView balanceImageView1;

  @NonNull
  public final TextView balanceTextView1;

  @NonNull
  public final TextView balanceTextView2;

  @NonNull
  public final TextView balanceTextView3;

  @NonNull
  public final ImageView balanceImageView2;

  @NonNull
  public final ConstraintLayout balanceConstraintLayout1;

  @NonNull
  public final TextView balanceTextView4;

  @NonNull
  public final LottieAnimationView balanceAnimation;

  @NonNull
  public final TextView balanceTextView5;

  @NonNull
  public final ConstraintLayout balanceConstraintLayout2;

  @NonNull
  public final ConstraintLayout balanceConstraintLayout3;

  @NonNull
  public final ImageView balanceImageView3;

  @NonNull
  public final TextView balanceTextView6;

  @NonNull
  public final ImageView balanceImageView4;

  @NonNull
  public final TextView balanceTextView7;

  @NonNull
  public final ImageView balanceImageView5;

  @NonNull
  public final ConstraintLayout balanceConstraintLayout4;

  @NonNull
  public final TextView balanceTextView8;

  @NonNull
  public final ImageView balanceImageView6;

  @NonNull
  public final TextView balanceTextView9;

  /**
   * Stores the views without checking them. A caller that uses this constructor directly must pass
   * the views of a single balance_card tree.
   */
  public BalanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView,
      @NonNull ImageView balanceImageView1, @NonNull TextView balanceTextView1,
      @NonNull TextView balanceTextView2, @NonNull TextView balanceTextView3,
      @NonNull ImageView balanceImageView2, @NonNull ConstraintLayout balanceConstraintLayout1,
      @NonNull TextView balanceTextView4, @NonNull LottieAnimationView balanceAnimation,
      @NonNull TextView balanceTextView5, @NonNull ConstraintLayout balanceConstraintLayout2,
      @NonNull ConstraintLayout balanceConstraintLayout3, @NonNull ImageView balanceImageView3,
      @NonNull TextView balanceTextView6, @NonNull ImageView balanceImageView4,
      @NonNull TextView balanceTextView7, @NonNull ImageView balanceImageView5,
      @NonNull ConstraintLayout balanceConstraintLayout4, @NonNull TextView balanceTextView8,
      @NonNull ImageView balanceImageView6, @NonNull TextView balanceTextView9) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.balanceImageView1 = balanceImageView1;
    this.balanceTextView1 = balanceTextView1;
    this.balanceTextView2 = balanceTextView2;
    this.balanceTextView3 = balanceTextView3;
    this.balanceImageView2 = balanceImageView2;
    this.balanceConstraintLayout1 = balanceConstraintLayout1;
    this.balanceTextView4 = balanceTextView4;
    this.balanceAnimation = balanceAnimation;
    this.balanceTextView5 = balanceTextView5;
    this.balanceConstraintLayout2 = balanceConstraintLayout2;
    this.balanceConstraintLayout3 = balanceConstraintLayout3;
    this.balanceImageView3 = balanceImageView3;
    this.balanceTextView6 = balanceTextView6;
    this.balanceImageView4 = balanceImageView4;
    this.balanceTextView7 = balanceTextView7;
    this.balanceImageView5 = balanceImageView5;
    this.balanceConstraintLayout4 = balanceConstraintLayout4;
    this.balanceTextView8 = balanceTextView8;
    this.balanceImageView6 = balanceImageView6;
    this.balanceTextView9 = balanceTextView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates balance_card and then binds it. parent may be null only when attachToParent is false,
   * because otherwise the addView call throws.
   */
  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the layout params without attaching the view, so
    // the view is added at most once, below.
    View root = inflater.inflate(LayoutIds.balance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an inflated balance_card tree. Lookups run in field order and stop at
   * the first one that is missing.
   */
  @NonNull
  public static BalanceCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // The id is assigned before every search, so a break leaves it holding the id that failed to
    // resolve.
    missingId: {
      id = ResourceIds.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView1;
      ImageView balanceImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView1;
      TextView balanceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView2;
      TextView balanceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView3;
      TextView balanceTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView3 == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView2;
      ImageView balanceImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.balanceConstraintLayout1;
      ConstraintLayout balanceConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView4;
      TextView balanceTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView4 == null) {
        break missingId;
      }

      // The animation view has to be present in the layout, just like the plain views around it.
      id = ResourceIds.balanceAnimation;
      LottieAnimationView balanceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (balanceAnimation == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView5;
      TextView balanceTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView5 == null) {
        break missingId;
      }

      id = ResourceIds.balanceConstraintLayout2;
      ConstraintLayout balanceConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.balanceConstraintLayout3;
      ConstraintLayout balanceConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView3;
      ImageView balanceImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView3 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView6;
      TextView balanceTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView6 == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView4;
      ImageView balanceImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView4 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView7;
      TextView balanceTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView7 == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView5;
      ImageView balanceImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView5 == null) {
        break missingId;
      }

      id = ResourceIds.balanceConstraintLayout4;
      ConstraintLayout balanceConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout4 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView8;
      TextView balanceTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView8 == null) {
        break missingId;
      }

      id = ResourceIds.balanceImageView6;
      ImageView balanceImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView6 == null) {
        break missingId;
      }

      id = ResourceIds.balanceTextView9;
      TextView balanceTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView9 == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout, but only
      // after every child has been found.
      return new BalanceCardBinding((ConstraintLayout) rootView, balanceView, balanceImageView1,
          balanceTextView1, balanceTextView2, balanceTextView3, balanceImageView2,
          balanceConstraintLayout1, balanceTextView4, balanceAnimation, balanceTextView5,
          balanceConstraintLayout2, balanceConstraintLayout3, balanceImageView3, balanceTextView6,
          balanceImageView4, balanceTextView7, balanceImageView5, balanceConstraintLayout4,
          balanceTextView8, balanceImageView6, balanceTextView9);
    }
    // This line is reached only when some lookup came back null. The thrown message carries the
    // resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
