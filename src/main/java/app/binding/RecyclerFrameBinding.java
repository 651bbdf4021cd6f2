/*
 * Binds an existing view tree whose FrameLayout root contains a required RecyclerView. No inflate
 * method exists here, so callers must pass an already inflated root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerFrameBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerFrameBinding bind(@NonNull View rootView) {
    // contentFrame is the root itself cast to FrameLayout, so contentFrame, rootLayout and getRoot
    // all refer to the same object.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id = ResourceIds.recyclerViewId;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labeled block is used; the exception is thrown directly with the
    // id's resource name.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerFrameBinding((FrameLayout) rootView, contentFrame, recyclerView);
  }
}
