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

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.BalanceView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the balance layout's views once, so callers use typed fields instead of repeated lookups.
 * Every field is non-null once construction through bind succeeds.
 */
public final class BalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final EditText editText;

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

  @NonNull
  public final Guideline mTradeGuideline;

  @NonNull
  public final LinearLayout mTradeLeft;

  @NonNull
  public final LinearLayout mTradeRight;

  /**
   * This is the same object as rootView, because bind passes the cast root in for this slot.
   */
  @NonNull
  public final ConstraintLayout totalAmount;

  @NonNull
  public final TextView txtConfirmAmount;

  @NonNull
  public final AppCompatTextView txtPayAmount;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPaymentBetween;

  @NonNull
  public final TextView txtPriceAmount;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as given, with no lookup or null check. Callers other than bind must
   * supply views that really belong to the inflated balance layout.
   */
  public BalanceBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView,
      @NonNull EditText editText, @NonNull Group group, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtBet, @NonNull TextView txtCash,
      @NonNull FrameLayout mLayoutPay, @NonNull TextView t0, @NonNull TextView t00,
      @NonNull TextView t000, @NonNull TextView t01, @NonNull TextView t02, @NonNull TextView t03,
      @NonNull TextView t04, @NonNull TextView t05, @NonNull TextView t06, @NonNull TextView t07,
      @NonNull TextView t08, @NonNull TextView t09, @NonNull ConstraintLayout mTrade,
      @NonNull Guideline mTradeGuideline, @NonNull LinearLayout mTradeLeft,
      @NonNull LinearLayout mTradeRight, @NonNull ConstraintLayout totalAmount,
      @NonNull TextView txtConfirmAmount, @NonNull AppCompatTextView txtPayAmount,
      @NonNull TextView txtPayment, @NonNull TextView txtPaymentBetween,
      @NonNull TextView txtPriceAmount, @NonNull View view) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so the root gets that parent's layout params.
   * Attaching is done separately with addView. If attachToParent is true, parent must not be null,
   * or addView throws.
   */
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the view itself. Otherwise it would
    // return the parent instead of the balance root, and bind would search the wrong tree.
    View root = inflater.inflate(LayoutIds2.balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView and throws if any is absent. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException. Only the first missing id in
   * this order is reported.
   */
  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The id variable always holds the id being looked up at the moment of the break, so the
    // message after the block names the view that was absent.
    missingId: {
      id = ResourceIds.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = ResourceIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = ResourceIds.txtBet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = ResourceIds.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = ResourceIds.mLayoutPay;
      FrameLayout mLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPay == null) {
        break missingId;
      }

      id = ResourceIds.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = ResourceIds.t00;
      TextView t00 = ViewBindings.findChildViewById(rootView, id);
      if (t00 == null) {
        break missingId;
      }

      id = ResourceIds.t000;
      TextView t000 = ViewBindings.findChildViewById(rootView, id);
      if (t000 == null) {
        break missingId;
      }

      id = ResourceIds.t01;
      TextView t01 = ViewBindings.findChildViewById(rootView, id);
      if (t01 == null) {
        break missingId;
      }

      id = ResourceIds.t02;
      TextView t02 = ViewBindings.findChildViewById(rootView, id);
      if (t02 == null) {
        break missingId;
      }

      id = ResourceIds.t03;
      TextView t03 = ViewBindings.findChildViewById(rootView, id);
      if (t03 == null) {
        break missingId;
      }

      id = ResourceIds.t04;
      TextView t04 = ViewBindings.findChildViewById(rootView, id);
      if (t04 == null) {
        break missingId;
      }

      id = ResourceIds.t05;
      TextView t05 = ViewBindings.findChildViewById(rootView, id);
      if (t05 == null) {
        break missingId;
      }

      id = ResourceIds.t06;
      TextView t06 = ViewBindings.findChildViewById(rootView, id);
      if (t06 == null) {
        break missingId;
      }

      id = ResourceIds.t07;
      TextView t07 = ViewBindings.findChildViewById(rootView, id);
      if (t07 == null) {
        break missingId;
      }

      id = ResourceIds.t08;
      TextView t08 = ViewBindings.findChildViewById(rootView, id);
      if (t08 == null) {
        break missingId;
      }

      id = ResourceIds.t09;
      TextView t09 = ViewBindings.findChildViewById(rootView, id);
      if (t09 == null) {
        break missingId;
      }

      id = ResourceIds.mTrade;
      ConstraintLayout mTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTrade == null) {
        break missingId;
      }

      id = ResourceIds.mTradeGuideline;
      Guideline mTradeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mTradeGuideline == null) {
        break missingId;
      }

      id = ResourceIds.mTradeLeft;
      LinearLayout mTradeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTradeLeft == null) {
        break missingId;
      }

      id = ResourceIds.mTradeRight;
      LinearLayout mTradeRight = ViewBindings.findChildViewById(rootView, id);
      if (mTradeRight == null) {
        break missingId;
      }

      // The total-amount slot is the root view itself. findChildViewById looks only below the
      // root, never at the root, so this slot is filled by casting instead of by a lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ResourceIds.txtConfirmAmount;
      TextView txtConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmAmount == null) {
        break missingId;
      }

      id = ResourceIds.txtPayAmount;
      AppCompatTextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = ResourceIds.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = ResourceIds.txtPaymentBetween;
      TextView txtPaymentBetween = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentBetween == null) {
        break missingId;
      }

      id = ResourceIds.txtPriceAmount;
      TextView txtPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAmount == null) {
        break missingId;
      }

      id = ResourceIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and totalAmount refer to
      // one view.
      return new BalanceBinding((ConstraintLayout) rootView, balanceView, editText, group,
          mConstraintLayout, txtAmount, txtBet, txtCash, mLayoutPay, t0, t00, t000, t01, t02, t03,
          t04, t05, t06, t07, t08, t09, mTrade, mTradeGuideline, mTradeLeft, mTradeRight,
          constraintLayout, txtConfirmAmount, txtPayAmount, txtPayment, txtPaymentBetween,
          txtPriceAmount, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name makes a mismatch between the layout and
    // this class fail at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
