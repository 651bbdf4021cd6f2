/*
 * Holds typed references to the views of the card_barrier layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * eight child views by id in a fixed order and builds the instance only when every one is found.
 * The fields are final and set once by the private constructor, so an instance always reflects one
 * inflated view tree whose root getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBarrierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  private CardBarrierBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull Barrier barrier, @NonNull CardView cardView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.image = image;
    this.barrier = barrier;
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, and the
    // caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is left
    // false so that inflate returns the layout root rather than the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.card_barrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBarrierBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the first view that was missing.
    int id;
    // Each lookup breaks out of this block on null, and only reaching the end returns a binding.
    missingId: {
      id = com.yh.dbj.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new CardBarrierBinding((ConstraintLayout) rootView, image, barrier, cardView, firstText, secondText, subtitleText, titleText, iconImage);
    }
    // Example: if image and barrier are found but cardView is not, id still holds cardView's id
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
