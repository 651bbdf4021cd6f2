/*
 * Wraps the icon-and-text layout, a ConstraintLayout root with one ImageView and one TextView,
 * built by inflate from LayoutIds2.icon_text and resolved by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView text;

  public IconTextBinding(ConstraintLayout root, ImageView icon, TextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The image is searched first, so when both children are absent the exception names
   * icon_text_image; the root must be a ConstraintLayout or the cast in the return throws.
   */
  public static IconTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.icon_text_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        id = ResourceIds.icon_text_label;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
          return new IconTextBinding((ConstraintLayout) rootView, icon, text);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means inflate returns the
    // new view itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds2.icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
