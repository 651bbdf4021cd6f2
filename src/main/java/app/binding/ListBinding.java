/*
 * Binds the list layout, a LinearLayout root containing a RecyclerView plus an icon and a text
 * view. inflate builds it from LayoutIds2.list and bind finds the three children, returning the
 * binding or throwing for the first id absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ListBinding 绑定类
 */
public final class ListBinding implements ViewBinding {
  /** 根视图 */
  public final LinearLayout root;

  /** 列表 */
  public final RecyclerView list;

  /** 空视图图标 */
  public final ImageView emptyIcon;

  /** 空视图 */
  public final TextView emptyText;

  public ListBinding(LinearLayout root, RecyclerView list, ImageView emptyIcon,
      TextView emptyText) {
    this.root = root;
    this.list = list;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Requires a LinearLayout root, unlike the ConstraintLayout roots of most sibling bindings; a
   * root of another type fails the cast in the return.
   */
  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
        id = ResourceIds.empty_icon;
        ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
        if (emptyIcon != null) {
          // The text field is looked up under ResourceIds.summary_text, the same id
          // MatchDetailBinding2 uses for its total field, so a missing emptyText is reported as
          // summary_text.
          id = ResourceIds.summary_text;
          TextView emptyText = ViewBindings.findChildViewById(rootView, id);
          if (emptyText != null) {
            return new ListBinding((LinearLayout) rootView, list, emptyIcon, emptyText);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null when attachToParent is false; the root then receives no layout parameters
    // from a parent.
    View root = inflater.inflate(LayoutIds2.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
