package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a header with no inflate method; callers bind a view they already have.
 */
public final class MotionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Parameters follow lookup order, not field order, so match this signature when constructing.
   */
  public MotionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull MotionLayout motionLayout,
      @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups stop at the first missing child and the id at that moment is reported.
    missingId: {
      id = ViewIds.D1;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.Wh;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.hl;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.rq;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // contentLayout is the root cast, taken without a lookup, so it can never trigger the break.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.vt;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ViewIds.xv;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      // Uses the same id as thirdText in the banner and titleText in the card bindings.
      id = ViewIds.Jv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and contentLayout refer to the same view.
      return new MotionHeaderBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          motionLayout, infoLayout, contentLayout, thirdIcon, fourthIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
