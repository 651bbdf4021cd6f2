/*
 * Binds the empty_view layout, whose root is a FrameLayout, to its end text, its progress bar and
 * an inner content frame. inflate creates the layout without attaching it, optionally adds it to
 * the parent, and hands it to bind. bind looks up the three views in order and throws an exception
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the empty_view layout that its callers read.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FrameLayout child found by its own id; it is a different view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout contentView;

  private EmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView endText, @NonNull ProgressBar progressBar, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.endText = endText;
    this.progressBar = progressBar;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching stays false here so that the layout root comes back for bind. parent only supplies
    // layout params unless attachToParent asks for addView, and that case needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run endText, then progressBar, then contentView. A null at any step leaves id on
    // that view and skips the rest.
    missingId: {
      id = com.yh.dbj.R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The cast assumes the bound root is a FrameLayout. Any other root type throws a
      // ClassCastException here, even after all three children were found.
      return new EmptyViewBinding((FrameLayout) rootView, endText, progressBar, contentView);
    }
    // The name is resolved from resources only on this failure path; a successful bind never looks
    // up resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
