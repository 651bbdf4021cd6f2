/*
 * Holds typed references to the children of the inflated balance layout, so callers reach them
 * through fields instead of repeated findViewById calls. inflate turns the layout resource into a
 * view tree, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and only then builds the object
 * through the private constructor. Because bind is the only place the constructor is called, every
 * field of a returned instance is non-null and belongs to the one view tree whose top is rootView.
 * The references never change after construction, and the binding keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.BalanceView;

/**
 * Apart from getRoot, which ViewBinding requires, the members are final view fields and static
 * factories that create or find the views.
 */
public final class BalanceBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field has a project-specific view class. The lookup result is cast to BalanceView when
   * assigned in bind, so a view of another class at this id raises ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final EditText editText;

  /**
   * This is a ConstraintLayout Group helper. Changing its visibility or elevation applies to each
   * view it references in the layout, which can include views that also have their own fields
   * here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final FrameLayout mLayoutPay;

  /**
   * t0, t00, t000 and t01 to t09 are separate TextView fields, each bound from its own id. bind
   * resolves them in the order t0, t00, t000, t01 through t09, and that order decides which absent
   * one gets reported.
   */
  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t00;

  @NonNull
  public final TextView t000;

  @NonNull
  public final TextView t01;

  @NonNull
  public final TextView t02;

  @NonNull
  public final TextView t03;

  @NonNull
  public final TextView t04;

  @NonNull
  public final TextView t05;

  @NonNull
  public final TextView t06;

  @NonNull
  public final TextView t07;

  @NonNull
  public final TextView t08;

  @NonNull
  public final TextView t09;

  @NonNull
  public final ConstraintLayout mTrade;

  /**
   * A Guideline draws nothing and takes no touches. Changing its position through its layout
   * params moves whatever the layout constrains to it.
   */
  @NonNull
  public final Guideline mTradeGuideline;

  @NonNull
  public final LinearLayout mTradeLeft;

  @NonNull
  public final LinearLayout mTradeRight;

  @NonNull
  public final ConstraintLayout totalAmount;

  @NonNull
  public final TextView txtConfirmAmount;

  /**
   * This field is typed as AppCompatTextView, unlike the plain TextView fields around it, so the
   * view found at this id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtPayAmount;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPaymentBetween;

  @NonNull
  public final TextView txtPriceAmount;

  /**
   * This is a plain View with no narrower type, so any view class declared at this id passes the
   * lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final EditText betAmountEditText;

  /**
   * The label fields are looked up in the order label6, label1, label10, label3, label11, label9,
   * label8, label2, label5, label12, label7, and label4 much later. That order, not the number in
   * the name, decides which missing label is reported.
   */
  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label10Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label11Text;

  @NonNull
  public final TextView label9Text;

  @NonNull
  public final TextView label8Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextView label12Text;

  @NonNull
  public final TextView label7Text;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Despite its name, this field is a LinearLayout. The assignment in bind casts to LinearLayout,
   * so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final TextView tvBetAmountHint;

  /**
   * Like view, this field is typed only as View, so the lookup accepts any view class at this id.
   */
  @NonNull
  public final View groupBalance;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llReserveOdds;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout headerLayout;

  private BalanceBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView, @NonNull EditText editText, @NonNull Group group, @NonNull ConstraintLayout mConstraintLayout, @NonNull TextView txtAmount, @NonNull TextView txtBet, @NonNull TextView txtCash, @NonNull FrameLayout mLayoutPay, @NonNull TextView t0, @NonNull TextView t00, @NonNull TextView t000, @NonNull TextView t01, @NonNull TextView t02, @NonNull TextView t03, @NonNull TextView t04, @NonNull TextView t05, @NonNull TextView t06, @NonNull TextView t07, @NonNull TextView t08, @NonNull TextView t09, @NonNull ConstraintLayout mTrade, @NonNull Guideline mTradeGuideline, @NonNull LinearLayout mTradeLeft, @NonNull LinearLayout mTradeRight, @NonNull ConstraintLayout totalAmount, @NonNull TextView txtConfirmAmount, @NonNull AppCompatTextView txtPayAmount, @NonNull TextView txtPayment, @NonNull TextView txtPaymentBetween, @NonNull TextView txtPriceAmount, @NonNull View view, @NonNull EditText betAmountEditText, @NonNull TextView label6Text, @NonNull TextView label1Text, @NonNull TextView label10Text, @NonNull TextView label3Text, @NonNull TextView label11Text, @NonNull TextView label9Text, @NonNull TextView label8Text, @NonNull TextView label2Text, @NonNull TextView label5Text, @NonNull TextView label12Text, @NonNull TextView label7Text, @NonNull LinearLayout footerLayout, @NonNull LinearLayout frameLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView label4Text, @NonNull TextView fourthText, @NonNull TextView secondText, @NonNull TextView signTextView, @NonNull TextView tvBetAmountHint, @NonNull View groupBalance, @NonNull LinearLayout llReserve, @NonNull LinearLayout llReserveOdds, @NonNull TextView thirdText, @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.editText = editText;
    this.group = group;
    this.mConstraintLayout = mConstraintLayout;
    this.txtAmount = txtAmount;
    this.txtBet = txtBet;
    this.txtCash = txtCash;
    this.mLayoutPay = mLayoutPay;
    this.t0 = t0;
    this.t00 = t00;
    this.t000 = t000;
    this.t01 = t01;
    this.t02 = t02;
    this.t03 = t03;
    this.t04 = t04;
    this.t05 = t05;
    this.t06 = t06;
    this.t07 = t07;
    this.t08 = t08;
    this.t09 = t09;
    this.mTrade = mTrade;
    this.mTradeGuideline = mTradeGuideline;
    this.mTradeLeft = mTradeLeft;
    this.mTradeRight = mTradeRight;
    this.totalAmount = totalAmount;
    this.txtConfirmAmount = txtConfirmAmount;
    this.txtPayAmount = txtPayAmount;
    this.txtPayment = txtPayment;
    this.txtPaymentBetween = txtPaymentBetween;
    this.txtPriceAmount = txtPriceAmount;
    this.view = view;
    this.betAmountEditText = betAmountEditText;
    this.label6Text = label6Text;
    this.label1Text = label1Text;
    this.label10Text = label10Text;
    this.label3Text = label3Text;
    this.label11Text = label11Text;
    this.label9Text = label9Text;
    this.label8Text = label8Text;
    this.label2Text = label2Text;
    this.label5Text = label5Text;
    this.label12Text = label12Text;
    this.label7Text = label7Text;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.label4Text = label4Text;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.signTextView = signTextView;
    this.tvBetAmountHint = tvBetAmountHint;
    this.groupBalance = groupBalance;
    this.llReserve = llReserve;
    this.llReserveOdds = llReserveOdds;
    this.thirdText = thirdText;
    this.headerLayout = headerLayout;
  }

  /**
   * This returns the ConstraintLayout passed to bind. It is the view to place in a window or
   * return as a fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the layout root's
   * own layout attributes are not turned into LayoutParams, so the caller must supply params when
   * it adds the view somewhere.
   */
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build LayoutParams from the layout root's attributes
   * during inflation. Attaching happens afterwards, and only when attachToParent is true, in which
   * case parent must be non-null.
   */
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the return value equal to the inflated layout root. With true,
    // inflate would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(com.yh.dbj.R.layout.balance, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, using the LayoutParams created from parent
      // during inflation.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * This works on any already-inflated view, not only one from inflate, as long as that view is a
   * ConstraintLayout and contains each required id below it. Lookups run in field order and the
   * first absent id ends the search. Only that id is reported, even if later ones are also
   * missing.
   */
  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that failed.
    int id;
    // This labeled block lets one break skip the final return and reach the single error path,
    // instead of writing a throw after every lookup. The label and the String of the same name
    // further down live in separate Java namespaces and do not clash.
    missingId: {
      id = com.yh.dbj.R.id.balanceView;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its generic result is cast to the declared type on assignment.
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }
      // For example, if balanceView through txtAmount exist but no child has the txtBet id, the
      // check below breaks with id holding R.id.txtBet. The thrown message then names that entry.
      id = com.yh.dbj.R.id.txtBet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mLayoutPay;
      FrameLayout mLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPay == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t00;
      TextView t00 = ViewBindings.findChildViewById(rootView, id);
      if (t00 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t000;
      TextView t000 = ViewBindings.findChildViewById(rootView, id);
      if (t000 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t01;
      TextView t01 = ViewBindings.findChildViewById(rootView, id);
      if (t01 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t02;
      TextView t02 = ViewBindings.findChildViewById(rootView, id);
      if (t02 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t03;
      TextView t03 = ViewBindings.findChildViewById(rootView, id);
      if (t03 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t04;
      TextView t04 = ViewBindings.findChildViewById(rootView, id);
      if (t04 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t05;
      TextView t05 = ViewBindings.findChildViewById(rootView, id);
      if (t05 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t06;
      TextView t06 = ViewBindings.findChildViewById(rootView, id);
      if (t06 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t07;
      TextView t07 = ViewBindings.findChildViewById(rootView, id);
      if (t07 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t08;
      TextView t08 = ViewBindings.findChildViewById(rootView, id);
      if (t08 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.t09;
      TextView t09 = ViewBindings.findChildViewById(rootView, id);
      if (t09 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mTrade;
      ConstraintLayout mTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTrade == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mTradeGuideline;
      Guideline mTradeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mTradeGuideline == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mTradeLeft;
      LinearLayout mTradeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTradeLeft == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mTradeRight;
      LinearLayout mTradeRight = ViewBindings.findChildViewById(rootView, id);
      if (mTradeRight == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.totalAmount;
      ConstraintLayout totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtConfirmAmount;
      TextView txtConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtPayAmount;
      // This is the only lookup here typed as AppCompatTextView, so the view at this id must be
      // that class or a subclass.
      AppCompatTextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtPaymentBetween;
      TextView txtPaymentBetween = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentBetween == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtPriceAmount;
      TextView txtPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAmount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.view;
      // Because the declared type is View, this check fails only when the id is absent, never
      // because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betAmountEditText;
      EditText betAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountEditText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label6Text;
      TextView label6Text = ViewBindings.findChildViewById(rootView, id);
      if (label6Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label1Text;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label10Text;
      TextView label10Text = ViewBindings.findChildViewById(rootView, id);
      if (label10Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label3Text;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label11Text;
      TextView label11Text = ViewBindings.findChildViewById(rootView, id);
      if (label11Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label9Text;
      TextView label9Text = ViewBindings.findChildViewById(rootView, id);
      if (label9Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label8Text;
      TextView label8Text = ViewBindings.findChildViewById(rootView, id);
      if (label8Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label2Text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label5Text;
      TextView label5Text = ViewBindings.findChildViewById(rootView, id);
      if (label5Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label12Text;
      TextView label12Text = ViewBindings.findChildViewById(rootView, id);
      if (label12Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label7Text;
      TextView label7Text = ViewBindings.findChildViewById(rootView, id);
      if (label7Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.frameLayout;
      // The lookup for frameLayout is cast to LinearLayout, which matches the field type rather
      // than the name.
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label4Text;
      TextView label4Text = ViewBindings.findChildViewById(rootView, id);
      if (label4Text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.signTextView;
      TextView signTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetAmountHint;
      TextView tvBetAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountHint == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupBalance;
      // Like view, this lookup accepts any class, since the target type is plain View.
      View groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.llReserveOdds;
      LinearLayout llReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (llReserveOdds == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This line is reached only when every lookup succeeded. The cast of rootView to
      // ConstraintLayout happens last, so a root of another class fails with ClassCastException
      // after all the children were found.
      return new BalanceBinding((ConstraintLayout) rootView, balanceView, editText, group, mConstraintLayout, txtAmount, txtBet, txtCash, mLayoutPay, t0, t00, t000, t01, t02, t03, t04, t05, t06, t07, t08, t09, mTrade, mTradeGuideline, mTradeLeft, mTradeRight, totalAmount, txtConfirmAmount, txtPayAmount, txtPayment, txtPaymentBetween, txtPriceAmount, view, betAmountEditText, label6Text, label1Text, label10Text, label3Text, label11Text, label9Text, label8Text, label2Text, label5Text, label12Text, label7Text, footerLayout, frameLayout, titleText, subtitleText, valueText, label4Text, fourthText, secondText, signTextView, tvBetAmountHint, groupBalance, llReserve, llReserveOdds, thirdText, headerLayout);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry. A missing
    // txtBet, for example, yields a name ending in id/txtBet. If the id is unknown to these
    // resources, the call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding, and the views already found are discarded along with the locals
    // that held them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
