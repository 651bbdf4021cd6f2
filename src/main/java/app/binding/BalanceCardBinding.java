/*
 * Gives typed access to every view of the balance_card layout so callers can read and change them
 * without their own id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind alone when the view tree already exists. bind resolves
 * forty child ids in a fixed order and builds the object only after all of them are found; the
 * first absent id ends the search with an exception naming that resource. Each reference is fixed
 * at construction and the class keeps no other state, so one instance stays tied to one inflated
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.view.BalanceView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot, which here is narrowed to return ConstraintLayout.
 */
public final class BalanceCardBinding implements ViewBinding {
  /**
   * The layout root itself; bind obtains it by casting the view it is given rather than by an id
   * lookup, so it is the only field that is never searched for.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the app's own BalanceView; because findChildViewById is generic, the type check
   * happens at the assignment in bind, and a view of another class under this id throws
   * ClassCastException there rather than producing null.
   */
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

  /**
   * Lottie animation view; bind only checks that a view of this class exists under the id, not
   * that any animation has been set on it.
   */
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

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView messageButton;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView pullMessageButton;

  @NonNull
  public final TextView pullText;

  @NonNull
  public final TextView inviteFriendText;

  /**
   * Typed as plain View, so any widget class under this id passes bind; callers must cast it
   * before using widget-specific methods.
   */
  @NonNull
  public final View inviteFriendAmount;

  @NonNull
  public final LinearLayout inviteFriendLayout;

  @NonNull
  public final ImageView inviteFriendIcon;

  /**
   * Also a plain View, with the same loose typing as inviteFriendAmount.
   */
  @NonNull
  public final View inviteFriendArrow;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final ImageView localeIcon;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView signNameText;

  /**
   * Private, so bind is the only way to build an instance and every field is known non-null. The
   * parameters are positional and many share a type, so when a view is added or removed the field,
   * parameter, assignment and the argument list in bind must change together; swapping two
   * TextView arguments would still compile but bind each name to the wrong view.
   */
  private BalanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView, @NonNull ImageView balanceImageView1, @NonNull TextView balanceTextView1, @NonNull TextView balanceTextView2, @NonNull TextView balanceTextView3, @NonNull ImageView balanceImageView2, @NonNull ConstraintLayout balanceConstraintLayout1, @NonNull TextView balanceTextView4, @NonNull LottieAnimationView balanceAnimation, @NonNull TextView balanceTextView5, @NonNull ConstraintLayout balanceConstraintLayout2, @NonNull ConstraintLayout balanceConstraintLayout3, @NonNull ImageView balanceImageView3, @NonNull TextView balanceTextView6, @NonNull ImageView balanceImageView4, @NonNull TextView balanceTextView7, @NonNull ImageView balanceImageView5, @NonNull ConstraintLayout balanceConstraintLayout4, @NonNull TextView balanceTextView8, @NonNull ImageView balanceImageView6, @NonNull TextView balanceTextView9, @NonNull TextView welcomeText, @NonNull TextView appNameText, @NonNull TextView balanceText, @NonNull TextView messageButton, @NonNull TextView serviceButton, @NonNull ImageView serviceIcon, @NonNull ImageView helpIcon, @NonNull TextView helpText, @NonNull TextView pullMessageButton, @NonNull TextView pullText, @NonNull TextView inviteFriendText, @NonNull View inviteFriendAmount, @NonNull LinearLayout inviteFriendLayout, @NonNull ImageView inviteFriendIcon, @NonNull View inviteFriendArrow, @NonNull LinearLayout balanceLayout, @NonNull ImageView localeIcon, @NonNull LinearLayout userInfoLayout, @NonNull TextView signNameText) {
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
    this.welcomeText = welcomeText;
    this.appNameText = appNameText;
    this.balanceText = balanceText;
    this.messageButton = messageButton;
    this.serviceButton = serviceButton;
    this.serviceIcon = serviceIcon;
    this.helpIcon = helpIcon;
    this.helpText = helpText;
    this.pullMessageButton = pullMessageButton;
    this.pullText = pullText;
    this.inviteFriendText = inviteFriendText;
    this.inviteFriendAmount = inviteFriendAmount;
    this.inviteFriendLayout = inviteFriendLayout;
    this.inviteFriendIcon = inviteFriendIcon;
    this.inviteFriendArrow = inviteFriendArrow;
    this.balanceLayout = balanceLayout;
    this.localeIcon = localeIcon;
    this.userInfoLayout = userInfoLayout;
    this.signNameText = signNameText;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to pass to setContentView or
   * to add to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into layout
   * parameters; the caller supplies them when it later adds the root to a container.
   */
  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false is the one combination in which the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls
   * parent.addView without a null check.
   */
  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here even when attaching: LayoutInflater would otherwise return
    // the parent instead of the inflated view, and bind needs the layout root. Passing parent
    // still lets the inflater build layout parameters that match it.
    View root = inflater.inflate(com.yh.dbj.R.layout.balance_card, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout. The view is added before
      // bind runs, so if a required child is absent the exception comes after the parent already
      // holds the view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from balance_card by any means. The view must be a ViewGroup, since
   * findChildViewById searches only its children and yields null otherwise, and it must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static BalanceCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks.
    missingId: {
      // Lookups run in constructor order and stop at the first absent view, so only that one is
      // reported: if both balanceImageView1 and welcomeText were absent, id would stop at
      // balanceImageView1 and the message would name it.
      id = com.yh.dbj.R.id.balanceView;
      // findChildViewById searches the subtrees of rootView's children, so an id set on rootView
      // itself is not matched.
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView1;
      ImageView balanceImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView1;
      TextView balanceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView2;
      TextView balanceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView3;
      TextView balanceTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView2;
      ImageView balanceImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceConstraintLayout1;
      ConstraintLayout balanceConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView4;
      TextView balanceTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceAnimation;
      LottieAnimationView balanceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (balanceAnimation == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView5;
      TextView balanceTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceConstraintLayout2;
      ConstraintLayout balanceConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceConstraintLayout3;
      ConstraintLayout balanceConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView3;
      ImageView balanceImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView6;
      TextView balanceTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView6 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView4;
      ImageView balanceImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView7;
      TextView balanceTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView7 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView5;
      ImageView balanceImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceConstraintLayout4;
      ConstraintLayout balanceConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceConstraintLayout4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView8;
      TextView balanceTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView8 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceImageView6;
      ImageView balanceImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView6 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceTextView9;
      TextView balanceTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView9 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.messageButton;
      TextView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.serviceButton;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pullMessageButton;
      TextView pullMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (pullMessageButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pullText;
      TextView pullText = ViewBindings.findChildViewById(rootView, id);
      if (pullText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inviteFriendText;
      TextView inviteFriendText = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inviteFriendAmount;
      // Looked up as a plain View, so this check only tests presence, never widget class.
      View inviteFriendAmount = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inviteFriendLayout;
      LinearLayout inviteFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inviteFriendIcon;
      ImageView inviteFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inviteFriendArrow;
      View inviteFriendArrow = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendArrow == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.localeIcon;
      ImageView localeIcon = ViewBindings.findChildViewById(rootView, id);
      if (localeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }
      // Last lookup; getting past it means all forty children were found and the return below is
      // reached.
      id = com.yh.dbj.R.id.signNameText;
      TextView signNameText = ViewBindings.findChildViewById(rootView, id);
      if (signNameText == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order exactly, and the cast succeeds
      // only when the layout root is a ConstraintLayout.
      return new BalanceCardBinding((ConstraintLayout) rootView, balanceView, balanceImageView1, balanceTextView1, balanceTextView2, balanceTextView3, balanceImageView2, balanceConstraintLayout1, balanceTextView4, balanceAnimation, balanceTextView5, balanceConstraintLayout2, balanceConstraintLayout3, balanceImageView3, balanceTextView6, balanceImageView4, balanceTextView7, balanceImageView5, balanceConstraintLayout4, balanceTextView8, balanceImageView6, balanceTextView9, welcomeText, appNameText, balanceText, messageButton, serviceButton, serviceIcon, helpIcon, helpText, pullMessageButton, pullText, inviteFriendText, inviteFriendAmount, inviteFriendLayout, inviteFriendIcon, inviteFriendArrow, balanceLayout, localeIcon, userInfoLayout, signNameText);
    }
    // Converts the failed numeric id into its full resource name for the message; if the id is
    // unknown to these Resources, getResourceName throws Resources.NotFoundException, and that
    // exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists at this point, since the constructor runs only after the last lookup
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
