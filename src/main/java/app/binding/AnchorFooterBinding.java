/*
 * Binds the anchor footer layout, a FrameLayout holding a progress bar, an empty-state container
 * and a message text. inflate creates the tree and passes it to bind, which checks each of the
 * three children in order and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the anchor_footer layout that its callers read.
 */
public final class AnchorFooterBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvMessage;

  private AnchorFooterBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView, @NonNull LinearLayout emptyView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so that inflate returns the footer root, which bind needs;
    // attaching is done by addView instead.
    View root = inflater.inflate(com.yh.dbj.R.layout.anchor_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still holding the
    // failed lookup.
    missingId: {
      id = com.yh.dbj.R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // All three children were found; only now is the root cast and the binding built.
      return new AnchorFooterBinding((FrameLayout) rootView, loadingView, emptyView, tvMessage);
    }
    // Turns the numeric id into its resource name, e.g. ending in "id/tvMessage" when that text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
