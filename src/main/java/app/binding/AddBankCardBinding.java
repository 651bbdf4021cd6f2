/*
 * Gives typed access to the add-payout-account page so callers can read its inputs and buttons
 * without repeated id lookups. inflate builds the view tree from the layout and hands it to bind,
 * which finds each required child by id and either returns a fully filled binding or throws,
 * naming the id it could not find. Instances come only from inflate or bind, because the
 * constructor is private. The binding keeps no state beyond the final view references set once in
 * that constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.PhoneTitleEditText;
import com.yh.dbj.view.TitleEditText;

/**
 * Holds the views of the add-payout-account page (add_bank_card.xml); every field is non-null once
 * built through bind.
 */
public final class AddBankCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root element must be one.
   */
  public final LinearLayout root;
  public final CustomToolBar toolBar;
  public final TextView typeBank;
  public final TextView typeAlipay;
  public final TextView typeWechat;
  public final TextView typePix;
  public final LinearLayout bankGroup;
  public final TextView bankText;
  public final TitleEditText cardNumberInput;
  public final TitleEditText holderInput;
  public final LinearLayout qrGroup;
  public final TitleEditText nicknameInput;
  public final TitleEditText accountInput;
  public final ImageView qrImage;
  public final TextView uploadText;
  public final PhoneTitleEditText phoneInput;
  public final TitleEditText codeInput;
  public final TextView sendCodeText;
  public final TextView confirmText;

  /**
   * Only reached from bind after every lookup has returned non-null, which is why the fields can
   * be final and need no checks here.
   */
  private AddBankCardBinding(LinearLayout root, CustomToolBar toolBar, TextView typeBank, TextView typeAlipay, TextView typeWechat, TextView typePix, LinearLayout bankGroup, TextView bankText, TitleEditText cardNumberInput, TitleEditText holderInput, LinearLayout qrGroup, TitleEditText nicknameInput, TitleEditText accountInput, ImageView qrImage, TextView uploadText, PhoneTitleEditText phoneInput, TitleEditText codeInput, TextView sendCodeText, TextView confirmText) {
    this.root = root;
    this.toolBar = toolBar;
    this.typeBank = typeBank;
    this.typeAlipay = typeAlipay;
    this.typeWechat = typeWechat;
    this.typePix = typePix;
    this.bankGroup = bankGroup;
    this.bankText = bankText;
    this.cardNumberInput = cardNumberInput;
    this.holderInput = holderInput;
    this.qrGroup = qrGroup;
    this.nicknameInput = nicknameInput;
    this.accountInput = accountInput;
    this.qrImage = qrImage;
    this.uploadText = uploadText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.confirmText = confirmText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static AddBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater returns the parent
    // rather than the new layout when it attaches itself; passing parent still lets the new root
    // get layout params built for that parent, and bind then receives the layout's own root.
    View view = inflater.inflate(R.layout.add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Looks up each child in turn and throws on the first one that is missing. */
  public static AddBankCardBinding bind(View view) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the throw below, while
    // full success returns from inside, so the throw runs only on a missing view.
    missingId: {
      id = R.id.addCardToolBar;
      // findChildViewById looks among the view's descendants and returns null when none has the
      // id; its generic result is cast to the declared type, so a child of another type fails with
      // ClassCastException rather than null.
      CustomToolBar toolBar = ViewBindings.findChildViewById(view, id);
      if (toolBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure, so if several views are
      // missing only the earliest in this chain is reported.
      id = R.id.addCardTypeBank;
      TextView typeBank = ViewBindings.findChildViewById(view, id);
      if (typeBank == null) {
        break missingId;
      }

      id = R.id.addCardTypeAlipay;
      TextView typeAlipay = ViewBindings.findChildViewById(view, id);
      if (typeAlipay == null) {
        break missingId;
      }

      id = R.id.addCardTypeWechat;
      TextView typeWechat = ViewBindings.findChildViewById(view, id);
      if (typeWechat == null) {
        break missingId;
      }

      id = R.id.addCardTypePix;
      TextView typePix = ViewBindings.findChildViewById(view, id);
      if (typePix == null) {
        break missingId;
      }

      id = R.id.addCardBankGroup;
      LinearLayout bankGroup = ViewBindings.findChildViewById(view, id);
      if (bankGroup == null) {
        break missingId;
      }

      id = R.id.addCardBank;
      TextView bankText = ViewBindings.findChildViewById(view, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.addCardNumber;
      TitleEditText cardNumberInput = ViewBindings.findChildViewById(view, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.addCardHolder;
      TitleEditText holderInput = ViewBindings.findChildViewById(view, id);
      if (holderInput == null) {
        break missingId;
      }

      id = R.id.addCardQrGroup;
      LinearLayout qrGroup = ViewBindings.findChildViewById(view, id);
      if (qrGroup == null) {
        break missingId;
      }

      id = R.id.addCardNickname;
      TitleEditText nicknameInput = ViewBindings.findChildViewById(view, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.addCardAccount;
      TitleEditText accountInput = ViewBindings.findChildViewById(view, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.addCardQrImage;
      ImageView qrImage = ViewBindings.findChildViewById(view, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.addCardUpload;
      TextView uploadText = ViewBindings.findChildViewById(view, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.addCardPhone;
      PhoneTitleEditText phoneInput = ViewBindings.findChildViewById(view, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addCardCode;
      TitleEditText codeInput = ViewBindings.findChildViewById(view, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.addCardSendCode;
      TextView sendCodeText = ViewBindings.findChildViewById(view, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.addCardConfirm;
      TextView confirmText = ViewBindings.findChildViewById(view, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all 18 children were found.
      return new AddBankCardBinding((LinearLayout) view, toolBar, typeBank, typeAlipay, typeWechat, typePix, bankGroup, bankText, cardNumberInput, holderInput, qrGroup, nicknameInput, accountInput, qrImage, uploadText, phoneInput, codeInput, sendCodeText, confirmText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing phone input
    // gives a message ending in "id/addCardPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
