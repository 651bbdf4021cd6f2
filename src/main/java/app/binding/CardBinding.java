/*
 * Holds typed references to the card layout's ConstraintLayout root and its eight child views.
 * inflate builds the view from LayoutIds2.card, attaches it to the parent if asked, and passes it
 * to bind. bind finds the children in a fixed order and either returns a filled CardBinding or
 * throws for the first id it cannot find.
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

/**
 * CardBinding 绑定类
 */
public final class CardBinding implements ViewBinding {
  /** 根视图 */
  public final ConstraintLayout root;

  /** 图标 */
  public final ImageView icon;

  /** 标题 */
  public final TextView title;

  /** 卡片容器 */
  public final ConstraintLayout panel;

  /** 副标题 */
  public final TextView subtitle;

  /** 媒体 */
  public final ImageView image;

  /** 数量 */
  public final TextView count;

  /** 额外信息 */
  public final TextView extra;

  /** 标签 */
  public final TextView footer;

  /**
   * Stores the views as given without checking them; going through bind is what ensures none of
   * them is null.
   */
  public CardBinding(ConstraintLayout root, ImageView icon, TextView title, ConstraintLayout panel,
      TextView subtitle, ImageView image, TextView count, TextView extra, TextView footer) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.panel = panel;
    this.subtitle = subtitle;
    this.image = image;
    this.count = count;
    this.extra = extra;
    this.footer = footer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the card ConstraintLayout, or the cast in the return throws
   * ClassCastException; a child found under a matching id but of another class also throws
   * ClassCastException.
   */
  public static CardBinding bind(View rootView) {
    int id;
    // id is set before every lookup so that on failure it names the missing view: if icon and
    // title resolve but card_panel does not, id holds card_panel when the block is left.
    missingId: {
      id = ResourceIds.card_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        id = ResourceIds.card_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = ResourceIds.card_panel;
          ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
          if (panel != null) {
            id = ResourceIds.card_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
              id = ResourceIds.card_image;
              ImageView image = ViewBindings.findChildViewById(rootView, id);
              if (image != null) {
                id = ResourceIds.card_count;
                TextView count = ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                  id = ResourceIds.card_extra;
                  TextView extra = ViewBindings.findChildViewById(rootView, id);
                  if (extra != null) {
                    id = ResourceIds.card_footer;
                    TextView footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                      return new CardBinding((ConstraintLayout) rootView, icon, title, panel, subtitle, image, count, extra, footer);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reached only after a lookup returned null; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
