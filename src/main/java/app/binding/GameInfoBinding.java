/*
 * Caches 45 child views of the game_info layout as public final fields, together with the root.
 * These cover score and period text, team names and images, card counts, the MotionLayout, video,
 * order and live-status controls, and ConstraintLayout Groups that switch sets of views at once.
 * inflate builds the tree and passes its root to bind. bind searches for each id in a fixed order
 * and calls the private constructor only after all 45 lookups succeed. The first missing id ends
 * the search and raises a NullPointerException with that id's resource name, so a half-filled
 * binding is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the game_info layout that its callers read.
 */
public final class GameInfoBinding implements ViewBinding {
  /**
   * Unlike the root of FragmentRecordsBinding, this field is public, and getRoot returns the same
   * object. bind casts the passed view to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content of its own: setting its visibility applies to each
   * view it references in the layout. Callers can therefore toggle a whole block through one of
   * these Group fields instead of changing each view.
   */
  @NonNull
  public final Group cornerGroup;

  @NonNull
  public final Group halfScoreGroup;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final TextView notStartedText;

  @NonNull
  public final TextView periodTimeText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final Group soccerGroup;

  @NonNull
  public final Group extraScoreGroup;

  @NonNull
  public final Group setScoreGroup;

  @NonNull
  public final TextView scoreSeparator;

  /**
   * MotionLayout extends ConstraintLayout. bind only requires that a view with this id exists and
   * has that class; it does not start or configure any transition.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView btnAnimationImg;

  @NonNull
  public final TextView btnAnimationTxt;

  @NonNull
  public final Group tennisExtraGroup;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView cornerText;

  @NonNull
  public final LinearLayout btnOrder;

  @NonNull
  public final ImageView btnOrderImg;

  @NonNull
  public final TextView btnOrderTxt;

  /**
   * The four card-count views are bound in the order home yellow, home red, away red, away yellow.
   * The constructor parameters and the bind call must keep that order.
   */
  @NonNull
  public final TextView homeYellowCardTextView;

  @NonNull
  public final TextView homeRedCardTextView;

  @NonNull
  public final TextView awayRedCardTextView;

  @NonNull
  public final TextView awayYellowCardTextView;

  @NonNull
  public final TextView halfScoreText;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; the same holds for
   * liveBackground.
   */
  @NonNull
  public final View cornerHalfDivider;

  /**
   * LottieAnimationView comes from the Lottie library. The binding only holds the reference and
   * leaves playback to callers.
   */
  @NonNull
  public final LottieAnimationView liveLottieAnimationView;

  @NonNull
  public final View liveBackground;

  @NonNull
  public final ImageView liveStatusIcon;

  @NonNull
  public final ImageView imageViewLiveHost;

  @NonNull
  public final TextView btnVideoTxt;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final Group videoEntryGroup;

  @NonNull
  public final ImageView homeTeamImageView;

  @NonNull
  public final ImageView awayTeamImageView;

  @NonNull
  public final TextView homeTeamNameText;

  @NonNull
  public final TextView awayTeamNameText;

  /**
   * A nested ConstraintLayout separate from rootView. gameNotStartOrEndTextView is searched from
   * the root like every other view, not from this container.
   */
  @NonNull
  public final ConstraintLayout gameNotStartOrEnd;

  @NonNull
  public final TextView gameNotStartOrEndTextView;

  @NonNull
  public final LinearLayout tennisSetRow;

  @NonNull
  public final TextView setScoreText;

  @NonNull
  public final TextView setScoreSubText;

  @NonNull
  public final TextView shareInningsTextView;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final TextView liveLabel;

  /**
   * Private, with one parameter per field in declaration order, and bind is its only caller,
   * passing arguments in the same order. Adding a view therefore means changing the field list,
   * this signature, the assignments and the bind call together. Adjacent parameters of the same
   * type, such as the TextViews, would be swapped silently if the order drifted, because the
   * compiler cannot tell them apart.
   */
  private GameInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group cornerGroup, @NonNull Group halfScoreGroup, @NonNull TextView homeScoreTextView, @NonNull TextView awayScoreTextView, @NonNull TextView notStartedText, @NonNull TextView periodTimeText, @NonNull TextView periodText, @NonNull Group soccerGroup, @NonNull Group extraScoreGroup, @NonNull Group setScoreGroup, @NonNull TextView scoreSeparator, @NonNull MotionLayout motionLayout, @NonNull ImageView btnAnimationImg, @NonNull TextView btnAnimationTxt, @NonNull Group tennisExtraGroup, @NonNull ImageView statsIcon, @NonNull TextView cornerText, @NonNull LinearLayout btnOrder, @NonNull ImageView btnOrderImg, @NonNull TextView btnOrderTxt, @NonNull TextView homeYellowCardTextView, @NonNull TextView homeRedCardTextView, @NonNull TextView awayRedCardTextView, @NonNull TextView awayYellowCardTextView, @NonNull TextView halfScoreText, @NonNull View cornerHalfDivider, @NonNull LottieAnimationView liveLottieAnimationView, @NonNull View liveBackground, @NonNull ImageView liveStatusIcon, @NonNull ImageView imageViewLiveHost, @NonNull TextView btnVideoTxt, @NonNull ImageView videoIcon, @NonNull Group videoEntryGroup, @NonNull ImageView homeTeamImageView, @NonNull ImageView awayTeamImageView, @NonNull TextView homeTeamNameText, @NonNull TextView awayTeamNameText, @NonNull ConstraintLayout gameNotStartOrEnd, @NonNull TextView gameNotStartOrEndTextView, @NonNull LinearLayout tennisSetRow, @NonNull TextView setScoreText, @NonNull TextView setScoreSubText, @NonNull TextView shareInningsTextView, @NonNull LinearLayout btnVideo, @NonNull TextView liveLabel) {
    this.rootView = rootView;
    this.cornerGroup = cornerGroup;
    this.halfScoreGroup = halfScoreGroup;
    this.homeScoreTextView = homeScoreTextView;
    this.awayScoreTextView = awayScoreTextView;
    this.notStartedText = notStartedText;
    this.periodTimeText = periodTimeText;
    this.periodText = periodText;
    this.soccerGroup = soccerGroup;
    this.extraScoreGroup = extraScoreGroup;
    this.setScoreGroup = setScoreGroup;
    this.scoreSeparator = scoreSeparator;
    this.motionLayout = motionLayout;
    this.btnAnimationImg = btnAnimationImg;
    this.btnAnimationTxt = btnAnimationTxt;
    this.tennisExtraGroup = tennisExtraGroup;
    this.statsIcon = statsIcon;
    this.cornerText = cornerText;
    this.btnOrder = btnOrder;
    this.btnOrderImg = btnOrderImg;
    this.btnOrderTxt = btnOrderTxt;
    this.homeYellowCardTextView = homeYellowCardTextView;
    this.homeRedCardTextView = homeRedCardTextView;
    this.awayRedCardTextView = awayRedCardTextView;
    this.awayYellowCardTextView = awayYellowCardTextView;
    this.halfScoreText = halfScoreText;
    this.cornerHalfDivider = cornerHalfDivider;
    this.liveLottieAnimationView = liveLottieAnimationView;
    this.liveBackground = liveBackground;
    this.liveStatusIcon = liveStatusIcon;
    this.imageViewLiveHost = imageViewLiveHost;
    this.btnVideoTxt = btnVideoTxt;
    this.videoIcon = videoIcon;
    this.videoEntryGroup = videoEntryGroup;
    this.homeTeamImageView = homeTeamImageView;
    this.awayTeamImageView = awayTeamImageView;
    this.homeTeamNameText = homeTeamNameText;
    this.awayTeamNameText = awayTeamNameText;
    this.gameNotStartOrEnd = gameNotStartOrEnd;
    this.gameNotStartOrEndTextView = gameNotStartOrEndTextView;
    this.tennisSetRow = tennisSetRow;
    this.setScoreText = setScoreText;
    this.setScoreSubText = setScoreSubText;
    this.shareInningsTextView = shareInningsTextView;
    this.btnVideo = btnVideo;
    this.liveLabel = liveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached, so the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here. When attachToParent is true the parent must be non-null, since
    // addView is then called on it directly.
    View root = inflater.inflate(com.yh.dbj.R.layout.game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GameInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported after the block.
    int id;
    // Lookups run in field order; each one records its id before searching, and a null result
    // jumps past the return. Example: if cornerGroup and halfScoreGroup are found but
    // homeScoreTextView is missing, id holds the homeScoreTextView id when the block is left. The
    // remaining 42 lookups never run, so only the first absent view is reported.
    missingId: {
      id = com.yh.dbj.R.id.cornerGroup;
      // findChildViewById searches the root's descendants, not the root itself, and it is generic,
      // so the result is cast to the declared type at this assignment. A view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      Group cornerGroup = ViewBindings.findChildViewById(rootView, id);
      if (cornerGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfScoreGroup;
      Group halfScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.notStartedText;
      TextView notStartedText = ViewBindings.findChildViewById(rootView, id);
      if (notStartedText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodTimeText;
      TextView periodTimeText = ViewBindings.findChildViewById(rootView, id);
      if (periodTimeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.soccerGroup;
      Group soccerGroup = ViewBindings.findChildViewById(rootView, id);
      if (soccerGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.extraScoreGroup;
      Group extraScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraScoreGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.setScoreGroup;
      Group setScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (setScoreGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scoreSeparator;
      TextView scoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scoreSeparator == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.motionLayout;
      // The id must resolve to a MotionLayout or a subclass; a plain ConstraintLayout with this id
      // fails the cast.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnAnimationImg;
      ImageView btnAnimationImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimationImg == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnAnimationTxt;
      TextView btnAnimationTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimationTxt == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tennisExtraGroup;
      Group tennisExtraGroup = ViewBindings.findChildViewById(rootView, id);
      if (tennisExtraGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statsIcon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerText;
      TextView cornerText = ViewBindings.findChildViewById(rootView, id);
      if (cornerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnOrder;
      LinearLayout btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnOrderImg;
      ImageView btnOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderImg == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnOrderTxt;
      TextView btnOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderTxt == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeYellowCardTextView;
      TextView homeYellowCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeYellowCardTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeRedCardTextView;
      TextView homeRedCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCardTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayRedCardTextView;
      TextView awayRedCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCardTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayYellowCardTextView;
      TextView awayYellowCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayYellowCardTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfScoreText;
      TextView halfScoreText = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerHalfDivider;
      // Declared as View, this lookup accepts any view class, so it can fail only when the view is
      // absent.
      View cornerHalfDivider = ViewBindings.findChildViewById(rootView, id);
      if (cornerHalfDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveLottieAnimationView;
      // The view must be a LottieAnimationView or a subclass for the assignment to succeed.
      LottieAnimationView liveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (liveLottieAnimationView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveBackground;
      View liveBackground = ViewBindings.findChildViewById(rootView, id);
      if (liveBackground == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveStatusIcon;
      ImageView liveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.imageViewLiveHost;
      ImageView imageViewLiveHost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLiveHost == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnVideoTxt;
      TextView btnVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoTxt == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.videoEntryGroup;
      Group videoEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoEntryGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamImageView;
      ImageView homeTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamImageView;
      ImageView awayTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamNameText;
      TextView homeTeamNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamNameText;
      TextView awayTeamNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gameNotStartOrEnd;
      // Must resolve to a ConstraintLayout; a MotionLayout, as a subclass, would also pass the
      // cast.
      ConstraintLayout gameNotStartOrEnd = ViewBindings.findChildViewById(rootView, id);
      if (gameNotStartOrEnd == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gameNotStartOrEndTextView;
      TextView gameNotStartOrEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNotStartOrEndTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tennisSetRow;
      LinearLayout tennisSetRow = ViewBindings.findChildViewById(rootView, id);
      if (tennisSetRow == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.setScoreText;
      TextView setScoreText = ViewBindings.findChildViewById(rootView, id);
      if (setScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.setScoreSubText;
      TextView setScoreSubText = ViewBindings.findChildViewById(rootView, id);
      if (setScoreSubText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.shareInningsTextView;
      TextView shareInningsTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareInningsTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.btnVideo;
      LinearLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.liveLabel;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }
      // Reached only when all 45 lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout; a MotionLayout root would also pass, since
      // it extends ConstraintLayout.
      return new GameInfoBinding((ConstraintLayout) rootView, cornerGroup, halfScoreGroup, homeScoreTextView, awayScoreTextView, notStartedText, periodTimeText, periodText, soccerGroup, extraScoreGroup, setScoreGroup, scoreSeparator, motionLayout, btnAnimationImg, btnAnimationTxt, tennisExtraGroup, statsIcon, cornerText, btnOrder, btnOrderImg, btnOrderTxt, homeYellowCardTextView, homeRedCardTextView, awayRedCardTextView, awayYellowCardTextView, halfScoreText, cornerHalfDivider, liveLottieAnimationView, liveBackground, liveStatusIcon, imageViewLiveHost, btnVideoTxt, videoIcon, videoEntryGroup, homeTeamImageView, awayTeamImageView, homeTeamNameText, awayTeamNameText, gameNotStartOrEnd, gameNotStartOrEndTextView, tennisSetRow, setScoreText, setScoreSubText, shareInningsTextView, btnVideo, liveLabel);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
