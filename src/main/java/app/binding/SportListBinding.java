package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.SmartRefreshLayoutPlatformView;
import com.yh.dbj.view.SportDateSelector;
import com.yh.dbj.view.StatedRecyclerViewLayout;
import app.res.ResourceIds;

/**
 * Holds the views of the sport list layout; bind fills all twenty five child fields, each
 * non-null.
 */
public final class SportListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RelativeLayout headerLayout;

  public final ImageView headerImage;

  public final View divider;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerText;

  public final TextView footerLabel;

  public final View footerDivider;

  public final RelativeLayout listLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView countText;

  public final Guideline guideline;

  public final SmartRefreshLayoutPlatformView refreshView;

  public final SmartRefreshLayout refreshLayout;

  public final ConstraintLayout filterLayout;

  public final AppCompatTextView filterText;

  public final TextView filterLabel;

  public final SportDateSelector dateSelector;

  public final StatedRecyclerViewLayout statedList;

  public final View bottomDivider;

  public final LinearLayout bottomBar;

  /**
   * Arguments follow the field order; because many share a type, swapping two of them still
   * compiles but binds the wrong views.
   */
  public SportListBinding(ConstraintLayout root, RelativeLayout headerLayout, ImageView headerImage,
      View divider, TextView titleText, ConstraintLayout contentLayout, ImageView iconFirst,
      ImageView iconSecond, ConstraintLayout footerLayout, AppCompatTextView footerText,
      TextView footerLabel, View footerDivider, RelativeLayout listLayout,
      RecyclerView recyclerView, TextView emptyText, TextView countText, Guideline guideline,
      SmartRefreshLayoutPlatformView refreshView, SmartRefreshLayout refreshLayout,
      ConstraintLayout filterLayout, AppCompatTextView filterText, TextView filterLabel,
      SportDateSelector dateSelector, StatedRecyclerViewLayout statedList, View bottomDivider,
      LinearLayout bottomBar) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
    this.footerDivider = footerDivider;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.guideline = guideline;
    this.refreshView = refreshView;
    this.refreshLayout = refreshLayout;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filterLabel = filterLabel;
    this.dateSelector = dateSelector;
    this.statedList = statedList;
    this.bottomDivider = bottomDivider;
    this.bottomBar = bottomBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing, so only that
   * one view is reported even if several are absent.
   */
  public static SportListBinding bind(View view) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.sportListHeaderLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListHeaderImage;
      ImageView headerImage = ViewBindings.findChildViewById(view, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIds.sportListDivider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.sportListTitleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.sportListContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListIconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(view, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ResourceIds.sportListIconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(view, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ResourceIds.sportListFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListFooterText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.sportListFooterLabel;
      TextView footerLabel = ViewBindings.findChildViewById(view, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = ResourceIds.sportListFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(view, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ResourceIds.sportListListLayout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(view, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.sportListEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ResourceIds.sportListCountText;
      TextView countText = ViewBindings.findChildViewById(view, id);
      if (countText == null) {
        break missingId;
      }

      // A Guideline is a view too, so it is looked up and required like the others.
      id = ResourceIds.sportListGuideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      // Both refresh views are required; removing either from the layout makes bind throw.
      id = ResourceIds.sportListRefreshView;
      SmartRefreshLayoutPlatformView refreshView = ViewBindings.findChildViewById(view, id);
      if (refreshView == null) {
        break missingId;
      }

      id = ResourceIds.sportListRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListFilterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(view, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ResourceIds.sportListFilterText;
      AppCompatTextView filterText = ViewBindings.findChildViewById(view, id);
      if (filterText == null) {
        break missingId;
      }

      id = ResourceIds.sportListFilterLabel;
      TextView filterLabel = ViewBindings.findChildViewById(view, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = ResourceIds.sportListDateSelector;
      SportDateSelector dateSelector = ViewBindings.findChildViewById(view, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = ResourceIds.sportListStatedList;
      StatedRecyclerViewLayout statedList = ViewBindings.findChildViewById(view, id);
      if (statedList == null) {
        break missingId;
      }

      id = ResourceIds.sportListBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(view, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.sportListBottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast rather than found, so passing a view that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new SportListBinding((ConstraintLayout) view, headerLayout, headerImage, divider,
          titleText, contentLayout, iconFirst, iconSecond, footerLayout, footerText, footerLabel,
          footerDivider, listLayout, recyclerView, emptyText, countText, guideline, refreshView,
          refreshLayout, filterLayout, filterText, filterLabel, dateSelector, statedList,
          bottomDivider, bottomBar);
    }
    // Reached only by a break above; the resource name in the message comes from the last id
    // assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
