/*
 * Holds typed references to the views of the card_binding_2 layout, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and pass the result to bind. bind resolves each required child by id and either builds
 * the binding or throws, naming the first id it could not find. Instances are immutable once
 * built.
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

public final class CardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private CardBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull View dividerLine, @NonNull TextView tvSelected, @NonNull TextView labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.root = root;
    this.dividerLine = dividerLine;
    this.tvSelected = tvSelected;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(com.yh.dbj.R.layout.card_binding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so a break
    // leaves it naming the absent view: a missing tvSelected leaves id at R.id.tvSelected.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.root;
      ConstraintLayout root = (ConstraintLayout) rootView;
      if (root == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new CardBinding2((ConstraintLayout) rootView, root, dividerLine, tvSelected, labelText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
