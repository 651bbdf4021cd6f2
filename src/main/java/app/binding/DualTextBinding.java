/*
 * Binds the LayoutIds2.dualTextItem layout: a ConstraintLayout root holding two TextViews and a
 * nested ConstraintLayout. inflate creates the tree and passes it to bind, which resolves the
 * three children in order. bind then constructs the binding, or throws naming the first missing
 * id.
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

public final class DualTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public DualTextBinding(@NonNull ConstraintLayout root, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root. Attaching it
   * afterwards with addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DualTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.dualTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.firstText;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.secondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ResourceIds.dualTextContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; otherwise a ClassCastException is
      // raised instead of the missing-view NullPointerException.
      return new DualTextBinding((ConstraintLayout) rootView, firstTextView, secondTextView,
          contentLayout);
    }
    // Example: if secondText is absent, firstText has already been found, id equals
    // ResourceIds.secondText here, and dualTextContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
