/*
 * Binds the item detail layout from R.layout.item_detail to fourteen typed child views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each child
 * in a fixed order and either returns a complete binding or throws naming the first missing id.
 * The constructor is private, so every instance comes through bind with all views found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final Guideline itemMidGuideline;

  @NonNull
  public final ImageView itemBadgeIcon;

  @NonNull
  public final TextView footerDetail;

  @NonNull
  public final TextView itemAction;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView winOrLoseTextView;

  /**
   * Private, so no instance exists with unchecked views. Keep the parameter order in step with the
   * call at the end of bind.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon, @NonNull TextView itemTitle, @NonNull TextView itemSubtitle, @NonNull TextView itemValue, @NonNull TextView itemStatus, @NonNull Guideline itemMidGuideline, @NonNull ImageView itemBadgeIcon, @NonNull TextView footerDetail, @NonNull TextView itemAction, @NonNull ImageView badgeIcon, @NonNull TextView footerText, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView winOrLoseTextView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemValue = itemValue;
    this.itemStatus = itemStatus;
    this.itemMidGuideline = itemMidGuideline;
    this.itemBadgeIcon = itemBadgeIcon;
    this.footerDetail = footerDetail;
    this.itemAction = itemAction;
    this.badgeIcon = badgeIcon;
    this.footerText = footerText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.winOrLoseTextView = winOrLoseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attachment is done only by the addView below. attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(com.yh.dbj.R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order. With several views missing, the first in this sequence is the
      // one reported.
      id = com.yh.dbj.R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemValue;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemStatus;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemMidGuideline;
      Guideline itemMidGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemMidGuideline == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemBadgeIcon;
      ImageView itemBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeIcon == null) {
        break missingId;
      }
      // Uses R.id.footerDetail. ResultRowBinding looks up the same id name in its own layout, and
      // HomeListBinding fills a field of this name from a different id.
      id = com.yh.dbj.R.id.footerDetail;
      TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
      if (footerDetail == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemAction;
      TextView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.winOrLoseTextView;
      TextView winOrLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (winOrLoseTextView == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The root is cast without a check, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new ItemDetailBinding((ConstraintLayout) rootView, itemIcon, itemTitle, itemSubtitle, itemValue, itemStatus, itemMidGuideline, itemBadgeIcon, footerDetail, itemAction, badgeIcon, footerText, titleText, valueText, winOrLoseTextView);
    }
    // For example, if only winOrLoseTextView is missing, all earlier lookups pass, id holds
    // R.id.winOrLoseTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
