/*
 * Binds a ConstraintLayout root holding a CustomToolBar, an icon, a title and a FrameLayout
 * content area. inflate builds it from LayoutIds2.toolbar_layout, and bind looks up the four
 * children in order, returning the binding or throwing with the resource name of the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yh.dbj.view.CustomToolBar;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CustomToolBar toolbar;

  public final ImageView icon;

  public final TextView title;

  /**
   * content is typed as FrameLayout, so the view under toolbar_content must be a FrameLayout or a
   * subclass.
   */
  public final FrameLayout content;

  public ToolbarLayoutBinding(ConstraintLayout root, CustomToolBar toolbar, ImageView icon,
      TextView title, FrameLayout content) {
    this.root = root;
    this.toolbar = toolbar;
    this.icon = icon;
    this.title = title;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The toolbar is searched first; a layout lacking both toolbar_icon and toolbar_title, for
   * example, reports only toolbar_icon. getResourceName can itself throw
   * Resources.NotFoundException if the id has no resource name.
   */
  public static ToolbarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        id = ResourceIds.toolbar_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
          id = ResourceIds.toolbar_title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = ResourceIds.toolbar_content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
              return new ToolbarLayoutBinding((ConstraintLayout) rootView, toolbar, icon, title, content);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutIds2.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
