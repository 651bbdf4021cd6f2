/*
 * Binds the fragment_wallet layout to typed fields. inflate builds the tree with a LayoutInflater,
 * optionally adds it to a parent, and passes the new view to bind; bind may also be called
 * directly on a tree inflated elsewhere. bind resolves each id in a fixed order through
 * ViewBindings.findChildViewById and stops at the first one it cannot find. Only when all are
 * present does it cast the root and hand every view to the private constructor. The binding holds
 * view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;

/**
 * Each field is final and set once by the constructor, so a binding keeps the views of the tree it
 * was built from; inflating again yields a new, separate binding.
 */
public final class WalletFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, cast from the view given to bind; unlike the other fields it is not
   * found by id, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so a root with no children, or a root that is not a ViewGroup, is
   * reported as missing this id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Resolved through generic inference, which inserts a cast to AmountEditText; a view of another
   * class under this id throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final AmountEditText etAmount;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ConstraintLayout amountInputLayout;

  /**
   * Declared as a TextView, so the view under the id ivTip must be a TextView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final TextView ivTip;

  @NonNull
  public final ImageView ivSlippageHelp;

  @NonNull
  public final FrameLayout flInfoHeader;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageHint;

  /**
   * line1, line2 and line3 share the ImageView type and sit next to each other in the constructor,
   * so swapping two of them at the call in bind would compile and bind the wrong views without
   * error.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final TextView prefillButton;

  @NonNull
  public final ConstraintLayout buySwapLayout;

  @NonNull
  public final LinearLayout tokenLayout;

  /**
   * A RecyclerView found by id only; the binding attaches no adapter or layout manager, and
   * without an adapter the list shows no items.
   */
  @NonNull
  public final RecyclerView infoSteps;

  /**
   * Typed as plain View, so any view class under this id is accepted; the same holds for dotLine2,
   * dotLine3, dotLine4, topDivider, buttonRow and noteRow.
   */
  @NonNull
  public final View dotLine;

  /**
   * A descendant whose id is root, not the layout root: findChildViewById never matches rootView
   * itself, so this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout infoSection;

  @NonNull
  public final View dotLine2;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView tvTokenName;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed with the BalanceView class, so the layout must place that class, or a subclass, under
   * this id.
   */
  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final FrameLayout flInfoInput;

  @NonNull
  public final TextView infoSub;

  @NonNull
  public final View dotLine3;

  @NonNull
  public final LinearLayout slippageRangly;

  @NonNull
  public final TextView slippageHint;

  @NonNull
  public final View dotLine4;

  @NonNull
  public final ConstraintLayout inputKeyLayout;

  /**
   * A plain EditText, unlike etAmount and amountInput, which use AmountEditText.
   */
  @NonNull
  public final EditText etInputKey;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final ConstraintLayout searchBtnLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final ConstraintLayout slidingInfoLayout;

  @NonNull
  public final TextView tvSlidingInfo;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final EditText noteInput;

  /**
   * A second AmountEditText, separate from etAmount and found under its own id amountInput.
   */
  @NonNull
  public final AmountEditText amountInput;

  /**
   * Like infoSteps, a RecyclerView bound with no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout emptyFrame;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final View buttonRow;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final View noteRow;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView labelTwo;

  /**
   * Private, so bind is the only way to build one; it stores the 63 views without checks, relying
   * on bind to have rejected nulls. Many parameters share a type, so their order must match the
   * call in bind exactly.
   */
  private WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AmountEditText etAmount, @NonNull ConstraintLayout amountLayout, @NonNull ConstraintLayout amountInputLayout, @NonNull TextView ivTip, @NonNull ImageView ivSlippageHelp, @NonNull FrameLayout flInfoHeader, @NonNull TextView pageTitle, @NonNull TextView pageHint, @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3, @NonNull TextView prefillButton, @NonNull ConstraintLayout buySwapLayout, @NonNull LinearLayout tokenLayout, @NonNull RecyclerView infoSteps, @NonNull View dotLine, @NonNull ConstraintLayout root, @NonNull ConstraintLayout infoSection, @NonNull View dotLine2, @NonNull TextView infoTitle, @NonNull TextView tvTokenName, @NonNull TextView tvContract, @NonNull TextView tvSymbol, @NonNull BalanceView balanceView, @NonNull FrameLayout flInfoInput, @NonNull TextView infoSub, @NonNull View dotLine3, @NonNull LinearLayout slippageRangly, @NonNull TextView slippageHint, @NonNull View dotLine4, @NonNull ConstraintLayout inputKeyLayout, @NonNull EditText etInputKey, @NonNull TextView inputHint, @NonNull ConstraintLayout searchBtnLayout, @NonNull ImageView ivSearch, @NonNull TextView tvSearchBtn, @NonNull ConstraintLayout slidingInfoLayout, @NonNull TextView tvSlidingInfo, @NonNull TextView tvFooter, @NonNull LinearLayout infoLayout, @NonNull TextView labelThree, @NonNull EditText noteInput, @NonNull AmountEditText amountInput, @NonNull RecyclerView recordList, @NonNull LinearLayout frameLayout, @NonNull LinearLayout balanceLayout, @NonNull View topDivider, @NonNull LinearLayout summaryLayout, @NonNull LinearLayout emptyFrame, @NonNull LinearLayout helpLayout, @NonNull LinearLayout detailLayout, @NonNull ImageView arrowIcon, @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView helpText, @NonNull View buttonRow, @NonNull LinearLayout confirmLayout, @NonNull LinearLayout noteLayout, @NonNull View noteRow, @NonNull TextView noteLabel, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etAmount = etAmount;
    this.amountLayout = amountLayout;
    this.amountInputLayout = amountInputLayout;
    this.ivTip = ivTip;
    this.ivSlippageHelp = ivSlippageHelp;
    this.flInfoHeader = flInfoHeader;
    this.pageTitle = pageTitle;
    this.pageHint = pageHint;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.prefillButton = prefillButton;
    this.buySwapLayout = buySwapLayout;
    this.tokenLayout = tokenLayout;
    this.infoSteps = infoSteps;
    this.dotLine = dotLine;
    this.root = root;
    this.infoSection = infoSection;
    this.dotLine2 = dotLine2;
    this.infoTitle = infoTitle;
    this.tvTokenName = tvTokenName;
    this.tvContract = tvContract;
    this.tvSymbol = tvSymbol;
    this.balanceView = balanceView;
    this.flInfoInput = flInfoInput;
    this.infoSub = infoSub;
    this.dotLine3 = dotLine3;
    this.slippageRangly = slippageRangly;
    this.slippageHint = slippageHint;
    this.dotLine4 = dotLine4;
    this.inputKeyLayout = inputKeyLayout;
    this.etInputKey = etInputKey;
    this.inputHint = inputHint;
    this.searchBtnLayout = searchBtnLayout;
    this.ivSearch = ivSearch;
    this.tvSearchBtn = tvSearchBtn;
    this.slidingInfoLayout = slidingInfoLayout;
    this.tvSlidingInfo = tvSlidingInfo;
    this.tvFooter = tvFooter;
    this.infoLayout = infoLayout;
    this.labelThree = labelThree;
    this.noteInput = noteInput;
    this.amountInput = amountInput;
    this.recordList = recordList;
    this.frameLayout = frameLayout;
    this.balanceLayout = balanceLayout;
    this.topDivider = topDivider;
    this.summaryLayout = summaryLayout;
    this.emptyFrame = emptyFrame;
    this.helpLayout = helpLayout;
    this.detailLayout = detailLayout;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.helpText = helpText;
    this.buttonRow = buttonRow;
    this.confirmLayout = confirmLayout;
    this.noteLayout = noteLayout;
    this.noteRow = noteRow;
    this.noteLabel = noteLabel;
    this.labelTwo = labelTwo;
  }

  /**
   * Returns the stored rootView, the top of the inflated tree, not the descendant stored in the
   * field named root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params until it is added to a parent.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the new view instead of parent,
   * while a non-null parent still supplies layout params; the view is then added by hand if asked.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.fragment_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be in parent, so a failed lookup throws while the view
    // stays attached.
    return bind(root);
  }

  /**
   * Each id is looked up in declaration order and must be found; the first miss ends the search,
   * so only that one id is reported even if later ones are also absent.
   */
  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // Left unassigned here; every break below follows an assignment, which is what lets the
    // compiler accept its use after the block.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      // findChildViewById walks each direct child's subtree with findViewById and returns the
      // first match, or null when rootView is not a ViewGroup.
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Lookups follow the order of the field declarations, so a new view should go into the field
      // list, the constructor and this chain at matching positions.
      id = com.yh.dbj.R.id.etAmount;
      AmountEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.amountInputLayout;
      ConstraintLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivTip;
      TextView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivSlippageHelp;
      ImageView ivSlippageHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSlippageHelp == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.flInfoHeader;
      FrameLayout flInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (flInfoHeader == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pageHint;
      TextView pageHint = ViewBindings.findChildViewById(rootView, id);
      if (pageHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.line3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.prefillButton;
      TextView prefillButton = ViewBindings.findChildViewById(rootView, id);
      if (prefillButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.buySwapLayout;
      ConstraintLayout buySwapLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySwapLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tokenLayout;
      LinearLayout tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoSteps;
      RecyclerView infoSteps = ViewBindings.findChildViewById(rootView, id);
      if (infoSteps == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dotLine;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }
      // Looks up the id root among descendants only; a layout whose top view carries this id but
      // no descendant does would still fail here.
      id = com.yh.dbj.R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoSection;
      ConstraintLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dotLine2;
      View dotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTokenName;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }
      // Reassigning id before each lookup keeps it naming the view being sought, so the error path
      // reports this id if balanceView is absent.
      id = com.yh.dbj.R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.flInfoInput;
      FrameLayout flInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (flInfoInput == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoSub;
      TextView infoSub = ViewBindings.findChildViewById(rootView, id);
      if (infoSub == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dotLine3;
      View dotLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.slippageRangly;
      LinearLayout slippageRangly = ViewBindings.findChildViewById(rootView, id);
      if (slippageRangly == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.slippageHint;
      TextView slippageHint = ViewBindings.findChildViewById(rootView, id);
      if (slippageHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dotLine4;
      View dotLine4 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inputKeyLayout;
      ConstraintLayout inputKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.etInputKey;
      EditText etInputKey = ViewBindings.findChildViewById(rootView, id);
      if (etInputKey == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.inputHint;
      TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.searchBtnLayout;
      ConstraintLayout searchBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.slidingInfoLayout;
      ConstraintLayout slidingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingInfoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSlidingInfo;
      TextView tvSlidingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidingInfo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }
      // Each findChildViewById call walks the tree again from the root's children, so the work
      // done by bind grows with the number of ids times the size of the tree.
      id = com.yh.dbj.R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.amountInput;
      AmountEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyFrame;
      LinearLayout emptyFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrame == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.buttonRow;
      View buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }
      // No lookup depends on an earlier one; the order only decides which id is reported when
      // several are missing.
      id = com.yh.dbj.R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.noteRow;
      View noteRow = ViewBindings.findChildViewById(rootView, id);
      if (noteRow == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.noteLabel;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }
      // labelTwo is looked up last; reaching the return below means all 62 lookups found a view.
      id = com.yh.dbj.R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new WalletFragmentBinding((ConstraintLayout) rootView, contentLayout, etAmount, amountLayout, amountInputLayout, ivTip, ivSlippageHelp, flInfoHeader, pageTitle, pageHint, line1, line2, line3, prefillButton, buySwapLayout, tokenLayout, infoSteps, dotLine, root, infoSection, dotLine2, infoTitle, tvTokenName, tvContract, tvSymbol, balanceView, flInfoInput, infoSub, dotLine3, slippageRangly, slippageHint, dotLine4, inputKeyLayout, etInputKey, inputHint, searchBtnLayout, ivSearch, tvSearchBtn, slidingInfoLayout, tvSlidingInfo, tvFooter, infoLayout, labelThree, noteInput, amountInput, recordList, frameLayout, balanceLayout, topDivider, summaryLayout, emptyFrame, helpLayout, detailLayout, arrowIcon, priceText, subtitleText, helpText, buttonRow, confirmLayout, noteLayout, noteRow, noteLabel, labelTwo);
    }
    // The local String may share the label's name because labels and variables live in separate
    // namespaces. getResourceName turns the id into package:type/entry text, so a missing dotLine3
    // gives a message ending in id/dotLine3.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is rejected at bind time, so no binding exists with a null field; the exception
    // class is NullPointerException even though no null is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
