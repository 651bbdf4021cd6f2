/*
 * Binds the two images of the image_pair2 layout, whose root is a ConstraintLayout, either from a
 * fresh inflation or from an existing view tree; bind throws a NullPointerException naming the
 * first image it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/** Binding class for ImagePairBinding2. */
public final class ImagePairBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView5;

  public final ImageView imageView3;

  public ImagePairBinding2(ConstraintLayout rootView, ImageView imageView5, ImageView imageView3) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView3 = imageView3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to build params from, and
   * nothing is attached.
   */
  public static ImagePairBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly after inflation.
   */
  public static ImagePairBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.image_pair2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageView5 is checked before imageView3, so when both are missing the message names
   * imageView5.
   */
  public static ImagePairBinding2 bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ResourceIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException.
      return new ImagePairBinding2((ConstraintLayout) rootView, imageView5, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
