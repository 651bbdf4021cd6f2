/*
 * Binds one transaction record row, exposing its action name, creation time, amount, status and
 * number text views alongside the ConstraintLayout root. inflate creates the row detached and
 * passes it to bind. bind resolves the five views in order and throws on the first missing one,
 * giving its resource name. Instances hold only these references and are built only through bind.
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
 * The views of the transaction_record_item layout that its callers read.
 */
public final class TransactionRecordItemBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView numberText;

  private TransactionRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionNameText, @NonNull TextView createTimeText, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.actionNameText = actionNameText;
    this.createTimeText = createTimeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false gives the row layout parameters for that parent
   * without adding it. If attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.transaction_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a layout lacking statusText passes three lookups and reports statusText.
    missingId: {
      id = com.yh.dbj.R.id.actionNameText;
      TextView actionNameText = ViewBindings.findChildViewById(rootView, id);
      if (actionNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TransactionRecordItemBinding((ConstraintLayout) rootView, actionNameText, createTimeText, amountText, statusText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
