/*
 * Inflates or wraps a card layout that holds two images and a text, and exposes them as typed
 * fields. inflate builds the view tree and hands it to bind, which finds the three children by id
 * and throws on the first one that is absent. getRoot returns the bound card, which is also stored
 * as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondIcon;

  public CardImageBinding(@NonNull CardView rootView, @NonNull CardView rootLayout,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, if given, only supplies layout
    // parameters, and attaching is done below with addView. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.X1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child is checked.
      CardView rootLayout = (CardView) rootView;

      id = ViewIds.bc;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.vt;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.Jv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardImageBinding(rootLayout, rootLayout, firstIcon, secondIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
