/*
 * Holds typed references to a card layout's root and four required children, all found by id
 * inside a view that was already inflated. The static bind method looks each child up in a fixed
 * order. It either returns a filled binding or throws, naming the first id it could not find. The
 * root card is stored twice, as rootView and rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  /**
   * Parameters come in a different order from the fields (icon second, titleText last), so callers
   * must follow this signature rather than the field list.
   */
  public CardDetailBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView rootLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.rootLayout = rootLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = ViewIds.Y3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs after the icon lookup, so a missing icon is reported as a missing id even
      // when the root is not a CardView. Otherwise, a root that is not a CardView fails here with
      // ClassCastException.
      CardView rootLayout = (CardView) rootView;

      id = ViewIds.er;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.fr;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.wv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same CardView is passed for both rootView and rootLayout, so the two fields refer to
      // one view.
      return new CardDetailBinding(rootLayout, icon, rootLayout, firstLayout, secondLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
