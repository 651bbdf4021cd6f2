/*
 * Holds typed references to the views of the tab_item layout under a ConstraintLayout root,
 * including a FontChangeTabTextView. Both inflate overloads build the tree and pass it to bind.
 * bind resolves each required child by id in a fixed order inside a labeled block. The first null
 * result breaks out, and its id is reported in a NullPointerException; otherwise the private
 * constructor stores every view in final fields.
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
import com.yh.dbj.view.FontChangeTabTextView;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * This and divider are both plain Views looked up under the separate ids dividerView and
   * divider, so they are two distinct views.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView firstImage;

  /**
   * Typed as the custom text view class, so a view under tabText of any other class fails on
   * assignment in bind.
   */
  @NonNull
  public final FontChangeTabTextView tabText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View dividerView, @NonNull ImageView firstImage, @NonNull FontChangeTabTextView tabText, @NonNull ImageView secondImage, @NonNull TextView thirdText, @NonNull ImageView iconView, @NonNull TextView tabLabel, @NonNull ImageView badgeIcon, @NonNull TextView titleView, @NonNull TextView countView, @NonNull TextView subtitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.tabText = tabText;
    this.secondImage = secondImage;
    this.thirdText = thirdText;
    this.iconView = iconView;
    this.tabLabel = tabLabel;
    this.badgeIcon = badgeIcon;
    this.titleView = titleView;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: nothing is attached, and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the result is the root that bind casts. When attachToParent
    // is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break, it still holds the id that came back null, which
    // the message after the block uses.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.firstText;
      // The generic lookup result is cast on assignment. A view with this id but the wrong class
      // throws ClassCastException rather than the missing-view error.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabText;
      FontChangeTabTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Only reachable after every lookup in the block returned non-null. The cast requires the
      // layout root to be a ConstraintLayout.
      return new TabItemBinding((ConstraintLayout) rootView, firstText, secondText, dividerView, firstImage, tabText, secondImage, thirdText, iconView, tabLabel, badgeIcon, titleView, countView, subtitleView, divider);
    }
    // For example, if every view up to iconView exists but tabLabel does not, id was last set to
    // R.id.tabLabel, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
