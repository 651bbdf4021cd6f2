/*
 * Binds a scrolling detail layout with a LinearLayout root and twenty-seven required children, one
 * of which is an included layout wrapped in its own HeaderBinding. Callers reach it through either
 * inflate overload or through bind on an existing tree. The constructor is private, so bind is the
 * only place a binding is created. bind looks up every child by an id from com.yh.dbj.R in a fixed
 * order, stops at the first one missing, and reports it by resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this field, not rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id beneath the root; it is a different field from rootView,
   * which is the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not a view but a binding, built by HeaderBinding.bind from the view found under the
   * includedItem id; that view's own children are reached through it.
   */
  @NonNull
  public final HeaderBinding includedItem;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as plain View, like the other dividers and the two line fields, so any view class under
   * these ids satisfies the lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View viewHomeTeamLine;

  /**
   * Typed as LinearLayout, as are clAwayTeamContent, emptyConstraintLayout and slContent; each
   * view under those ids must be a LinearLayout or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clHomeTeamContent;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final LinearLayout clAwayTeamContent;

  @NonNull
  public final LinearLayout emptyConstraintLayout;

  @NonNull
  public final LinearLayout slContent;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  /**
   * Private, so instances come only from bind, which passes only views it has found; the
   * constructor stores them without further checks.
   */
  private ScrollDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout sideLayout, @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout, @NonNull ConstraintLayout bottomLayout, @NonNull HeaderBinding includedItem, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View viewHomeTeamLine, @NonNull LinearLayout clHomeTeamContent, @NonNull View viewAwayTeamLine, @NonNull LinearLayout clAwayTeamContent, @NonNull LinearLayout emptyConstraintLayout, @NonNull LinearLayout slContent, @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivAwayTeamLogo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.sideLayout = sideLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.includedItem = includedItem;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.slContent = slContent;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout parameters from a parent and is not attached,
   * so the caller must place getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the layout resource from com.yh.dbj.R directly. parent is used only for layout
    // parameters, and the addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.scroll_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress, and any break leaves it on the first missing child, whose
    // name the exception then carries. Example: if the first eight layouts are found but
    // includedItem is absent, id equals com.yh.dbj.R.id.includedItem at the break,
    // HeaderBinding.bind is never called, and firstIcon onward are never looked up.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sideLayout;
      ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.includedItem;
      View includedItemView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }
      // Runs only after the included view is known to exist. Nothing here catches an exception
      // from this call, so any exception it throws leaves this bind before firstIcon is looked up.
      HeaderBinding includedItem = HeaderBinding.bind(includedItemView);
      id = com.yh.dbj.R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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
      id = com.yh.dbj.R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.viewHomeTeamLine;
      View viewHomeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clHomeTeamContent;
      LinearLayout clHomeTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.viewAwayTeamLine;
      View viewAwayTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clAwayTeamContent;
      LinearLayout clAwayTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyConstraintLayout;
      LinearLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.slContent;
      LinearLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all twenty-seven lookups succeed, so a root of
      // another type throws ClassCastException here rather than at the start.
      return new ScrollDetailBinding((LinearLayout) rootView, rootLayout, headerLayout, bodyLayout, footerLayout, sideLayout, leftLayout, rightLayout, bottomLayout, includedItem, firstIcon, secondIcon, thirdIcon, fourthIcon, scrollView, titleText, subtitleText, dividerOne, dividerTwo, dividerThree, viewHomeTeamLine, clHomeTeamContent, viewAwayTeamLine, clAwayTeamContent, emptyConstraintLayout, slContent, ivHomeTeamLogo, ivAwayTeamLogo);
    }
    // Reached only by a break out of the labeled block; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
