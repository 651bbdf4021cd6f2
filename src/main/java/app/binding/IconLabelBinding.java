/*
 * Binds a small layout with a ConstraintLayout root that holds one ImageView and one TextView.
 * inflate creates the layout from LayoutIds.iconLabel and passes it to bind, which looks up both
 * children and fails with a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ResourceIds;

public final class IconLabelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView iconImage;

  public final TextView labelText;

  public IconLabelBinding(ConstraintLayout root, ImageView iconImage, TextView labelText) {
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * id is set before each lookup so the exception after the block names the view that was not
   * found; the root itself is cast to ConstraintLayout, not looked up.
   */
  public static IconLabelBinding bind(View view) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.iconLabelIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.iconLabelLabelText;
      TextView labelText = ViewBindings.findChildViewById(view, id);
      if (labelText == null) {
        break missingId;
      }

      return new IconLabelBinding((ConstraintLayout) view, iconImage, labelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with true would return parent instead of the new view, so the layout is inflated
    // detached and added by hand, and bind always gets the new root. When attachToParent is true,
    // parent must be non-null for addView.
    View view = inflater.inflate(LayoutIds.iconLabel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
