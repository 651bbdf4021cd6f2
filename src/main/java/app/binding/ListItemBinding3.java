/*
 * Gives typed access to the eleven child views of a list item layout and its ConstraintLayout
 * root. inflate builds the layout from LayoutIds.list_item and hands the root to bind, which looks
 * up each child by its id in ResourceIds and throws on the first one it cannot find. The
 * constructor is public, so an instance can also be built directly from views the caller already
 * holds, without any lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ResourceIds;

public final class ListItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTextView1;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final TextView itemTextView2;

  @NonNull
  public final View itemPlainView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final ImageView itemImageView1;

  @NonNull
  public final TextView commonTextView;

  @NonNull
  public final TextView itemTextView3;

  @NonNull
  public final FrameLayout itemFrameLayout;

  @NonNull
  public final ImageView itemImageView2;

  @NonNull
  public final TextView itemTextView4;

  /**
   * Public, so an instance can be assembled without bind; no argument is checked here, so on that
   * route the non-null annotations are the only guard and nothing ties the views to one tree.
   */
  public ListItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView itemTextView1,
      @NonNull LinearLayout itemLinearLayout, @NonNull TextView itemTextView2,
      @NonNull View itemPlainView, @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull ImageView itemImageView1, @NonNull TextView commonTextView,
      @NonNull TextView itemTextView3, @NonNull FrameLayout itemFrameLayout,
      @NonNull ImageView itemImageView2, @NonNull TextView itemTextView4) {
    this.rootView = rootView;
    this.itemTextView1 = itemTextView1;
    this.itemLinearLayout = itemLinearLayout;
    this.itemTextView2 = itemTextView2;
    this.itemPlainView = itemPlainView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemImageView1 = itemImageView1;
    this.commonTextView = commonTextView;
    this.itemTextView3 = itemTextView3;
    this.itemFrameLayout = itemFrameLayout;
    this.itemImageView2 = itemImageView2;
    this.itemTextView4 = itemTextView4;
  }

  /**
   * Returns the root passed to the constructor; when built through bind, that is the view bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload in this class; a caller without a parent passes null and false.
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself, which bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(LayoutIds.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ViewGroup root that is a ConstraintLayout; any other class fails the cast in the
   * return.
   */
  @NonNull
  public static ListItemBinding3 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // id lives outside this block so that after a break it names the view that was not found.
    missingId: {
      // Example: if itemTextView3 and itemTextView4 are both absent, the search stops at
      // itemTextView3 and the message names only it.
      id = ResourceIds.itemTextView1;
      TextView itemTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.itemLinearLayout;
      LinearLayout itemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLinearLayout == null) {
        break missingId;
      }

      id = ResourceIds.itemTextView2;
      TextView itemTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.itemPlainView;
      // Looked up as a plain View, so only presence is checked, not widget class.
      View itemPlainView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlainView == null) {
        break missingId;
      }

      id = ResourceIds.itemConstraintLayout;
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.itemImageView1;
      ImageView itemImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.commonTextView;
      TextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }

      id = ResourceIds.itemTextView3;
      TextView itemTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView3 == null) {
        break missingId;
      }

      id = ResourceIds.itemFrameLayout;
      FrameLayout itemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.itemImageView2;
      ImageView itemImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.itemTextView4;
      TextView itemTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView4 == null) {
        break missingId;
      }

      // Arguments follow the constructor order; several are TextViews, so a swap would compile and
      // misassign fields.
      return new ListItemBinding3((ConstraintLayout) rootView, itemTextView1, itemLinearLayout,
          itemTextView2, itemPlainView, itemConstraintLayout, itemImageView1, commonTextView,
          itemTextView3, itemFrameLayout, itemImageView2, itemTextView4);
    }
    // An id that is not a known resource makes getResourceName throw Resources.NotFoundException
    // in place of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
