/*
 * Binds the view_wallet_deposit_manual layout by finding its operation button below a
 * ConstraintLayout root. inflate creates the tree and calls bind, which throws naming the ID when
 * the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the view_wallet_deposit_manual layout that its callers read.
 */
public final class ViewWalletDepositManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView; bind sets no listener on it.
   */
  @NonNull
  public final TextView operationButton;

  private ViewWalletDepositManualBinding(@NonNull ConstraintLayout rootView, @NonNull TextView operationButton) {
    this.rootView = rootView;
    this.operationButton = operationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletDepositManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws. Otherwise the caller adds
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ViewWalletDepositManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.view_wallet_deposit_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletDepositManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yh.dbj.R.id.operationButton;
      // Searches only below the root, so the root itself carrying this ID does not satisfy the
      // lookup.
      TextView operationButton = ViewBindings.findChildViewById(rootView, id);
      if (operationButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewWalletDepositManualBinding((ConstraintLayout) rootView, operationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
