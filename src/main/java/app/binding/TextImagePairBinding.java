/*
 * Binds the text_image_pair layout into an immutable holder of its ConstraintLayout root and ten
 * children: six TextViews and four ImageViews. The inflate overloads create the tree and call
 * bind. bind checks the children one at a time in a fixed order and constructs the binding only
 * when none is missing. A missing view ends the call with a NullPointerException naming that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only with views it has already checked against null.
   */
  private TextImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView labelText, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull ImageView imageOne, @NonNull TextView footerText, @NonNull ImageView imageTwo, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.labelText = labelText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.imageOne = imageOne;
    this.footerText = footerText;
    this.imageTwo = imageTwo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with neither a parent nor an attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is handed to inflate only for layout params. Attachment is a separate addView
    // step so that the method can return the layout root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.text_image_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImagePairBinding bind(@NonNull View rootView) {
    // Stays at the id of the failing lookup once the block is left early.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.firstText;
      // Lookups search the root's descendants. A view of the wrong class for its id fails with
      // ClassCastException rather than the missing-view error.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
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
      // Every field reaches the constructor non-null; the only remaining failure is a root that is
      // not a ConstraintLayout.
      return new TextImagePairBinding((ConstraintLayout) rootView, firstText, labelText, firstImage, secondImage, secondText, imageOne, footerText, imageTwo, subtitleText, titleText);
    }
    // Example: if only titleText, the last lookup, is absent, all nine other views are found first
    // and the message names titleText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
