/*
 * Holds typed references to every required view of the order_detail layout, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind searches for each of fifty-one children by resource id in a fixed order.
 * Only once all of them are found does it pass them, with the root, to the private constructor.
 * The first id that cannot be found ends the search and raises a NullPointerException naming that
 * id. Each instance holds only these final references, and getRoot returns the top
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding 绑定类
 */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. Unlike every other field it is not found by
   * id, so the layout's top element must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. It references other views by id, and a
   * visibility change on it is applied to those referenced views.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  /**
   * Typed only as View, so any view class may carry this id in the layout, and only View methods
   * are reachable without a cast. The same holds for bottomDivider, separator and overlayView.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * Declared as plain ImageView while leftIcon is AppCompatImageView. The lookup assigns whatever
   * view holds the id, so the layout element only has to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  /**
   * Plain TextView, like countText, whereas the neighbouring price and discount fields are
   * AppCompatTextView. The declared type fixes which class bind accepts for this id.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * A Lottie view bound like any other. It is as required as the text fields, so a layout without
   * it fails binding entirely.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View contentSpace;

  @NonNull
  public final View titleSpace;

  /**
   * Typed as View, so only View methods such as setVisibility are reachable on it without a cast.
   * groupRightBottomNormal, groupProcessing and groupNotProcessing are typed the same way.
   */
  @NonNull
  public final View groupRightBottomMaintain;

  @NonNull
  public final View groupRightBottomNormal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View groupProcessing;

  @NonNull
  public final View groupNotProcessing;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LottieAnimationView lottieLiveContent;

  /**
   * Last field, matching the last lookup in bind. It is the only LinearLayout in this binding.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found under the root. The body only stores each reference, in parameter order.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout innerLayout, @NonNull ConstraintLayout panelLayout, @NonNull ConstraintLayout footerLayout, @NonNull Group primaryGroup, @NonNull Group secondaryGroup, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View separator, @NonNull View overlayView, @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView leftIcon, @NonNull ImageView rightIcon, @NonNull AppCompatImageView startIcon, @NonNull ImageView endIcon, @NonNull AppCompatImageView actionIcon, @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView discountText, @NonNull TextView totalText, @NonNull TextView countText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText, @NonNull LottieAnimationView progressAnimation, @NonNull ImageView ivHead, @NonNull ImageView ivHomeTeam, @NonNull ImageView ivAwayTeam, @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull AppCompatTextView tvHomeTeamName, @NonNull AppCompatTextView tvAwayTeamName, @NonNull TextView tvDescription, @NonNull View contentSpace, @NonNull View titleSpace, @NonNull View groupRightBottomMaintain, @NonNull View groupRightBottomNormal, @NonNull TextView tvStatus, @NonNull View groupProcessing, @NonNull View groupNotProcessing, @NonNull TextView tvCenterText, @NonNull TextView tvTime, @NonNull ImageView ivLive, @NonNull LottieAnimationView lottieLiveContent, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.cardLayout = cardLayout;
    this.innerLayout = innerLayout;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separator = separator;
    this.overlayView = overlayView;
    this.frameContainer = frameContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.actionIcon = actionIcon;
    this.footerIcon = footerIcon;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.captionText = captionText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.countText = countText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.progressAnimation = progressAnimation;
    this.ivHead = ivHead;
    this.ivHomeTeam = ivHomeTeam;
    this.ivAwayTeam = ivAwayTeam;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvDescription = tvDescription;
    this.contentSpace = contentSpace;
    this.titleSpace = titleSpace;
    this.groupRightBottomMaintain = groupRightBottomMaintain;
    this.groupRightBottomNormal = groupRightBottomNormal;
    this.tvStatus = tvStatus;
    this.groupProcessing = groupProcessing;
    this.groupNotProcessing = groupNotProcessing;
    this.tvCenterText = tvCenterText;
    this.tvTime = tvTime;
    this.ivLive = ivLive;
    this.lottieLiveContent = lottieLiveContent;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. For the inflate overloads this is the freshly
    // inflated layout root and never the parent.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false in every case, so the inflater returns the layout root
    // itself rather than the parent. A non-null parent is still used to generate matching
    // LayoutParams for that root.
    View root = inflater.inflate(com.yh.dbj.R.layout.order_detail, parent, false);
    // Attaching by hand afterwards keeps root as the view bind receives. When attachToParent is
    // true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // findChildViewById searches below the root only, so having just been added to parent does not
    // change which views bind finds.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and every one of the fifty-one ids must
   * appear under it. The method either returns a complete instance or throws, and never returns
   * null.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found and
    // feeds the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the single error path after the block. Full
    // success returns from inside and never reaches that path.
    missingId: {
      // Lookups run in field order. Example: if headerLayout and bodyLayout exist but cardLayout
      // does not, id ends as R.id.cardLayout and none of the later ids is tried.
      id = com.yh.dbj.R.id.headerLayout;
      // findChildViewById checks the descendants of rootView, not rootView itself, and yields null
      // when none has the id. The result is cast to the declared type by inference, so a view of
      // the wrong class throws ClassCastException on this assignment instead of returning null.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Group entries are looked up like any other child, so the layout must declare them with
      // these ids even though they draw nothing.
      id = com.yh.dbj.R.id.primaryGroup;
      Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondaryGroup;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressAnimation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }
      // ivHead is the thirty-second lookup, so a miss here is reported only after all thirty-one
      // earlier views were found.
      id = com.yh.dbj.R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentSpace;
      View contentSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentSpace == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleSpace;
      View titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }
      // Checked before its sibling groupRightBottomNormal, so when both are absent only this id is
      // named in the exception.
      id = com.yh.dbj.R.id.groupRightBottomMaintain;
      View groupRightBottomMaintain = ViewBindings.findChildViewById(rootView, id);
      if (groupRightBottomMaintain == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupRightBottomNormal;
      View groupRightBottomNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupRightBottomNormal == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupProcessing;
      View groupProcessing = ViewBindings.findChildViewById(rootView, id);
      if (groupProcessing == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupNotProcessing;
      View groupNotProcessing = ViewBindings.findChildViewById(rootView, id);
      if (groupNotProcessing == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvCenterText;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lottieLiveContent;
      LottieAnimationView lottieLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiveContent == null) {
        break missingId;
      }
      // Fifty-first and last lookup. Passing this check means every required child was found.
      id = com.yh.dbj.R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // exception.
      return new OrderDetailBinding((ConstraintLayout) rootView, headerLayout, bodyLayout, cardLayout, innerLayout, panelLayout, footerLayout, primaryGroup, secondaryGroup, topDivider, bottomDivider, separator, overlayView, frameContainer, leftIcon, rightIcon, startIcon, endIcon, actionIcon, footerIcon, statusIcon, titleText, subtitleText, descriptionText, captionText, priceText, discountText, totalText, countText, dateText, timeText, progressAnimation, ivHead, ivHomeTeam, ivAwayTeam, tvName, tvScore, tvHomeTeamName, tvAwayTeamName, tvDescription, contentSpace, titleSpace, groupRightBottomMaintain, groupRightBottomNormal, tvStatus, groupProcessing, groupNotProcessing, tvCenterText, tvTime, ivLive, lottieLiveContent, layoutContent);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. This path runs only after a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name. In the cardLayout
    // example above, the message ends with the resource name of cardLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
