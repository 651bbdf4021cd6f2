/*
 * Binds the icon layout, whose only required child is one ImageView, into a typed holder.
 * Inflation goes through inflateWithParent, which calls bind. bind either returns the holder or
 * throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class IconBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView scoreBoardTopIconDraw;

  /**
   * The returned root has no parent until the caller adds it somewhere.
   */
  public static IconBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public IconBinding(ConstraintLayout rootView, ImageView scoreBoardTopIconDraw) {
    this.rootView = rootView;
    this.scoreBoardTopIconDraw = scoreBoardTopIconDraw;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Set before the lookup so the exception below names this view if it is absent.
      id = ViewIds.score_board_top_icon_draw;
      ImageView scoreBoardTopIconDraw = ViewBindings.findChildViewById(rootView, ViewIds.score_board_top_icon_draw);
      if (scoreBoardTopIconDraw != null) {
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new IconBinding((ConstraintLayout) rootView, scoreBoardTopIconDraw);
      }
      break missingId;
    }

    // A required child view was not found; report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IconBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, so bind gets the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
