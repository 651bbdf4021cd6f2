/*
 * Binds the recycler_view layout, a LinearLayout root holding two RecyclerView children, and
 * inflates it from a LayoutInflater with or without a parent. Both inflate overloads end in bind.
 * bind looks up the two lists by id and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the recycler_view layout, looked up by id.
 */
public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under rootView just like recyclerView, so it is a separate view from the
   * LinearLayout root.
   */
  @NonNull
  public final RecyclerView rootRecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed bind's null
   * checks.
   */
  private RecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rootRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootRecyclerView = rootRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    View root = inflater.inflate(com.yh.dbj.R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first, so a tree missing both lists reports recyclerView.
    missingId: {
      id = com.yh.dbj.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rootRecyclerView;
      RecyclerView rootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rootRecyclerView == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new RecyclerViewBinding((LinearLayout) rootView, recyclerView, rootRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
