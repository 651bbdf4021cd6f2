/*
 * Holds typed references to the views of one list item layout whose root is a ConstraintLayout.
 * inflate builds the tree, attaches it if asked, and passes it to bind. bind finds fourteen
 * children by id in a fixed order. It either returns an instance with every field filled or
 * throws, naming the first id that was absent. Both rootView and rootLayout end up pointing at the
 * inflated root, and getRoot returns rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView valueText;

  /**
   * Points at the same object as rootView. bind casts the root once for this field and again for
   * the first constructor argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView reddotImageView;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView selectorImageView;

  @NonNull
  public final ImageView innerImageView;

  /**
   * Private, so instances come only from bind, which checks every view first. The parameter order
   * follows bind's lookup order, except that rootLayout sits between valueText and
   * reddotImageView.
   */
  private ListItemBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage, @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView badgeImage, @NonNull TextView valueText, @NonNull ConstraintLayout rootLayout, @NonNull ImageView reddotImageView, @NonNull ImageView tagImageView, @NonNull TextView titleTextView, @NonNull TextView descTextView, @NonNull TextView dateTextView, @NonNull ImageView selectorImageView, @NonNull ImageView innerImageView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
    this.reddotImageView = reddotImageView;
    this.tagImageView = tagImageView;
    this.titleTextView = titleTextView;
    this.descTextView = descTextView;
    this.dateTextView = dateTextView;
    this.selectorImageView = selectorImageView;
    this.innerImageView = innerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root. A caller that adds the
    // root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params from parent. addView below attaches only when asked, and it needs a non-null parent
    // in that case.
    View root = inflater.inflate(com.yh.dbj.R.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding4 bind(@NonNull View rootView) {
    int id;
    // A labelled block takes the place of nested ifs. Each failed lookup breaks out with id still
    // set to the constant it just tried, so the exception names the first missing view. For
    // example, if arrowImage exists but divider does not, id is R.id.divider.
    missingId: {
      id = com.yh.dbj.R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      // divider is kept as a plain View, so a view of any class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // The cast happens mid-chain, after seven lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.reddotImageView;
      ImageView reddotImageView = ViewBindings.findChildViewById(rootView, id);
      if (reddotImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.selectorImageView;
      ImageView selectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.innerImageView;
      ImageView innerImageView = ViewBindings.findChildViewById(rootView, id);
      if (innerImageView == null) {
        break missingId;
      }
      // Reached only when all fourteen children were found. The cast here repeats the one already
      // stored in rootLayout.
      return new ListItemBinding4((ConstraintLayout) rootView, arrowImage, divider, iconImage, titleText, subtitleText, badgeImage, valueText, rootLayout, reddotImageView, tagImageView, titleTextView, descTextView, dateTextView, selectorImageView, innerImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
