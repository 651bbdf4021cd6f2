package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Holds the views of the card_binding_2 layout. rootView and root are the same ConstraintLayout
 * instance.
 */
public final class CardBinding2 implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final View dividerLine;

  public final TextView tvSelected;

  public CardBinding2(ConstraintLayout rootView, ConstraintLayout root,
      View dividerLine, TextView tvSelected) {
    this.rootView = rootView;
    this.root = root;
    this.dividerLine = dividerLine;
    this.tvSelected = tvSelected;
  }

  public static CardBinding2 bind(View rootView) {
    int id;
    missingId:
    {
      // The cast happens before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cardBinding2Root = (ConstraintLayout) rootView;
      id = ViewIds.header_divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, ViewIds.header_divider_line);
      if (dividerLine != null) {
        id = ViewIds.tv_selected;
        TextView tvSelected = ViewBindings.findChildViewById(rootView, ViewIds.tv_selected);
        if (tvSelected != null) {
          // The same root object fills both the rootView and the root parameters.
          return new CardBinding2(cardBinding2Root, cardBinding2Root, dividerLine, tvSelected);
        }
      }
      break missingId;
    }

    // A required child view was not found; report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.card_binding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
