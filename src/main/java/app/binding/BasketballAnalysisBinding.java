/*
 * Gives typed access to the basketball analysis layout: a nested header binding, three progress
 * bars, two team-name texts and home/away text pairs for each score row and stat row. inflate
 * builds the tree and passes it to bind, which first finds the included header and binds it
 * through AnalysisHeaderBinding.bind, then looks up every other child in order. Any missing child
 * stops the process with an exception naming its id, so a binding either holds all 27 references
 * or is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the basketball_analysis layout that its callers read.
 */
public final class BasketballAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A whole nested binding rather than a single view, so callers reach the header's children
   * through it, e.g. eventHeader.valueText.
   */
  @NonNull
  public final AnalysisHeaderBinding eventHeader;

  /**
   * One of three progress bars, each paired with a home and away text further down.
   */
  @NonNull
  public final ProgressBar freeThrowsProgressBar;

  @NonNull
  public final ProgressBar foulsProgressBar;

  @NonNull
  public final ProgressBar threePointsProgressBar;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView awayTeamNameTextView;

  /**
   * Score texts come in home/away pairs per row: periods one to four, then the half, overtime and
   * total rows, fourteen texts in all.
   */
  @NonNull
  public final TextView period1HomeScoreTextView;

  @NonNull
  public final TextView period1AwayScoreTextView;

  @NonNull
  public final TextView period2HomeScoreTextView;

  @NonNull
  public final TextView period2AwayScoreTextView;

  @NonNull
  public final TextView period3HomeScoreTextView;

  @NonNull
  public final TextView period3AwayScoreTextView;

  @NonNull
  public final TextView period4HomeScoreTextView;

  @NonNull
  public final TextView period4AwayScoreTextView;

  @NonNull
  public final TextView periodHalfHomeScoreTextView;

  @NonNull
  public final TextView periodHalfAwayScoreTextView;

  @NonNull
  public final TextView periodOtHomeScoreTextView;

  @NonNull
  public final TextView periodOtAwayScoreTextView;

  @NonNull
  public final TextView periodTotalHomeScoreTextView;

  @NonNull
  public final TextView periodTotalAwayScoreTextView;

  /**
   * Stat texts also come in home/away pairs, matching the free-throw, foul and three-point
   * progress bars above.
   */
  @NonNull
  public final TextView homeFreeThrows;

  @NonNull
  public final TextView awayFreeThrows;

  @NonNull
  public final TextView homeFouls;

  @NonNull
  public final TextView awayFouls;

  @NonNull
  public final TextView homeThreePoints;

  @NonNull
  public final TextView awayThreePoints;

  /**
   * Private; every argument has been checked in bind, and eventHeader has passed its own set of
   * checks.
   */
  private BasketballAnalysisBinding(@NonNull LinearLayout rootView, @NonNull AnalysisHeaderBinding eventHeader, @NonNull ProgressBar freeThrowsProgressBar, @NonNull ProgressBar foulsProgressBar, @NonNull ProgressBar threePointsProgressBar, @NonNull TextView homeTeamNameTextView, @NonNull TextView awayTeamNameTextView, @NonNull TextView period1HomeScoreTextView, @NonNull TextView period1AwayScoreTextView, @NonNull TextView period2HomeScoreTextView, @NonNull TextView period2AwayScoreTextView, @NonNull TextView period3HomeScoreTextView, @NonNull TextView period3AwayScoreTextView, @NonNull TextView period4HomeScoreTextView, @NonNull TextView period4AwayScoreTextView, @NonNull TextView periodHalfHomeScoreTextView, @NonNull TextView periodHalfAwayScoreTextView, @NonNull TextView periodOtHomeScoreTextView, @NonNull TextView periodOtAwayScoreTextView, @NonNull TextView periodTotalHomeScoreTextView, @NonNull TextView periodTotalAwayScoreTextView, @NonNull TextView homeFreeThrows, @NonNull TextView awayFreeThrows, @NonNull TextView homeFouls, @NonNull TextView awayFouls, @NonNull TextView homeThreePoints, @NonNull TextView awayThreePoints) {
    this.rootView = rootView;
    this.eventHeader = eventHeader;
    this.freeThrowsProgressBar = freeThrowsProgressBar;
    this.foulsProgressBar = foulsProgressBar;
    this.threePointsProgressBar = threePointsProgressBar;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.period1HomeScoreTextView = period1HomeScoreTextView;
    this.period1AwayScoreTextView = period1AwayScoreTextView;
    this.period2HomeScoreTextView = period2HomeScoreTextView;
    this.period2AwayScoreTextView = period2AwayScoreTextView;
    this.period3HomeScoreTextView = period3HomeScoreTextView;
    this.period3AwayScoreTextView = period3AwayScoreTextView;
    this.period4HomeScoreTextView = period4HomeScoreTextView;
    this.period4AwayScoreTextView = period4AwayScoreTextView;
    this.periodHalfHomeScoreTextView = periodHalfHomeScoreTextView;
    this.periodHalfAwayScoreTextView = periodHalfAwayScoreTextView;
    this.periodOtHomeScoreTextView = periodOtHomeScoreTextView;
    this.periodOtAwayScoreTextView = periodOtAwayScoreTextView;
    this.periodTotalHomeScoreTextView = periodTotalHomeScoreTextView;
    this.periodTotalAwayScoreTextView = periodTotalAwayScoreTextView;
    this.homeFreeThrows = homeFreeThrows;
    this.awayFreeThrows = awayFreeThrows;
    this.homeFouls = homeFouls;
    this.awayFouls = awayFouls;
    this.homeThreePoints = homeThreePoints;
    this.awayThreePoints = awayThreePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the LinearLayout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static BasketballAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, because an attaching inflate would return the parent instead of
    // this layout's root.
    View root = inflater.inflate(com.yh.dbj.R.layout.basketball_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error message can name it.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.eventHeader;
      // The header is fetched as a plain View because it is bound as a whole below rather than
      // used as a single widget.
      View eventHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderView == null) {
        break missingId;
      }
      // Nested bind runs its own checks and throws its own exception naming the header child that
      // is missing; this outer bind's message is not used for that case. It also requires the
      // header's root to be a ConstraintLayout.
      AnalysisHeaderBinding eventHeader = AnalysisHeaderBinding.bind(eventHeaderView);
      // Remaining lookups start only after the header is fully bound, so a broken header is
      // reported before any other missing view.
      id = com.yh.dbj.R.id.freeThrowsProgressBar;
      ProgressBar freeThrowsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsProgressBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.foulsProgressBar;
      ProgressBar foulsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (foulsProgressBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.threePointsProgressBar;
      ProgressBar threePointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (threePointsProgressBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period1HomeScoreTextView;
      TextView period1HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period1HomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period1AwayScoreTextView;
      TextView period1AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period1AwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period2HomeScoreTextView;
      TextView period2HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period2HomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period2AwayScoreTextView;
      TextView period2AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period2AwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period3HomeScoreTextView;
      TextView period3HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period3HomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period3AwayScoreTextView;
      TextView period3AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period3AwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period4HomeScoreTextView;
      TextView period4HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period4HomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.period4AwayScoreTextView;
      TextView period4AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period4AwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodHalfHomeScoreTextView;
      TextView periodHalfHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodHalfHomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodHalfAwayScoreTextView;
      TextView periodHalfAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodHalfAwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodOtHomeScoreTextView;
      TextView periodOtHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOtHomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodOtAwayScoreTextView;
      TextView periodOtAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOtAwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodTotalHomeScoreTextView;
      TextView periodTotalHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTotalHomeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodTotalAwayScoreTextView;
      TextView periodTotalAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTotalAwayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeFreeThrows;
      TextView homeFreeThrows = ViewBindings.findChildViewById(rootView, id);
      if (homeFreeThrows == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayFreeThrows;
      TextView awayFreeThrows = ViewBindings.findChildViewById(rootView, id);
      if (awayFreeThrows == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeFouls;
      TextView homeFouls = ViewBindings.findChildViewById(rootView, id);
      if (homeFouls == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayFouls;
      TextView awayFouls = ViewBindings.findChildViewById(rootView, id);
      if (awayFouls == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeThreePoints;
      TextView homeThreePoints = ViewBindings.findChildViewById(rootView, id);
      if (homeThreePoints == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayThreePoints;
      TextView awayThreePoints = ViewBindings.findChildViewById(rootView, id);
      if (awayThreePoints == null) {
        break missingId;
      }
      // Reached only after all 26 lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new BasketballAnalysisBinding((LinearLayout) rootView, eventHeader, freeThrowsProgressBar, foulsProgressBar, threePointsProgressBar, homeTeamNameTextView, awayTeamNameTextView, period1HomeScoreTextView, period1AwayScoreTextView, period2HomeScoreTextView, period2AwayScoreTextView, period3HomeScoreTextView, period3AwayScoreTextView, period4HomeScoreTextView, period4AwayScoreTextView, periodHalfHomeScoreTextView, periodHalfAwayScoreTextView, periodOtHomeScoreTextView, periodOtAwayScoreTextView, periodTotalHomeScoreTextView, periodTotalAwayScoreTextView, homeFreeThrows, awayFreeThrows, homeFouls, awayFouls, homeThreePoints, awayThreePoints);
    }
    // Any failed lookup except inside the nested header lands here; the resource name shows the
    // readable id, e.g. ending in "id/awayFouls".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
