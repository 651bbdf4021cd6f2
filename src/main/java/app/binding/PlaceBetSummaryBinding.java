package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * Holds typed references to the views of the place_bet_summary layout, so callers reach each child
 * without looking it up by id again. Every field is non-null once bind returns.
 */
public final class PlaceBetSummaryBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCountEdit;

  @NonNull
  public final ConstraintLayout layoutSumRow;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final View lineCount;

  @NonNull
  public final ConstraintLayout layoutCounts;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineAgreement;

  @NonNull
  public final TextView countNumbers;

  @NonNull
  public final TextView moneyNumbers;

  @NonNull
  public final TextView typeNumbers;

  @NonNull
  public final FrameLayout layoutFadeLabel;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleOdds;

  @NonNull
  public final TextView titleTeam;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView titleSum;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView betType;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final TextView tvBetValue;

  @NonNull
  public final TextView tvBetNumber;

  @NonNull
  public final TextView tvBetTeam;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final ConstraintLayout layoutBetInfo;

  @NonNull
  public final ConstraintLayout layoutOdds;

  @NonNull
  public final View lineRow6;

  @NonNull
  public final View lineRow3;

  @NonNull
  public final View lineRow4;

  @NonNull
  public final View lineRow5;

  @NonNull
  public final View lineRow7;

  @NonNull
  public final View lineRow8;

  @NonNull
  public final View lineRow9;

  /**
   * This refers to the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final ConstraintLayout conversionWeChat;

  @NonNull
  public final TextView skipNext;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout conversion;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final View lineConversion;

  /**
   * The first parameter becomes rootView and is what getRoot returns. Arguments are stored in the
   * order given, so a caller must match this exact parameter order.
   */
  public PlaceBetSummaryBinding(@NonNull ConstraintLayout constraintLayout,
                                @NonNull EditText etCountEdit,
                                @NonNull ConstraintLayout layoutSumRow,
                                @NonNull TextView countLabel,
                                @NonNull TextView countValue,
                                @NonNull TextView remarkView,
                                @NonNull View lineCount,
                                @NonNull ConstraintLayout layoutCounts,
                                @NonNull View lineTop,
                                @NonNull View lineBottom,
                                @NonNull View lineAgreement,
                                @NonNull TextView countNumbers,
                                @NonNull TextView moneyNumbers,
                                @NonNull TextView typeNumbers,
                                @NonNull FrameLayout layoutFadeLabel,
                                @NonNull TextView titleCount,
                                @NonNull TextView titleOdds,
                                @NonNull TextView titleTeam,
                                @NonNull TextView titleTime,
                                @NonNull TextView titleSum,
                                @NonNull TextView titleHint,
                                @NonNull TextView betType,
                                @NonNull TextView tvBetCount,
                                @NonNull TextView tvBetValue,
                                @NonNull TextView tvBetNumber,
                                @NonNull TextView tvBetTeam,
                                @NonNull TextView tvBetTime,
                                @NonNull ConstraintLayout layoutBetInfo,
                                @NonNull ConstraintLayout layoutOdds,
                                @NonNull View lineRow6,
                                @NonNull View lineRow3,
                                @NonNull View lineRow4,
                                @NonNull View lineRow5,
                                @NonNull View lineRow7,
                                @NonNull View lineRow8,
                                @NonNull View lineRow9,
                                @NonNull ConstraintLayout conversionWeChat,
                                @NonNull TextView skipNext,
                                @NonNull View line2,
                                @NonNull ConstraintLayout conversion,
                                @NonNull TextView tvConversion,
                                @NonNull View lineConversion) {
    this.rootView = constraintLayout;
    this.etCountEdit = etCountEdit;
    this.layoutSumRow = layoutSumRow;
    this.countLabel = countLabel;
    this.countValue = countValue;
    this.remarkView = remarkView;
    this.lineCount = lineCount;
    this.layoutCounts = layoutCounts;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.lineAgreement = lineAgreement;
    this.countNumbers = countNumbers;
    this.moneyNumbers = moneyNumbers;
    this.typeNumbers = typeNumbers;
    this.layoutFadeLabel = layoutFadeLabel;
    this.titleCount = titleCount;
    this.titleOdds = titleOdds;
    this.titleTeam = titleTeam;
    this.titleTime = titleTime;
    this.titleSum = titleSum;
    this.titleHint = titleHint;
    this.betType = betType;
    this.tvBetCount = tvBetCount;
    this.tvBetValue = tvBetValue;
    this.tvBetNumber = tvBetNumber;
    this.tvBetTeam = tvBetTeam;
    this.tvBetTime = tvBetTime;
    this.layoutBetInfo = layoutBetInfo;
    this.layoutOdds = layoutOdds;
    this.lineRow6 = lineRow6;
    this.lineRow3 = lineRow3;
    this.lineRow4 = lineRow4;
    this.lineRow5 = lineRow5;
    this.lineRow7 = lineRow7;
    this.lineRow8 = lineRow8;
    this.lineRow9 = lineRow9;
    this.conversionWeChat = conversionWeChat;
    this.skipNext = skipNext;
    this.line2 = line2;
    this.conversion = conversion;
    this.tvConversion = tvConversion;
    this.lineConversion = lineConversion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false and only added afterwards. This keeps
   * the parent's layout params on the new root, and it means bind runs on the view whether or not
   * it was attached. If attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static PlaceBetSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.place_bet_summary, parent, false);
    // This is the only place the view joins the parent. Inflating with true as well would add it
    // twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and stops at the first one not
   * found. rootView must be a ConstraintLayout, and each found view must have the declared class,
   * or a cast throws ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static PlaceBetSummaryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. After a break it names the view that was not found,
    // and the error message after the block relies on that.
    int id;
    // Any break jumps past the return to the throw below. Only a complete set of children reaches
    // the constructor.
    missingId: {
    // When several views are absent, only the first in this order is reported. Reordering these
    // steps changes which id appears in the message.
    id = ViewIds.et_count_edit;
    EditText etCountEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (etCountEdit == null) {
      break missingId;
    }

    id = ViewIds.layout_sum_row;
    ConstraintLayout layoutSumRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutSumRow == null) {
      break missingId;
    }

    id = ViewIds.count_label;
    TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (countLabel == null) {
      break missingId;
    }

    id = ViewIds.count_value;
    TextView countValue = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (countValue == null) {
      break missingId;
    }

    id = ViewIds.remark_view;
    TextView remarkView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (remarkView == null) {
      break missingId;
    }

    id = ViewIds.line_count;
    View lineCount = ViewBindings.findChildViewById(rootView, id);
    if (lineCount == null) {
      break missingId;
    }

    id = ViewIds.layout_counts;
    ConstraintLayout layoutCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutCounts == null) {
      break missingId;
    }

    id = ViewIds.line_top;
    View lineTop = ViewBindings.findChildViewById(rootView, id);
    if (lineTop == null) {
      break missingId;
    }

    id = ViewIds.line_bottom;
    View lineBottom = ViewBindings.findChildViewById(rootView, id);
    if (lineBottom == null) {
      break missingId;
    }

    id = ViewIds.line_agreement;
    View lineAgreement = ViewBindings.findChildViewById(rootView, id);
    if (lineAgreement == null) {
      break missingId;
    }

    id = ViewIds.count_numbers;
    TextView countNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (countNumbers == null) {
      break missingId;
    }

    id = ViewIds.money_numbers;
    TextView moneyNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (moneyNumbers == null) {
      break missingId;
    }

    id = ViewIds.type_numbers;
    TextView typeNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (typeNumbers == null) {
      break missingId;
    }

    id = ViewIds.layout_fade_label;
    FrameLayout layoutFadeLabel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutFadeLabel == null) {
      break missingId;
    }

    id = ViewIds.title_count;
    TextView titleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleCount == null) {
      break missingId;
    }

    id = ViewIds.title_odds;
    TextView titleOdds = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleOdds == null) {
      break missingId;
    }

    id = ViewIds.title_team;
    TextView titleTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleTeam == null) {
      break missingId;
    }

    id = ViewIds.title_time;
    TextView titleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleTime == null) {
      break missingId;
    }

    id = ViewIds.title_sum;
    TextView titleSum = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleSum == null) {
      break missingId;
    }

    id = ViewIds.title_hint;
    TextView titleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleHint == null) {
      break missingId;
    }

    id = ViewIds.bet_type;
    TextView betType = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (betType == null) {
      break missingId;
    }

    id = ViewIds.tv_bet_count;
    TextView tvBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetCount == null) {
      break missingId;
    }

    id = ViewIds.tv_bet_value;
    TextView tvBetValue = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetValue == null) {
      break missingId;
    }

    id = ViewIds.tv_bet_number;
    TextView tvBetNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetNumber == null) {
      break missingId;
    }

    id = ViewIds.tv_bet_team;
    TextView tvBetTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetTeam == null) {
      break missingId;
    }

    id = ViewIds.tv_bet_time;
    TextView tvBetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetTime == null) {
      break missingId;
    }

    id = ViewIds.layout_bet_info;
    ConstraintLayout layoutBetInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutBetInfo == null) {
      break missingId;
    }

    id = ViewIds.layout_odds;
    ConstraintLayout layoutOdds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutOdds == null) {
      break missingId;
    }

    id = ViewIds.line_row6;
    View lineRow6 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow6 == null) {
      break missingId;
    }

    id = ViewIds.line_row3;
    View lineRow3 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow3 == null) {
      break missingId;
    }

    id = ViewIds.line_row4;
    View lineRow4 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow4 == null) {
      break missingId;
    }

    id = ViewIds.line_row5;
    View lineRow5 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow5 == null) {
      break missingId;
    }

    id = ViewIds.line_row7;
    View lineRow7 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow7 == null) {
      break missingId;
    }

    id = ViewIds.line_row8;
    View lineRow8 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow8 == null) {
      break missingId;
    }

    id = ViewIds.line_row9;
    View lineRow9 = ViewBindings.findChildViewById(rootView, id);
    if (lineRow9 == null) {
      break missingId;
    }

    // The root view itself is also exposed as a field
    ConstraintLayout conversionWeChat = (ConstraintLayout) rootView;

    id = ViewIds.skip_next;
    TextView skipNext = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (skipNext == null) {
      break missingId;
    }

    id = ViewIds.line2;
    View line2 = ViewBindings.findChildViewById(rootView, id);
    if (line2 == null) {
      break missingId;
    }

    id = ViewIds.conversion;
    ConstraintLayout conversion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (conversion == null) {
      break missingId;
    }

    id = ViewIds.tv_conversion;
    TextView tvConversion = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvConversion == null) {
      break missingId;
    }

    id = ViewIds.line_conversion;
    View lineConversion = ViewBindings.findChildViewById(rootView, id);
    if (lineConversion == null) {
      break missingId;
    }

    // conversionWeChat is passed twice: once as rootView and once as its own field.
    return new PlaceBetSummaryBinding(
      conversionWeChat,
      etCountEdit,
      layoutSumRow,
      countLabel,
      countValue,
      remarkView,
      lineCount,
      layoutCounts,
      lineTop,
      lineBottom,
      lineAgreement,
      countNumbers,
      moneyNumbers,
      typeNumbers,
      layoutFadeLabel,
      titleCount,
      titleOdds,
      titleTeam,
      titleTime,
      titleSum,
      titleHint,
      betType,
      tvBetCount,
      tvBetValue,
      tvBetNumber,
      tvBetTeam,
      tvBetTime,
      layoutBetInfo,
      layoutOdds,
      lineRow6,
      lineRow3,
      lineRow4,
      lineRow5,
      lineRow7,
      lineRow8,
      lineRow9,
      conversionWeChat,
      skipNext,
      line2,
      conversion,
      tvConversion,
      lineConversion);
    }

    // getResourceName needs id to be a real resource id. That holds here because id was always set
    // before each break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
