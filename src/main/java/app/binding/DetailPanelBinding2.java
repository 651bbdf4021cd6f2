/*
 * Binds the views of the detail_panel_2 layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every required child id in a fixed order and stops at the first one that is absent. Two
 * of the children are bound again through SportOddsBinding2, so their own inner views are
 * reachable as nested bindings. A successful bind returns an instance whose fields are set once in
 * the constructor; a failed one throws a NullPointerException naming the missing id and returns no
 * partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.scrollbar.HorizontalScrollViewBar;

/**
 * Holds one reference per required child view plus the root. The constructor is private, so bind
 * is the only way to get an instance, and every instance has passed all of bind's checks.
 */
public final class DetailPanelBinding2 implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View passed to bind. getRoot returns it, so this is
   * the object a caller adds to, or finds in, a parent container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvMinutes;

  /**
   * Held as a plain View, so only View methods are available without a cast; oneLine, twoLine,
   * dividerView and bottomDivider are held the same way.
   */
  @NonNull
  public final View oneBottom;

  @NonNull
  public final ConstraintLayout btnWatch;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View oneLine;

  @NonNull
  public final View twoLine;

  /**
   * Guideline fields such as this one, offsetStart, offsetEnd, offsetTopLine, offsetBottomLine and
   * topLine are ConstraintLayout positioning helpers. They are looked up like any other child, so
   * a layout that lacks one fails bind as well.
   */
  @NonNull
  public final Guideline rightTop;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final TextView tvAutoplay;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final TextView test;

  @NonNull
  public final HorizontalScrollView offsetHsv;

  @NonNull
  public final Guideline offsetStart;

  @NonNull
  public final Guideline offsetEnd;

  @NonNull
  public final Guideline offsetTopLine;

  @NonNull
  public final Guideline offsetBottomLine;

  @NonNull
  public final ImageView btnPipOpen;

  @NonNull
  public final RelativeLayout pipPlayerLayout;

  /**
   * A Lottie animation view; its presence is checked like every other field, so the layout must
   * contain it even where a caller never starts the animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView pipDebug;

  @NonNull
  public final AppCompatTextView pipHint;

  /**
   * HorizontalScrollViewBar is a view class from the app's own scrollbar package; this field and
   * smartScrollBar share that type but are found by separate ids.
   */
  @NonNull
  public final HorizontalScrollViewBar scrollbar;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final Guideline topLine;

  /**
   * Typed AppCompatTextView, as are btn2 to btn4 and pipHint; the view with each of these ids must
   * be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  /**
   * A nested binding, not a view. bind finds the child with this id and passes it to
   * SportOddsBinding2.bind, so the pane's inner views are reached as fields of leftPane.
   */
  @NonNull
  public final SportOddsBinding2 leftPane;

  /**
   * Built the same way as leftPane but from a separate child id; both share the SportOddsBinding2
   * type while wrapping distinct subtrees.
   */
  @NonNull
  public final SportOddsBinding2 rightPane;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final HorizontalScrollViewBar smartScrollBar;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView trailingText;

  @NonNull
  public final ImageView contentBadge;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView liveImageView;

  @NonNull
  public final LinearLayout clLiveLottie;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final ImageView liveImageViewLayout;

  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView animationLabel;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView animationTitle;

  @NonNull
  public final View bottomDivider;

  /**
   * Private, so the only caller is bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so a swapped pair in bind's final argument list would
   * still compile; the two orders must be kept in step.
   */
  private DetailPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvDetail, @NonNull ImageView ivCenter, @NonNull TextView tvMinutes, @NonNull View oneBottom, @NonNull ConstraintLayout btnWatch, @NonNull ImageView ivWatchIcon, @NonNull ConstraintLayout ll2, @NonNull TextView tvUp, @NonNull View oneLine, @NonNull View twoLine, @NonNull Guideline rightTop, @NonNull ConstraintLayout rightLayout, @NonNull ImageView ivPlay, @NonNull ImageView ivFour, @NonNull TextView tvAutoplay, @NonNull TextView tvBigTitle, @NonNull TextView tvName, @NonNull ImageView ivSeven, @NonNull TextView test, @NonNull HorizontalScrollView offsetHsv, @NonNull Guideline offsetStart, @NonNull Guideline offsetEnd, @NonNull Guideline offsetTopLine, @NonNull Guideline offsetBottomLine, @NonNull ImageView btnPipOpen, @NonNull RelativeLayout pipPlayerLayout, @NonNull LottieAnimationView animationView, @NonNull TextView pipDebug, @NonNull AppCompatTextView pipHint, @NonNull HorizontalScrollViewBar scrollbar, @NonNull ImageView ivPlaying, @NonNull ConstraintLayout back, @NonNull TextView tvBack, @NonNull Guideline topLine, @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView btn4, @NonNull SportOddsBinding2 leftPane, @NonNull SportOddsBinding2 rightPane, @NonNull HorizontalScrollView scrollView, @NonNull HorizontalScrollViewBar smartScrollBar, @NonNull TextView contentLabel, @NonNull TextView leftLabel, @NonNull TextView trailingText, @NonNull ImageView contentBadge, @NonNull ImageView middleIcon, @NonNull ImageView liveImageView, @NonNull LinearLayout clLiveLottie, @NonNull ImageView homeImageView, @NonNull ImageView awayImageView, @NonNull ImageView liveImageViewLayout, @NonNull ConstraintLayout eventLayout, @NonNull ImageView favoriteImageView, @NonNull TextView contentTitle, @NonNull TextView leftTitle, @NonNull TextView animationLabel, @NonNull View dividerView, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView contentText, @NonNull TextView contentSubtitle, @NonNull TextView middleTitle, @NonNull TextView leftSubtitle, @NonNull LinearLayout bottomLayout, @NonNull TextView bottomTitle, @NonNull TextView animationTitle, @NonNull View bottomDivider) {
    // Each line stores the reference passed in. No view is created or copied here, so the fields
    // point into the same hierarchy that getRoot returns.
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvDetail = tvDetail;
    this.ivCenter = ivCenter;
    this.tvMinutes = tvMinutes;
    this.oneBottom = oneBottom;
    this.btnWatch = btnWatch;
    this.ivWatchIcon = ivWatchIcon;
    this.ll2 = ll2;
    this.tvUp = tvUp;
    this.oneLine = oneLine;
    this.twoLine = twoLine;
    this.rightTop = rightTop;
    this.rightLayout = rightLayout;
    this.ivPlay = ivPlay;
    this.ivFour = ivFour;
    this.tvAutoplay = tvAutoplay;
    this.tvBigTitle = tvBigTitle;
    this.tvName = tvName;
    this.ivSeven = ivSeven;
    this.test = test;
    this.offsetHsv = offsetHsv;
    this.offsetStart = offsetStart;
    this.offsetEnd = offsetEnd;
    this.offsetTopLine = offsetTopLine;
    this.offsetBottomLine = offsetBottomLine;
    this.btnPipOpen = btnPipOpen;
    this.pipPlayerLayout = pipPlayerLayout;
    this.animationView = animationView;
    this.pipDebug = pipDebug;
    this.pipHint = pipHint;
    this.scrollbar = scrollbar;
    this.ivPlaying = ivPlaying;
    this.back = back;
    this.tvBack = tvBack;
    this.topLine = topLine;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.leftPane = leftPane;
    this.rightPane = rightPane;
    this.scrollView = scrollView;
    this.smartScrollBar = smartScrollBar;
    this.contentLabel = contentLabel;
    this.leftLabel = leftLabel;
    this.trailingText = trailingText;
    this.contentBadge = contentBadge;
    this.middleIcon = middleIcon;
    this.liveImageView = liveImageView;
    this.clLiveLottie = clLiveLottie;
    this.homeImageView = homeImageView;
    this.awayImageView = awayImageView;
    this.liveImageViewLayout = liveImageViewLayout;
    this.eventLayout = eventLayout;
    this.favoriteImageView = favoriteImageView;
    this.contentTitle = contentTitle;
    this.leftTitle = leftTitle;
    this.animationLabel = animationLabel;
    this.dividerView = dividerView;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.contentText = contentText;
    this.contentSubtitle = contentSubtitle;
    this.middleTitle = middleTitle;
    this.leftSubtitle = leftSubtitle;
    this.bottomLayout = bottomLayout;
    this.bottomTitle = bottomTitle;
    this.animationTitle = animationTitle;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Returns the ConstraintLayout captured by bind, narrowed from ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without any parent layout parameters and is not
   * attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * by addView.
   */
  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // that parent without attaching yet. With attachment off, the returned view is the layout's
    // own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(com.yh.dbj.R.layout.detail_panel_2, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation places root in parent while still keeping root, not
      // parent, in the local variable.
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast in the final return throws
   * ClassCastException, but only after every child lookup has already succeeded.
   */
  @NonNull
  public static DetailPanelBinding2 bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it still holds the exact id that was not
    // found; the error path after the labeled block reads it.
    int id;
    // Labeled block used as a single exit: any break jumps past the return to the throw below, so
    // no nesting is needed. For example, if ivHeader and tvTitle are found but tvSubTitle is not,
    // id equals R.id.tvSubTitle when the break runs, and that name is reported.
    missingId: {
      id = com.yh.dbj.R.id.ivHeader;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // the result is cast to the target type on assignment. A view that has this id but the wrong
      // class therefore fails with ClassCastException, not with the missing-id error.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.oneBottom;
      // Found as a plain View, so a view of any class with this id satisfies the lookup.
      View oneBottom = ViewBindings.findChildViewById(rootView, id);
      if (oneBottom == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnWatch;
      ConstraintLayout btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivWatchIcon;
      ImageView ivWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.oneLine;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.twoLine;
      View twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightTop;
      Guideline rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivFour;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvAutoplay;
      TextView tvAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoplay == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivSeven;
      ImageView ivSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivSeven == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // Lookups run in field order. Reordering them changes which id is reported when several are
      // missing, but not whether binding succeeds.
      id = com.yh.dbj.R.id.offsetHsv;
      HorizontalScrollView offsetHsv = ViewBindings.findChildViewById(rootView, id);
      if (offsetHsv == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.offsetStart;
      Guideline offsetStart = ViewBindings.findChildViewById(rootView, id);
      if (offsetStart == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.offsetEnd;
      Guideline offsetEnd = ViewBindings.findChildViewById(rootView, id);
      if (offsetEnd == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.offsetTopLine;
      Guideline offsetTopLine = ViewBindings.findChildViewById(rootView, id);
      if (offsetTopLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.offsetBottomLine;
      Guideline offsetBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (offsetBottomLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnPipOpen;
      ImageView btnPipOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnPipOpen == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pipPlayerLayout;
      RelativeLayout pipPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipPlayerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pipDebug;
      TextView pipDebug = ViewBindings.findChildViewById(rootView, id);
      if (pipDebug == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pipHint;
      AppCompatTextView pipHint = ViewBindings.findChildViewById(rootView, id);
      if (pipHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scrollbar;
      HorizontalScrollViewBar scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivPlaying;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btn1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btn2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btn3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btn4;
      AppCompatTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftPane;
      // Fetched as a plain View; the types of the pane's own children are checked by the nested
      // binding instead of here.
      View leftPaneView = ViewBindings.findChildViewById(rootView, id);
      if (leftPaneView == null) {
        break missingId;
      }
      // Delegates to SportOddsBinding2.bind with the pane's root. This runs before rightPane is
      // looked up, so anything it raises surfaces before any later id in this method is checked.
      SportOddsBinding2 leftPane = SportOddsBinding2.bind(leftPaneView);
      id = com.yh.dbj.R.id.rightPane;
      View rightPaneView = ViewBindings.findChildViewById(rootView, id);
      if (rightPaneView == null) {
        break missingId;
      }
      // Same delegation for the right pane, against its own child id.
      SportOddsBinding2 rightPane = SportOddsBinding2.bind(rightPaneView);
      id = com.yh.dbj.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.smartScrollBar;
      HorizontalScrollViewBar smartScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (smartScrollBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.trailingText;
      TextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentBadge;
      ImageView contentBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentBadge == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.middleIcon;
      ImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveImageView;
      ImageView liveImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clLiveLottie;
      LinearLayout clLiveLottie = ViewBindings.findChildViewById(rootView, id);
      if (clLiveLottie == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayImageView;
      ImageView awayImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveImageViewLayout;
      ImageView liveImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveImageViewLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.eventLayout;
      ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.animationLabel;
      TextView animationLabel = ViewBindings.findChildViewById(rootView, id);
      if (animationLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentSubtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.middleTitle;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftSubtitle;
      TextView leftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leftSubtitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.animationTitle;
      TextView animationTitle = ViewBindings.findChildViewById(rootView, id);
      if (animationTitle == null) {
        break missingId;
      }
      // The last required lookup. No constructor call happens until it succeeds, so a failed bind
      // never creates an instance.
      id = com.yh.dbj.R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null. The root is cast here, and the argument
      // order must match the private constructor's parameters one for one.
      return new DetailPanelBinding2((ConstraintLayout) rootView, ivHeader, tvTitle, tvSubTitle, tvDetail, ivCenter, tvMinutes, oneBottom, btnWatch, ivWatchIcon, ll2, tvUp, oneLine, twoLine, rightTop, rightLayout, ivPlay, ivFour, tvAutoplay, tvBigTitle, tvName, ivSeven, test, offsetHsv, offsetStart, offsetEnd, offsetTopLine, offsetBottomLine, btnPipOpen, pipPlayerLayout, animationView, pipDebug, pipHint, scrollbar, ivPlaying, back, tvBack, topLine, btn1, btn2, btn3, btn4, leftPane, rightPane, scrollView, smartScrollBar, contentLabel, leftLabel, trailingText, contentBadge, middleIcon, liveImageView, clLiveLottie, homeImageView, awayImageView, liveImageViewLayout, eventLayout, favoriteImageView, contentTitle, leftTitle, animationLabel, dividerView, tvTitle3, tvTitle4, tvTitle1, tvTitle2, contentText, contentSubtitle, middleTitle, leftSubtitle, bottomLayout, bottomTitle, animationTitle, bottomDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // cannot be resolved by rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
