/*
 * Provides typed access to the twenty child views of the status_animation layout, among them two
 * Lottie animation views and several AppCompat text views. inflate builds the layout and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each id in
 * constructor order and constructs the object only when all are present, otherwise throwing with
 * the first missing id's name. Every reference is final and set once, so an instance matches one
 * inflated tree.
 */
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

public final class StatusAnimationBinding implements ViewBinding {
  /**
   * Root of the layout, received by cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view under this id must be of that class;
   * statusTextView3 to statusTextView5 carry the same requirement.
   */
  @NonNull
  public final AppCompatTextView statusTextView1;

  @NonNull
  public final TextView statusTextView2;

  @NonNull
  public final ImageView statusImageView1;

  /**
   * A plain View, so bind checks only that something carries this id.
   */
  @NonNull
  public final View statusPlainView;

  @NonNull
  public final ConstraintLayout statusConstraintLayout;

  @NonNull
  public final ImageView statusImageView2;

  /**
   * One of two Lottie views, together with loadingAnimation; each is bound separately and either
   * one absent fails the whole bind.
   */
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

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView leagueLogoImageView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView oddsChangeTextView;

  /**
   * Private so the only instances are those bind builds after all lookups pass. Twenty positional
   * parameters with long runs of TextView mean a misordered argument in bind would compile and
   * silently swap fields.
   */
  private StatusAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView statusTextView1, @NonNull TextView statusTextView2, @NonNull ImageView statusImageView1, @NonNull View statusPlainView, @NonNull ConstraintLayout statusConstraintLayout, @NonNull ImageView statusImageView2, @NonNull LottieAnimationView statusAnimation, @NonNull AppCompatTextView statusTextView3, @NonNull AppCompatTextView statusTextView4, @NonNull AppCompatTextView statusTextView5, @NonNull TextView commonTextView, @NonNull TextView firstText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView thirdText, @NonNull TextView footerText, @NonNull ImageView leagueLogoImageView, @NonNull ImageView logoImage, @NonNull LottieAnimationView loadingAnimation, @NonNull TextView oddsChangeTextView) {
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
    this.firstText = firstText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thirdText = thirdText;
    this.footerText = footerText;
    this.leagueLogoImageView = leagueLogoImageView;
    this.logoImage = logoImage;
    this.loadingAnimation = loadingAnimation;
    this.oddsChangeTextView = oddsChangeTextView;
  }

  /**
   * Hands back the ConstraintLayout root that callers display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, the one call pattern that never reaches parent.addView.
   */
  @NonNull
  public static StatusAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true; the attach step calls addView on it
   * unchecked.
   */
  @NonNull
  public static StatusAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned for bind;
    // the parent only shapes the layout parameters.
    View root = inflater.inflate(com.yh.dbj.R.layout.status_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ViewGroup root, since findChildViewById only searches children and yields null for any
   * other view, and that root must be a ConstraintLayout for the cast on return.
   */
  @NonNull
  public static StatusAnimationBinding bind(@NonNull View rootView) {
    // Outlives the block so the failed id is still known after a break.
    int id;
    missingId: {
      // Stops at the first absent id: if statusImageView1 and oddsChangeTextView were both absent,
      // the message would name statusImageView1 only.
      id = com.yh.dbj.R.id.statusTextView1;
      // The AppCompat type is enforced at this assignment: a different widget class under the id
      // throws ClassCastException here instead of breaking out.
      AppCompatTextView statusTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusTextView2;
      TextView statusTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusImageView1;
      ImageView statusImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusPlainView;
      View statusPlainView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlainView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusConstraintLayout;
      ConstraintLayout statusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusImageView2;
      ImageView statusImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusAnimation;
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusTextView3;
      AppCompatTextView statusTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusTextView4;
      AppCompatTextView statusTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusTextView5;
      AppCompatTextView statusTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.commonTextView;
      TextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueLogoImageView;
      ImageView leagueLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // Last lookup; passing it means all twenty views were found.
      id = com.yh.dbj.R.id.oddsChangeTextView;
      TextView oddsChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (oddsChangeTextView == null) {
        break missingId;
      }
      return new StatusAnimationBinding((ConstraintLayout) rootView, statusTextView1, statusTextView2, statusImageView1, statusPlainView, statusConstraintLayout, statusImageView2, statusAnimation, statusTextView3, statusTextView4, statusTextView5, commonTextView, firstText, titleText, subtitleText, thirdText, footerText, leagueLogoImageView, logoImage, loadingAnimation, oddsChangeTextView);
    }
    // Builds the message from the resource name of the failed id; an unknown id makes
    // getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
