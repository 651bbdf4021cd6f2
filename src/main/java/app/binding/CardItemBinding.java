package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the card_item layout; all five children are required and the root must be a
 * ConstraintLayout.
 */
public final class CardItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final MaterialTextView materialText;

  public final AppCompatTextView textView;

  public CardItemBinding(ConstraintLayout rootView, CardView cardView,
      LinearLayout firstLayout, LinearLayout secondLayout,
      MaterialTextView materialText, AppCompatTextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.materialText = materialText;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // The view is inflated without attaching and then added by hand only when attachToParent is
    // true; a null viewGroup would then throw.
    View inflate = layoutInflater.inflate(LayoutIds2.card_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public static CardItemBinding bind(View view) {
    // Lookups run in order and stop at the first null; i is set before each so the exception can
    // name the missing view.
    int i = ResourceIds.card_item_card_view;
    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
    if (cardView != null) {
      i = ResourceIds.card_item_first_layout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
      if (firstLayout != null) {
        i = ResourceIds.card_item_second_layout;
        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (secondLayout != null) {
          i = ResourceIds.card_item_material_text;
          MaterialTextView materialText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
          if (materialText != null) {
            i = ResourceIds.card_item_text_view;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
              // The cast assumes a ConstraintLayout root and throws ClassCastException for any
              // other root type.
              return new CardItemBinding((ConstraintLayout) view, cardView, firstLayout,
                  secondLayout, materialText, textView);
            }
          }
        }
      }
    }
    // Thrown only after a failed lookup, carrying the resource name of the ID in i.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
