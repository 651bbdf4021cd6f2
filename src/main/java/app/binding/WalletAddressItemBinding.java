/*
 * Binds one wallet address row. It exposes a check mark, name, address and protocol views, a type
 * icon, and plain Views named disabledView and clickArea. inflate creates the row detached and
 * passes it to bind, which resolves the ten children in field order and throws on the first
 * missing one, naming it. Three pairs of text views have similar names: nameView and
 * walletNameText, addressView and walletAddressText, protocolView and protocolText. Each is a
 * separate required child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the wallet_address_item layout that its callers read.
 */
public final class WalletAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView addressView;

  /**
   * Typed only as View, so any widget with this ID satisfies bind.
   */
  @NonNull
  public final View disabledView;

  @NonNull
  public final TextView protocolView;

  @NonNull
  public final TextView walletNameText;

  @NonNull
  public final TextView walletAddressText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Also a plain View, so any widget with this ID passes the lookup; bind attaches no click
   * listener to it.
   */
  @NonNull
  public final View clickArea;

  /**
   * Private, so bind supplies every argument, and only after each lookup returned non-null.
   */
  private WalletAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkView, @NonNull TextView nameView, @NonNull TextView addressView, @NonNull View disabledView, @NonNull TextView protocolView, @NonNull TextView walletNameText, @NonNull TextView walletAddressText, @NonNull TextView protocolText, @NonNull ImageView typeIcon, @NonNull View clickArea) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.nameView = nameView;
    this.addressView = addressView;
    this.disabledView = disabledView;
    this.protocolView = protocolView;
    this.walletNameText = walletNameText;
    this.walletAddressText = walletAddressText;
    this.protocolText = protocolText;
    this.typeIcon = typeIcon;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the row layout parameters while it is inflated detached. If attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.wallet_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If walletNameText and typeIcon are both missing, the walk
    // stops at walletNameText, the sixth lookup, and only that ID is reported.
    missingId: {
      id = com.yh.dbj.R.id.checkView;
      // The lookup covers only the root's descendants. A view with this ID but another class
      // throws ClassCastException on assignment instead of breaking out.
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.protocolView;
      TextView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.walletNameText;
      TextView walletNameText = ViewBindings.findChildViewById(rootView, id);
      if (walletNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.walletAddressText;
      TextView walletAddressText = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.protocolText;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new WalletAddressItemBinding((ConstraintLayout) rootView, checkView, nameView, addressView, disabledView, protocolView, walletNameText, walletAddressText, protocolText, typeIcon, clickArea);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
