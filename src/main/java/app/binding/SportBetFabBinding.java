/*
 * Wraps the sport_bet_fab view tree: a FrameLayout root holding a FrameLayout named badgeLayout, a
 * label TextView, an icon ImageView and a count TextView. inflate builds and binds in one step,
 * while bind alone wraps a tree that already exists. Both paths end in the same checked lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the sport_bet_fab layout that its callers read.
 */
public final class SportBetFabBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; bind's cast makes it a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvCount;

  private SportBetFabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeLayout, @NonNull TextView labelView, @NonNull ImageView iconView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.labelView = labelView;
    this.iconView = iconView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBetFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBetFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false means parent only provides layout params. When attachToParent is true, the view
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.sport_bet_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBetFabBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so a failed lookup exits the block with that id for the
    // message: for example, a missing tvCount after the first three succeed.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.badgeLayout;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      // All four children were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new SportBetFabBinding((FrameLayout) rootView, badgeLayout, labelView, iconView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
