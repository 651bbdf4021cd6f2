/*
 * Binds the sportTabs layout from LayoutIds2 to typed fields under a ConstraintLayout root. The
 * fields are three SportCategoryTab views, three Guidelines, a ConstraintLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate produces the root and calls bind, which resolves
 * the ids from ResourceIds in the order the fields are declared and throws on the first one that
 * is missing. The binding only references these views and sets no adapter, listener or refresh
 * behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.fragment.bulletin.widget.SportCategoryTab;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SportCategoryTab dg;

  /**
   * Guidelines draw nothing. Changing one through its layout params moves whatever the layout
   * constrains to it.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final SportCategoryTab dj;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final SportCategoryTab 独赢;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ConstraintLayout mLayoutButton;

  /**
   * No refresh or load-more callback is registered here, so the owner must set one for a pull
   * gesture to do any work.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the reference is stored here. The adapter and layout manager must be attached elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public SportTabsBinding(@NonNull ConstraintLayout rootView, @NonNull SportCategoryTab dg,
      @NonNull Guideline guideline19, @NonNull SportCategoryTab dj,
      @NonNull Guideline guideline20, @NonNull SportCategoryTab 独赢,
      @NonNull Guideline guideline21, @NonNull ConstraintLayout mLayoutButton,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dg = dg;
    this.guideline19 = guideline19;
    this.dj = dj;
    this.guideline20 = guideline20;
    this.独赢 = 独赢;
    this.guideline21 = guideline21;
    this.mLayoutButton = mLayoutButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. Pass null and false to inflate without a parent.
   */
  @NonNull
  public static SportTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(LayoutIds2.sportTabs, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is attached before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = ResourceIds.dg;
      SportCategoryTab dg = ViewBindings.findChildViewById(rootView, id);
      if (dg == null) {
        break missingId;
      }

      id = ResourceIds.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = ResourceIds.dj;
      SportCategoryTab dj = ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = ResourceIds.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      // For example, if dg, guideline19, dj and guideline20 resolve but 独赢 does not, id holds
      // ResourceIds.独赢 when the break runs, and the message names that id.
      id = ResourceIds.独赢;
      SportCategoryTab 独赢 = ViewBindings.findChildViewById(rootView, id);
      if (独赢 == null) {
        break missingId;
      }

      id = ResourceIds.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = ResourceIds.mLayoutButton;
      ConstraintLayout mLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutButton == null) {
        break missingId;
      }

      id = ResourceIds.refreshLayout;
      // The result is cast to SmartRefreshLayout on assignment, so a different class at this id
      // throws ClassCastException instead of the missing-id error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. dg, dj and 独赢 share a type, as do the three
      // guidelines, so a swap would still compile.
      return new SportTabsBinding((ConstraintLayout) rootView, dg, guideline19, dj, guideline20,
          独赢, guideline21, mLayoutButton, refreshLayout, recyclerView);
    }
    // getResourceName converts the failing id to its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
