/*
 * Gathers the deposit screen's view tree into one set of final references: a ConstraintLayout
 * root, forty-six child views found by id, and two nested bindings for included sub-layouts.
 * inflate turns the layout resource into views and passes the root to bind. bind walks a fixed
 * list of forty-eight ids and throws at the first absent one; otherwise it hands every reference
 * to the constructor in one call. Callers then reach any part of the screen through the public
 * fields with no further lookups, including the custom balance, toolbar, deposit-input and
 * fast-deposit message views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import com.yh.dbj.view.ViewWalletDepositInput;
import com.yh.dbj.view.ViewWalletDepositManual;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOther;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOtherOld;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3;

public final class WalletDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Custom view classes such as this one are looked up with their declared type, so the view at
   * this id must be a BalanceView or a subclass; any other class fails with ClassCastException at
   * its lookup in bind, before the null check runs.
   */
  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Both cards use the same custom layout class. topCardText and bottomCardText are each found by
   * id from the root, not from inside a card, so moving a text into the other card in XML does not
   * change which field holds it.
   */
  @NonNull
  public final RadiusCutConstraintLayout topCard;

  @NonNull
  public final TextView topCardText;

  @NonNull
  public final RadiusCutConstraintLayout bottomCard;

  @NonNull
  public final TextView bottomCardText;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * A Guideline draws nothing and only positions the siblings constrained to it; changing its
   * guide percent or offset through this reference moves every view anchored to it.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView noticeText;

  /**
   * scrollView and secondScrollView are separate containers, and bind requires each at its own id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerEnd;

  /**
   * This is a nested binding, not a view: the included layout's views are reached through this
   * object's own fields, and its root is the view that bind finds at the include's id.
   */
  @NonNull
  public final IncludedRowBinding includedRow;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final NestedScrollView secondScrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * depositInput, depositManual and the four fast-deposit message views are all required; bind
   * treats none of them as optional, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ViewWalletDepositInput depositInput;

  @NonNull
  public final ViewWalletDepositManual depositManual;

  @NonNull
  public final ViewWalletFastDepositMessageStateOther fastMessageOther;

  @NonNull
  public final ViewWalletFastDepositMessageStateOtherOld fastMessageOtherOld;

  @NonNull
  public final ViewWalletFastDepositMessageStateV2 fastMessageV2;

  @NonNull
  public final ViewWalletFastDepositMessageStateV3 fastMessageV3;

  public WalletDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView balanceView, @NonNull CustomToolBar toolBar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ImageView arrowImage, @NonNull TextView amountText,
      @NonNull RecyclerView methodList, @NonNull TextView hintText,
      @NonNull RecyclerView historyList, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView feeText, @NonNull TextView limitText, @NonNull ImageView closeImage,
      @NonNull RadiusCutConstraintLayout topCard, @NonNull TextView topCardText,
      @NonNull RadiusCutConstraintLayout bottomCard, @NonNull TextView bottomCardText,
      @NonNull ImageView infoImage, @NonNull ImageView copyImage, @NonNull ImageView shareImage,
      @NonNull Guideline midGuideline, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull TextView noticeText, @NonNull NestedScrollView scrollView, @NonNull TextView tipText,
      @NonNull View dividerMiddle, @NonNull TextView confirmText, @NonNull View dividerEnd,
      @NonNull IncludedRowBinding includedRow, @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull NestedScrollView secondScrollView, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView statusImage, @NonNull TextView statusText,
      @NonNull ViewWalletDepositInput depositInput, @NonNull ViewWalletDepositManual depositManual,
      @NonNull ViewWalletFastDepositMessageStateOther fastMessageOther,
      @NonNull ViewWalletFastDepositMessageStateOtherOld fastMessageOtherOld,
      @NonNull ViewWalletFastDepositMessageStateV2 fastMessageV2,
      @NonNull ViewWalletFastDepositMessageStateV3 fastMessageV3) {
    // Each field is assigned once and is final, so a binding keeps pointing at the same view
    // objects for its whole lifetime, even if those views are later removed from the hierarchy.
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.arrowImage = arrowImage;
    this.amountText = amountText;
    this.methodList = methodList;
    this.hintText = hintText;
    this.historyList = historyList;
    this.footerLayout = footerLayout;
    this.feeText = feeText;
    this.limitText = limitText;
    this.closeImage = closeImage;
    this.topCard = topCard;
    this.topCardText = topCardText;
    this.bottomCard = bottomCard;
    this.bottomCardText = bottomCardText;
    this.infoImage = infoImage;
    this.copyImage = copyImage;
    this.shareImage = shareImage;
    this.midGuideline = midGuideline;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.noticeText = noticeText;
    this.scrollView = scrollView;
    this.tipText = tipText;
    this.dividerMiddle = dividerMiddle;
    this.confirmText = confirmText;
    this.dividerEnd = dividerEnd;
    this.includedRow = includedRow;
    this.includedToolbar = includedToolbar;
    this.secondScrollView = secondScrollView;
    this.bottomLayout = bottomLayout;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.depositInput = depositInput;
    this.depositManual = depositManual;
    this.fastMessageOther = fastMessageOther;
    this.fastMessageOtherOld = fastMessageOtherOld;
    this.fastMessageV2 = fastMessageV2;
    this.fastMessageV3 = fastMessageV3;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because inflating with true returns the parent instead of
    // the new root, and bind would then search and cast the wrong view; passing parent still lets
    // the inflater build layout params that match it.
    View root = inflater.inflate(LayoutIds2.walletDeposit, parent, false);
    // Attaching by hand keeps the new root as the input to bind; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere: rootView must be a ConstraintLayout whose descendants
   * carry all forty-eight ids. findChildViewById searches only below the root, so the root's own
   * id never satisfies a lookup.
   */
  @NonNull
  public static WalletDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this list is named in the error; for example, if both toolBar
      // and statusText are missing, the message names toolBar.
      id = ResourceIds.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = ResourceIds.toolBar;
      // toolBar is a CustomToolBar found directly, separate from the includedToolbar binding
      // further down, and bind requires both.
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ResourceIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ResourceIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.methodList;
      // bind attaches neither an adapter nor a layout manager to methodList or historyList; it
      // only hands back the RecyclerView references.
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ResourceIds.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = ResourceIds.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ResourceIds.topCard;
      RadiusCutConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = ResourceIds.topCardText;
      TextView topCardText = ViewBindings.findChildViewById(rootView, id);
      if (topCardText == null) {
        break missingId;
      }

      id = ResourceIds.bottomCard;
      RadiusCutConstraintLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ResourceIds.bottomCardText;
      TextView bottomCardText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardText == null) {
        break missingId;
      }

      id = ResourceIds.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = ResourceIds.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = ResourceIds.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = ResourceIds.midGuideline;
      // A Guideline is an ordinary child view of the ConstraintLayout, so it is found by id like
      // any other view.
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = ResourceIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ResourceIds.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ResourceIds.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ResourceIds.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = ResourceIds.dividerEnd;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      // The include is first found as a plain View at its own id; if it is absent, the usual
      // missing-id error is raised before any nested binding is attempted.
      id = ResourceIds.includedRow;
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // IncludedRowBinding.bind builds the nested binding from the included root. Nothing here
      // catches what it throws, so a failure inside it leaves this method directly instead of
      // going through the report below.
      IncludedRowBinding binding_includedRow = IncludedRowBinding.bind(includedRow);

      id = ResourceIds.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Same pattern as the included row: the toolbar include is bound by its own class before the
      // lookups continue.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ResourceIds.secondScrollView;
      NestedScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.depositInput;
      ViewWalletDepositInput depositInput = ViewBindings.findChildViewById(rootView, id);
      if (depositInput == null) {
        break missingId;
      }

      id = ResourceIds.depositManual;
      ViewWalletDepositManual depositManual = ViewBindings.findChildViewById(rootView, id);
      if (depositManual == null) {
        break missingId;
      }

      id = ResourceIds.fastMessageOther;
      ViewWalletFastDepositMessageStateOther fastMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (fastMessageOther == null) {
        break missingId;
      }

      id = ResourceIds.fastMessageOtherOld;
      ViewWalletFastDepositMessageStateOtherOld fastMessageOtherOld = ViewBindings.findChildViewById(rootView, id);
      if (fastMessageOtherOld == null) {
        break missingId;
      }

      id = ResourceIds.fastMessageV2;
      ViewWalletFastDepositMessageStateV2 fastMessageV2 = ViewBindings.findChildViewById(rootView, id);
      if (fastMessageV2 == null) {
        break missingId;
      }

      id = ResourceIds.fastMessageV3;
      ViewWalletFastDepositMessageStateV3 fastMessageV3 = ViewBindings.findChildViewById(rootView, id);
      if (fastMessageV3 == null) {
        break missingId;
      }

      // Reached only after all forty-eight lookups succeed. The arguments must follow the
      // constructor's parameter order, and many share a type such as TextView, ImageView or View,
      // so swapping two of the same type still compiles but points fields at the wrong views. The
      // cast needs a ConstraintLayout root; any other root throws ClassCastException here rather
      // than the missing-view error.
      return new WalletDepositBinding((ConstraintLayout) rootView, balanceView, toolBar,
          contentLayout, titleText, iconImage, subtitleText, leftPanel, rightPanel, arrowImage,
          amountText, methodList, hintText, historyList, footerLayout, feeText, limitText,
          closeImage, topCard, topCardText, bottomCard, bottomCardText, infoImage, copyImage,
          shareImage, midGuideline, dividerTop, dividerBottom, rowOne, rowTwo, rowThree, noticeText,
          scrollView, tipText, dividerMiddle, confirmText, dividerEnd, binding_includedRow,
          binding_includedToolbar, secondScrollView, bottomLayout, statusImage, statusText,
          depositInput, depositManual, fastMessageOther, fastMessageOtherOld, fastMessageV2,
          fastMessageV3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // with no resource entry would instead throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch it get the
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
