/*
 * Holds references to a list row's eight views, a LinearLayout root and seven children found by
 * id, so callers need no repeated lookups. inflate builds the view tree from the layout resource
 * and hands the root to bind. bind looks up each child in a fixed order and builds the binding
 * only when every one is found. A missing child stops the search at once and raises a
 * NullPointerException naming that id; a root of another class fails at the cast instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leagueLogoImageView;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private WalletCheckItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView titleText, @NonNull CheckBox checkBox, @NonNull ImageView iconImage, @NonNull TextView valueText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView leagueLogoImageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.leagueLogoImageView = leagueLogoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here because inflating with true would return the parent
    // instead of the new row, and bind would then search and cast the wrong view; the parent is
    // still passed so the inflater can build matching layout params.
    View root = inflater.inflate(com.yh.dbj.R.layout.wallet_check_item, parent, false);
    // Attaching by hand keeps the new row as the input to bind; when attachToParent is true,
    // parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id holding exactly
    // that view's id, and views later in the list are never searched.
    missingId: {
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueLogoImageView;
      ImageView leagueLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogoImageView == null) {
        break missingId;
      }
      return new WalletCheckItemBinding((LinearLayout) rootView, divider, titleText, checkBox, iconImage, valueText, contentLayout, leagueLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
