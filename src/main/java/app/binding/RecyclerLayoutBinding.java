/*
 * Wraps the recycler_layout tree, a ConstraintLayout root with one RecyclerView found under it by
 * id, created through inflate or bound to an existing tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/** Binding class for RecyclerLayoutBinding. */
public final class RecyclerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView3;

  public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true; the root is added before bind runs, so it
   * stays attached if bind throws.
   */
  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only recyclerView3 is required: its absence ends in a NullPointerException naming that id, and
   * a root that is not a ConstraintLayout ends in a ClassCastException at the constructor call.
   */
  public static RecyclerLayoutBinding bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((ConstraintLayout) rootView, recyclerView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
