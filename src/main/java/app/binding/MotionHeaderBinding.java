/*
 * Binds a header whose ConstraintLayout root contains a MotionLayout, an inner ConstraintLayout, a
 * LinearLayout, a TextView and five ImageViews, all required. The constructor is private, so
 * instances come only from bind, called directly or through either inflate overload. bind fetches
 * the nine children one by one, using ids from the generated R class, and stops at the first one
 * that is absent, throwing a NullPointerException with that id's resource name. Only after all
 * nine are found is the root cast and every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final ImageView leagueIconImageView;

  /**
   * The constructor is private, unlike in the other bindings, so callers cannot assemble a binding
   * from views of their own choosing; every instance has passed bind's checks.
   */
  private MotionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon, @NonNull ImageView fourthIcon, @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout contentLayout, @NonNull MotionLayout motionLayout, @NonNull ImageView secondIcon, @NonNull TextView titleText, @NonNull ImageView thirdIcon, @NonNull ImageView leagueIconImageView) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.thirdIcon = thirdIcon;
    this.leagueIconImageView = leagueIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes straight from the R class rather than from LayoutIds. Attach is always
    // false so the call returns the layout root; addView does the attaching when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.motion_header_binding_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break, it names the missing child in the
    // exception message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, with firstIcon present but
      // fourthIcon and titleText both absent, the break comes at the fourthIcon check.
      id = com.yh.dbj.R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.motionLayout;
      // MotionLayout is a subclass of ConstraintLayout, but it is looked up under its own id,
      // separately from contentLayout.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueIconImageView;
      ImageView leagueIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueIconImageView == null) {
        break missingId;
      }
      // Argument order mirrors the lookup order above, and the root cast to ConstraintLayout
      // happens only here, after all nine children have been found.
      return new MotionHeaderBinding((ConstraintLayout) rootView, firstIcon, fourthIcon, infoLayout, contentLayout, motionLayout, secondIcon, titleText, thirdIcon, leagueIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
