/*
 * Binds the bank card item layout, exposing an icon, name and type texts, a delete icon and an
 * inner ConstraintLayout, all under a ConstraintLayout root. inflate creates the tree and hands it
 * to bind, which looks up the five children in order and throws, naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the bank_card layout that its callers read.
 */
public final class BankCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView deleteButton;

  /**
   * A child looked up by id, separate from rootView; findChildViewById searches only below the
   * root, so the root's own id cannot satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private BankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIcon, @NonNull TextView bankName, @NonNull TextView cardType, @NonNull ImageView deleteButton, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.cardType = cardType;
    this.deleteButton = deleteButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no parent layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that inflate returns the card root that bind needs.
    View root = inflater.inflate(com.yh.dbj.R.layout.bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardBinding bind(@NonNull View rootView) {
    int id;
    // On any missing child the break jumps past the return to the throw, with id naming that
    // child.
    missingId: {
      id = com.yh.dbj.R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.container;
      // Must be a ConstraintLayout; another view class under this id fails with ClassCastException
      // from the generic cast.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Only reached when all five children exist; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new BankCardBinding((ConstraintLayout) rootView, bankIcon, bankName, cardType, deleteButton, container);
    }
    // Converts the id to its resource name, e.g. a message ending in "id/deleteButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
