/*
 * Maps a panel's view tree, rooted at a FrameLayout, to typed fields so callers reach each child
 * without doing their own lookups. bind walks the required children in a fixed order and wraps the
 * three included cards in ChartCardBinding objects. It then hands everything to the constructor,
 * which looks up two more layouts itself. The first required child that is absent stops the walk
 * and ends in a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/** Binding class for DetailPanelBinding. */
public final class DetailPanelBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; when built through bind, every other field is a
   * view found below this root.
   */
  public final FrameLayout rootView;

  /**
   * Nested binding built from the child with the topItem id; leftItem and rightItem are built the
   * same way from their own ids.
   */
  public final ChartCardBinding topItem;

  public final ImageView logoView;

  public final TextView userName;

  public final ConstraintLayout constraintLayout5;

  public final ImageView avatarView;

  public final TextView dateView;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ChartCardBinding leftItem;

  public final ChartCardBinding rightItem;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout bodyLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final View dividerView;

  // Views read by the analysis fragment, looked up by their own ids.
  public final ConstraintLayout footerLayout;

  /**
   * Unlike the fields above, this one and footerLayout come from lookups inside the constructor,
   * not from bind, and neither result is checked, so either can be null when the root has no such
   * child.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Stores the given views as they are and then runs the two extra lookups on rootView, so a
   * direct call gets those lookups as well; only bind first checks that the other views are
   * present.
   */
  public DetailPanelBinding(FrameLayout rootView, ChartCardBinding topItem, ImageView logoView,
      TextView userName, ConstraintLayout constraintLayout5, ImageView avatarView,
      TextView dateView, ImageView iconFirst, ImageView iconSecond, ChartCardBinding leftItem,
      ChartCardBinding rightItem, ConstraintLayout constraintLayout3, ConstraintLayout bodyLayout,
      TextView labelOne, TextView labelTwo, View dividerView) {
    this.rootView = rootView;
    this.topItem = topItem;
    this.logoView = logoView;
    this.userName = userName;
    this.constraintLayout5 = constraintLayout5;
    this.avatarView = avatarView;
    this.dateView = dateView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.constraintLayout3 = constraintLayout3;
    this.bodyLayout = bodyLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dividerView = dividerView;
    this.footerLayout = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.footerLayout);
    this.contentLayout = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.contentLayout);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Finds the fifteen required children of rootView by id in field order and returns a binding
   * only if all are present; each lookup searches below rootView and never matches rootView
   * itself.
   */
  public static DetailPanelBinding bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = ResourceIds.topItem;
      View topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }
      // The card's own binding is built from the found view right away, before any of the lookups
      // that follow.
      ChartCardBinding binding_topItem = ChartCardBinding.bind(topItem);

      id = ResourceIds.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ResourceIds.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = ResourceIds.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = ResourceIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ResourceIds.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ResourceIds.leftItem;
      View leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }
      ChartCardBinding binding_leftItem = ChartCardBinding.bind(leftItem);

      id = ResourceIds.rightItem;
      View rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }
      ChartCardBinding binding_rightItem = ChartCardBinding.bind(rightItem);

      id = ResourceIds.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a FrameLayout fails
      // with ClassCastException instead of the missing-view message.
      return new DetailPanelBinding((FrameLayout) rootView, binding_topItem, logoView, userName,
          constraintLayout5, avatarView, dateView, iconFirst, iconSecond, binding_leftItem,
          binding_rightItem, constraintLayout3, bodyLayout, labelOne, labelTwo, dividerView);
    }
    // Example: if topItem and logoView exist but userName does not, id here is
    // ResourceIds.userName and the message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
