/*
 * Holds direct references to the views of the card_item layout so callers can reach them without
 * repeated id lookups. inflate builds the view tree from that layout, adds it to a parent only
 * when asked, then passes it to bind. bind finds each required child by id and throws on the first
 * one absent. The rootView and container fields end up holding one and the same ConstraintLayout
 * object.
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

import com.yh.dbj.R;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardItemBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters for the root;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    final ConstraintLayout container = (ConstraintLayout) rootView;

    final TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    if (titleText == null) {
      return internalMissingViewError(rootView, R.id.titleText);
    }
    final TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
    if (subtitleText == null) {
      return internalMissingViewError(rootView, R.id.subtitleText);
    }

    // Same cast as the one above, so rootView and container hold the same object.
    return new CardItemBinding2((ConstraintLayout) rootView, container, titleText, subtitleText);
  }

  // Always throws; the generic return type lets callers write "return".
  private static <T> T internalMissingViewError(@NonNull final View rootView, final int id) {
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
