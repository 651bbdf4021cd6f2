/*
 * Binds the refresh_list layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate builds the layout and calls bind. bind casts the root, requires recycler_view beneath
 * it, and stores the root twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.LayoutIds;
import res.ViewIds;

/**
 * @apiNote SmartRefreshLayout 包裹 RecyclerView 的布局绑定。
 */
public final class RefreshListBinding implements ViewBinding {

  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before the lookup, so a root of another type throws ClassCastException before
    // any missing-id check.
    SmartRefreshLayout root = (SmartRefreshLayout) rootView;

    id = ViewIds.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    // With a single required id there is no labelled block. The null check throws directly with
    // the resource name.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // root fills both the first and second parameters, so refreshLayout and getRoot refer to one
    // object.
    return new RefreshListBinding(root, root, recyclerView);
  }
}
