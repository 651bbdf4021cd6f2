/*
 * Binds a row of the item_bet_row layout: a ConstraintLayout root and eleven children, namely a
 * RecyclerView, three LinearLayout containers and the image and text views. inflate builds the
 * tree, and bind fills every field by searching beneath the root, so a view is found by its id
 * wherever it sits in the tree. The binding is returned only when all eleven ids resolve;
 * otherwise bind throws naming the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the item_bet_row layout that its callers read.
 */
public final class ItemBetRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only looked up here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView oddsRecyclerView;

  @NonNull
  public final ImageView toggleView;

  /**
   * Bound as its own field; bind looks up homeImageView and homeNameTextView from the root, not
   * from this layout, so they resolve by id wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout awayLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeNameTextView;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final TextView awayNameTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView iconImageView;

  private ItemBetRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView oddsRecyclerView, @NonNull ImageView toggleView, @NonNull LinearLayout homeLayout, @NonNull LinearLayout awayLayout, @NonNull LinearLayout textLayout, @NonNull ImageView homeImageView, @NonNull TextView homeNameTextView, @NonNull ImageView awayImageView, @NonNull TextView awayNameTextView, @NonNull TextView labelTextView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.oddsRecyclerView = oddsRecyclerView;
    this.toggleView = toggleView;
    this.homeLayout = homeLayout;
    this.awayLayout = awayLayout;
    this.textLayout = textLayout;
    this.homeImageView = homeImageView;
    this.homeNameTextView = homeNameTextView;
    this.awayImageView = awayImageView;
    this.awayNameTextView = awayNameTextView;
    this.labelTextView = labelTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(com.yh.dbj.R.layout.item_bet_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRowBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in constructor argument order, each setting id first. For example,
    // with oddsRecyclerView present but toggleView absent, the block breaks after the second
    // lookup, id equals R.id.toggleView, and the nine remaining lookups are skipped.
    missingId: {
      id = com.yh.dbj.R.id.oddsRecyclerView;
      RecyclerView oddsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (oddsRecyclerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.toggleView;
      ImageView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayLayout;
      LinearLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeNameTextView;
      TextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayImageView;
      ImageView awayImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayNameTextView;
      TextView awayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      // Reached only when all eleven views were found; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ItemBetRowBinding((ConstraintLayout) rootView, oddsRecyclerView, toggleView, homeLayout, awayLayout, textLayout, homeImageView, homeNameTextView, awayImageView, awayNameTextView, labelTextView, iconImageView);
    }
    // Builds the message from the name of the id that failed, for example one ending in
    // id/toggleView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
