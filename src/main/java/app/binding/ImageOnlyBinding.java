/*
 * Binds a layout whose ConstraintLayout root holds a single required ImageView; inflate builds it
 * from LayoutIds2.image_only and bind resolves the image by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  /**
   * Set by bind to the root view itself, so imageLayout and root refer to the same object.
   */
  public final ConstraintLayout imageLayout;

  public ImageOnlyBinding(ConstraintLayout root, ImageView image, ConstraintLayout imageLayout) {
    this.root = root;
    this.image = image;
    this.imageLayout = imageLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ImageOnlyBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        // No lookup is made for imageLayout; the root is cast again, so a root of another class
        // throws ClassCastException here, before the binding is built.
        ConstraintLayout imageLayout = (ConstraintLayout) rootView;
        return new ImageOnlyBinding((ConstraintLayout) rootView, image, imageLayout);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.image_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
