/*
 * Holds typed references to the views of the card_item_chat layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind resolves each required child by id and stops at the first one that is absent. The
 * instance it returns keeps every reference in final fields and exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialTextView materialText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView priceView;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument before it gets here.
   */
  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull MaterialTextView materialText, @NonNull AppCompatTextView textView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.materialText = materialText;
    this.textView = textView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is touched and the inflated root gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root itself and the parent
    // only supplies layout params. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.card_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed check breaks out with it still naming that
    // view, and the code after the block reports it.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.cardView;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.materialText;
      MaterialTextView materialText = ViewBindings.findChildViewById(rootView, id);
      if (materialText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The root cast fails unless the layout root is a
      // ConstraintLayout.
      return new CardItemBinding((ConstraintLayout) rootView, cardView, firstLayout, secondLayout, materialText, textView, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only priceView is absent, id was last set to R.id.priceView, so the message
    // ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
