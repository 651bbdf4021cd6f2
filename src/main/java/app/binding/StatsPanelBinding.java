/*
 * Binds a stats panel whose root is a ConstraintLayout, collecting icons, an info layout, an
 * action bar and a group of text views. bind looks up twelve children in order and throws a
 * NullPointerException naming the first one missing. The rootContainer field is not looked up at
 * all but is the root itself. The class has no inflate method, so the caller inflates the layout
 * and passes its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class StatsPanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ConstraintLayout infoLayout;

  public final ImageView badgeIcon;

  public final LinearLayoutCompat actionBar;

  public final TextView titleText;

  /**
   * Holds the same object as root whenever the instance comes from bind.
   */
  public final ConstraintLayout rootContainer;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView captionText;

  public final TextView subtitleText;

  public final TextView minText;

  public final TextView maxText;

  /**
   * Stores its arguments without checks; a caller other than bind must pass matching views itself.
   */
  public StatsPanelBinding(ConstraintLayout root, ImageView leftIcon, ImageView rightIcon,
      ConstraintLayout infoLayout, ImageView badgeIcon, LinearLayoutCompat actionBar,
      TextView titleText, ConstraintLayout rootContainer, TextView valueText, TextView unitText,
      TextView captionText, TextView subtitleText, TextView minText, TextView maxText) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.infoLayout = infoLayout;
    this.badgeIcon = badgeIcon;
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.rootContainer = rootContainer;
    this.valueText = valueText;
    this.unitText = unitText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.minText = minText;
    this.maxText = maxText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * id is reassigned before each lookup so the throw after the block can name the missing view.
   */
  public static StatsPanelBinding bind(View view) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.statsPanelLeftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(view, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelRightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelInfoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(view, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelBadgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(view, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelActionBar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(view, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelTitleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // Nothing is looked up and there is no break here: the root is cast directly, so if it is
      // not a ConstraintLayout the ClassCastException is raised now, before the remaining lookups
      // run. The id variable still holds the title text id at this point, but this step does not
      // use it.
      ConstraintLayout rootContainer = (ConstraintLayout) view;

      id = ResourceIds.statsPanelValueText;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelUnitText;
      TextView unitText = ViewBindings.findChildViewById(view, id);
      if (unitText == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelCaptionText;
      TextView captionText = ViewBindings.findChildViewById(view, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelMinText;
      TextView minText = ViewBindings.findChildViewById(view, id);
      if (minText == null) {
        break missingId;
      }

      id = ResourceIds.statsPanelMaxText;
      TextView maxText = ViewBindings.findChildViewById(view, id);
      if (maxText == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as rootContainer, so both fields refer to
      // one view.
      return new StatsPanelBinding((ConstraintLayout) view, leftIcon, rightIcon, infoLayout, badgeIcon,
          actionBar, titleText, rootContainer, valueText, unitText, captionText, subtitleText, minText,
          maxText);
    }
    // Only reachable through a break, so id holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
