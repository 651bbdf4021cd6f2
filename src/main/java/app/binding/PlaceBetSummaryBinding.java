/*
 * Binds the place_bet_summary layout, a ConstraintLayout root with sixty-nine required children,
 * to final fields of matching widget types. inflate builds the tree from
 * com.yh.dbj.R.layout.place_bet_summary, optionally attaches it to a parent, and passes the root
 * to bind. bind resolves every child id in one labelled block and stores each id before its
 * lookup, so the first null can be reported by resource name through a NullPointerException. Only
 * after all lookups succeed is the root cast to ConstraintLayout and everything handed to the
 * private constructor, the single way an instance is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is guaranteed non-null and of its declared type
 * once construction returns.
 */
public final class PlaceBetSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only at construction time. getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of two EditText fields, together with betAmountEditText. The binding only exposes them;
   * listeners, input types and filters have to be attached by callers.
   */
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

  /**
   * Declared as plain View, like the other line, label and divider fields. Any widget type under
   * these ids satisfies bind, and callers get only View methods unless they cast.
   */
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

  /**
   * The only FrameLayout field. The typed assignment in bind throws ClassCastException if the
   * layout puts a different class under layoutFadeLabel.
   */
  @NonNull
  public final FrameLayout layoutFadeLabel;

  /**
   * The title* TextViews are bound separately from the tv* and *Text views below. Each id must
   * exist in the layout even when a screen leaves the view empty or hidden, because bind finds
   * views regardless of visibility.
   */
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

  /**
   * layoutBetInfo and layoutOdds are ConstraintLayout containers inside the root. bind searches
   * descendants at any depth, so nesting them further in the layout does not affect their lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBetInfo;

  @NonNull
  public final ConstraintLayout layoutOdds;

  /**
   * The lineRow fields are matched to constructor parameters by position. Their listed order (6,
   * 3, 4, 5, 7, 8, 9) must stay identical across the field list, the parameter list and the call
   * in bind.
   */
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
   * A required child LinearLayout, not the root. The same holds for touchLayout, frame, panel,
   * keyboardLayout and detailPanel.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText betAmountEditText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final View labelLeft;

  @NonNull
  public final View labelCenter;

  @NonNull
  public final View labelRight;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final TextView quotaTextView;

  /**
   * titleView, valueView and subtitleView have their own ids and are independent of the title*
   * fields above. Changing one group does not touch the other.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerBottom;

  /**
   * keyboardLayout and detailPanel are looked up last, so a layout missing either one has already
   * passed every other lookup when bind throws.
   */
  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout detailPanel;

  /**
   * Private and purely positional, with seventy parameters, most of them sharing TextView or View
   * types. Reordering any of them here without the same change to the call in bind still compiles
   * and silently wires views to the wrong fields.
   */
  private PlaceBetSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCountEdit, @NonNull ConstraintLayout layoutSumRow, @NonNull TextView countLabel, @NonNull TextView countValue, @NonNull TextView remarkView, @NonNull View lineCount, @NonNull ConstraintLayout layoutCounts, @NonNull View lineTop, @NonNull View lineBottom, @NonNull View lineAgreement, @NonNull TextView countNumbers, @NonNull TextView moneyNumbers, @NonNull TextView typeNumbers, @NonNull FrameLayout layoutFadeLabel, @NonNull TextView titleCount, @NonNull TextView titleOdds, @NonNull TextView titleTeam, @NonNull TextView titleTime, @NonNull TextView titleSum, @NonNull TextView titleHint, @NonNull TextView betType, @NonNull TextView tvBetCount, @NonNull TextView tvBetValue, @NonNull TextView tvBetNumber, @NonNull TextView tvBetTeam, @NonNull TextView tvBetTime, @NonNull ConstraintLayout layoutBetInfo, @NonNull ConstraintLayout layoutOdds, @NonNull View lineRow6, @NonNull View lineRow3, @NonNull View lineRow4, @NonNull View lineRow5, @NonNull View lineRow7, @NonNull View lineRow8, @NonNull View lineRow9, @NonNull ConstraintLayout conversionWeChat, @NonNull TextView skipNext, @NonNull View line2, @NonNull ConstraintLayout conversion, @NonNull TextView tvConversion, @NonNull View lineConversion, @NonNull LinearLayout container, @NonNull EditText betAmountEditText, @NonNull TextView scoreText, @NonNull TextView footerText, @NonNull TextView totalText, @NonNull TextView statusText, @NonNull TextView oddsText, @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView amountText, @NonNull TextView nameText, @NonNull TextView confirmText, @NonNull TextView hintText, @NonNull LinearLayout touchLayout, @NonNull LinearLayout frame, @NonNull LinearLayout panel, @NonNull View labelLeft, @NonNull View labelCenter, @NonNull View labelRight, @NonNull TextView timeText, @NonNull TextView signTextView, @NonNull TextView quotaTextView, @NonNull TextView titleView, @NonNull TextView valueView, @NonNull TextView subtitleView, @NonNull View dividerBottom, @NonNull LinearLayout keyboardLayout, @NonNull LinearLayout detailPanel) {
    this.rootView = rootView;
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
    this.container = container;
    this.betAmountEditText = betAmountEditText;
    this.scoreText = scoreText;
    this.footerText = footerText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.oddsText = oddsText;
    this.priceText = priceText;
    this.countText = countText;
    this.amountText = amountText;
    this.nameText = nameText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.touchLayout = touchLayout;
    this.frame = frame;
    this.panel = panel;
    this.labelLeft = labelLeft;
    this.labelCenter = labelCenter;
    this.labelRight = labelRight;
    this.timeText = timeText;
    this.signTextView = signTextView;
    this.quotaTextView = quotaTextView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.dividerBottom = dividerBottom;
    this.keyboardLayout = keyboardLayout;
    this.detailPanel = detailPanel;
  }

  /**
   * Returns the ConstraintLayout that inflate created or bind received. Every other field is a
   * descendant of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes produce
   * no LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static PlaceBetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(com.yh.dbj.R.layout.place_bet_summary, parent, false);
    // attachToParent true requires a non-null parent. addView then runs before bind, so a failed
    // bind leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block missingId is left either by the return at its end or by a break at the
   * first null lookup. Falling out of the block is the only route to the exception code after it.
   */
  @NonNull
  public static PlaceBetSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every lookup and never after. At a break it therefore holds the id
      // that returned null: if layoutSumRow is missing, id equals R.id.layoutSumRow, and
      // countLabel onward is never searched.
      id = com.yh.dbj.R.id.etCountEdit;
      // findChildViewById is generic, so its result type is inferred from the variable. A view of
      // another class under this id fails with ClassCastException here instead of the missing-id
      // message. If two descendants share an id, the first one found is bound.
      EditText etCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCountEdit == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.layoutSumRow;
      ConstraintLayout layoutSumRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSumRow == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countValue;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.remarkView;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineCount;
      // Declared as View, so only the presence of lineCount is checked, not its widget class.
      View lineCount = ViewBindings.findChildViewById(rootView, id);
      if (lineCount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.layoutCounts;
      ConstraintLayout layoutCounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounts == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineAgreement;
      View lineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineAgreement == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countNumbers;
      TextView countNumbers = ViewBindings.findChildViewById(rootView, id);
      if (countNumbers == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.moneyNumbers;
      TextView moneyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (moneyNumbers == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.typeNumbers;
      TextView typeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (typeNumbers == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.layoutFadeLabel;
      FrameLayout layoutFadeLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFadeLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleCount;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleOdds;
      TextView titleOdds = ViewBindings.findChildViewById(rootView, id);
      if (titleOdds == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleTeam;
      TextView titleTeam = ViewBindings.findChildViewById(rootView, id);
      if (titleTeam == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleTime;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleSum;
      TextView titleSum = ViewBindings.findChildViewById(rootView, id);
      if (titleSum == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betType;
      TextView betType = ViewBindings.findChildViewById(rootView, id);
      if (betType == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetCount;
      TextView tvBetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetValue;
      TextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetNumber;
      TextView tvBetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNumber == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetTeam;
      TextView tvBetTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTeam == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetTime;
      TextView tvBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.layoutBetInfo;
      ConstraintLayout layoutBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetInfo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.layoutOdds;
      ConstraintLayout layoutOdds = ViewBindings.findChildViewById(rootView, id);
      if (layoutOdds == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow6;
      View lineRow6 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow6 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow3;
      View lineRow3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow4;
      View lineRow4 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow5;
      View lineRow5 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow7;
      View lineRow7 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow7 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow8;
      View lineRow8 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow8 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineRow9;
      View lineRow9 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow9 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.conversionWeChat;
      ConstraintLayout conversionWeChat = ViewBindings.findChildViewById(rootView, id);
      if (conversionWeChat == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.skipNext;
      TextView skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.conversion;
      ConstraintLayout conversion = ViewBindings.findChildViewById(rootView, id);
      if (conversion == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvConversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.lineConversion;
      View lineConversion = ViewBindings.findChildViewById(rootView, id);
      if (lineConversion == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betAmountEditText;
      // A separate lookup from etCountEdit. Either EditText being absent stops bind at its own id.
      EditText betAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountEditText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.oddsText;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.touchLayout;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelLeft;
      View labelLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLeft == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelCenter;
      View labelCenter = ViewBindings.findChildViewById(rootView, id);
      if (labelCenter == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelRight;
      View labelRight = ViewBindings.findChildViewById(rootView, id);
      if (labelRight == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.signTextView;
      TextView signTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.quotaTextView;
      TextView quotaTextView = ViewBindings.findChildViewById(rootView, id);
      if (quotaTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      // The last lookup. Reaching the return below means all sixty-nine child ids were found with
      // matching types.
      id = com.yh.dbj.R.id.detailPanel;
      LinearLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }
      // The root is cast only here, after every child lookup. A missing child is therefore always
      // reported before a root that is not a ConstraintLayout, which surfaces only as a
      // ClassCastException at this line.
      return new PlaceBetSummaryBinding((ConstraintLayout) rootView, etCountEdit, layoutSumRow, countLabel, countValue, remarkView, lineCount, layoutCounts, lineTop, lineBottom, lineAgreement, countNumbers, moneyNumbers, typeNumbers, layoutFadeLabel, titleCount, titleOdds, titleTeam, titleTime, titleSum, titleHint, betType, tvBetCount, tvBetValue, tvBetNumber, tvBetTeam, tvBetTime, layoutBetInfo, layoutOdds, lineRow6, lineRow3, lineRow4, lineRow5, lineRow7, lineRow8, lineRow9, conversionWeChat, skipNext, line2, conversion, tvConversion, lineConversion, container, betAmountEditText, scoreText, footerText, totalText, statusText, oddsText, priceText, countText, amountText, nameText, confirmText, hintText, touchLayout, frame, panel, labelLeft, labelCenter, labelRight, timeText, signTextView, quotaTextView, titleView, valueView, subtitleView, dividerBottom, keyboardLayout, detailPanel);
    }
    // Resolves the pending id to package:id/name form; a missing detailPanel, for example, yields
    // "<package>:id/detailPanel". getResourceName throws Resources.NotFoundException if these
    // Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that lacks a required id, not a null argument. Its
    // message is the fixed prefix plus the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
