/*
 * Binds the icon row layout: a ConstraintLayout root holding a divider, three ImageViews and a
 * label TextView. inflate creates the view from LayoutIds2.icon_row and passes it to bind, which
 * finds the five children in order and builds the binding, or throws naming the first one that is
 * absent.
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

public final class IconRowBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * divider is typed as plain View, so a view of any class under that id is accepted.
   */
  public final View divider;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final TextView label;

  public IconRowBinding(ConstraintLayout root, View divider, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, TextView label) {
    this.root = root;
    this.divider = divider;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run divider, icon_first, icon_second, icon_third, icon_row_label; if icon_second is
   * missing, for example, icon_third and the label are never searched and the exception names
   * icon_second.
   */
  public static IconRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = ResourceIds.icon_first;
        ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
        if (iconFirst != null) {
          id = ResourceIds.icon_second;
          ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
          if (iconSecond != null) {
            id = ResourceIds.icon_third;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird != null) {
              id = ResourceIds.icon_row_label;
              TextView label = ViewBindings.findChildViewById(rootView, id);
              if (label != null) {
                return new IconRowBinding((ConstraintLayout) rootView, divider, iconFirst, iconSecond, iconThird, label);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; with attachToParent
   * false, a non-null parent still supplies layout parameters to the new root.
   */
  public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
