/*
 * Binds a layout with a ConstraintLayout root and four text views, two plain TextViews and two
 * AppCompatTextViews. Either inflate overload builds the view from LayoutIds2.pair_text and passes
 * it to bind. bind looks the four children up in order and returns the binding or throws for the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PairTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass; a
   * plain TextView there makes bind throw ClassCastException.
   */
  public final AppCompatTextView firstValue;

  public final AppCompatTextView secondValue;

  public PairTextBinding(ConstraintLayout root, TextView firstText, TextView secondText,
      AppCompatTextView firstValue, AppCompatTextView secondValue) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Order is first text, second text, first value, second value; if only pair_first_value is
   * absent, the exception names it and pair_second_value is never searched.
   */
  public static PairTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.pair_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText != null) {
        id = ResourceIds.pair_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText != null) {
          id = ResourceIds.pair_first_value;
          AppCompatTextView firstValue = ViewBindings.findChildViewById(rootView, id);
          if (firstValue != null) {
            id = ResourceIds.pair_second_value;
            AppCompatTextView secondValue = ViewBindings.findChildViewById(rootView, id);
            if (secondValue != null) {
              return new PairTextBinding((ConstraintLayout) rootView, firstText, secondText, firstValue, secondValue);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, nothing attached, and no parent
   * layout parameters applied to the root.
   */
  public static PairTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PairTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.pair_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
