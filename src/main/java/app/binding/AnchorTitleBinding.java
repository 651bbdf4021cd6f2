/*
 * Binds the anchor title row layout, exposing an indicator view, title and count texts and an
 * arrow icon under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * checks the four children in turn and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the anchor_title layout that its callers read.
 */
public final class AnchorTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivArrow;

  private AnchorTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View viewIndicator, @NonNull TextView tvTitle, @NonNull TextView tvCount, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so inflate returns this layout's root; attaching happens afterwards through
    // addView when requested.
    View root = inflater.inflate(com.yh.dbj.R.layout.anchor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorTitleBinding bind(@NonNull View rootView) {
    int id;
    // Block exited by break on any missing child, leaving id set to that child's id for the
    // message below.
    missingId: {
      id = com.yh.dbj.R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      // All four lookups succeeded; the root cast needs the layout root to be a ConstraintLayout.
      return new AnchorTitleBinding((ConstraintLayout) rootView, viewIndicator, tvTitle, tvCount, ivArrow);
    }
    // Gives the readable id in the error, e.g. ending in "id/tvCount" if the count text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
