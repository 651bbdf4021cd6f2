/*
 * Wraps the sport tabs content layout. inflate creates the view tree and hands it to bind, which
 * finds the refresh layout and the stated list by ID and returns them with the FrameLayout root. A
 * missing view stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/**
 * The pull-to-refresh list under the sport tabs.
 */
public final class SportTabsContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatedRecyclerViewLayout statedLayout;

  private SportTabsContentBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull StatedRecyclerViewLayout statedLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statedLayout = statedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is false, the caller must add getRoot() itself. If it is true, parent must
   * be non-null, because the tree is inflated detached and addView is then called on parent
   * directly.
   */
  @NonNull
  public static SportTabsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.sport_tabs_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTabsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself. The assignment casts to
      // the declared type, so a view with this ID but another class throws ClassCastException here
      // instead of breaking out.
      id = com.yh.dbj.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statedLayout;
      StatedRecyclerViewLayout statedLayout = ViewBindings.findChildViewById(rootView, id);
      if (statedLayout == null) {
        break missingId;
      }
      // The FrameLayout cast fails if the layout's root is another type.
      return new SportTabsContentBinding((FrameLayout) rootView, refreshLayout, statedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
