/*
 * Binds a small row layout, a ConstraintLayout root holding a divider and a label, so callers
 * reach the label through one reference. inflate creates the views from the layout resource and
 * passes the root to bind. bind requires both children by id and throws a NullPointerException
 * naming the first absent one. It then casts the root to ConstraintLayout.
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

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class WalletLabelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  public WalletLabelItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row itself and not the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.walletLabelItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLabelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The field name does not follow the id here: the XML view must carry labelDivider, and a
      // view with an id named divider would not be found.
      id = ResourceIds.labelDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here instead of the missing-view error.
      return new WalletLabelItemBinding((ConstraintLayout) rootView, divider, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
