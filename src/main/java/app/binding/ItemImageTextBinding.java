/*
 * Binds the five child views of the item_image_text layout, two text views and three images under
 * a ConstraintLayout root, to fields. inflate creates the tree and hands it to bind. bind finds
 * each child by id, stops at the first absent one and throws a NullPointerException carrying that
 * id's resource name.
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

import app.res.LayoutIds2;
import app.res.ResourceIds;

/** Binding class for ItemImageTextBinding. */
public final class ItemImageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind, the five views below are all found under it.
   */
  public final ConstraintLayout rootView;

  public final ImageView badgeView;

  public final TextView titleView;

  public final ImageView thumbView;

  public final TextView subtitleView;

  public final ImageView iconView;

  /**
   * Takes the views as given; nothing here checks for null.
   */
  public ItemImageTextBinding(ConstraintLayout rootView, ImageView badgeView, TextView titleView,
      ImageView thumbView, TextView subtitleView, ImageView iconView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.thumbView = thumbView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and added only when attachToParent is true, so parent must be
   * non-null in that case; bind then runs on the same root either way.
   */
  public static ItemImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is badgeView, titleView, thumbView, subtitleView, iconView; a root that is not a
   * ViewGroup fails on badgeView, since every child search on it returns null.
   */
  public static ItemImageTextBinding bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = ResourceIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type raises ClassCastException rather than
      // the missing-view error.
      return new ItemImageTextBinding((ConstraintLayout) rootView, badgeView, titleView, thumbView,
          subtitleView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
