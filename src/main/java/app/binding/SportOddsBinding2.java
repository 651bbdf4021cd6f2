package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.sport.SportOddsView;
import app.res.ResourceIds;

/** Binding class for SportOddsBinding2. */
public final class SportOddsBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SportOddsView oddsExtra;

  public final SportOddsView oddsFull;

  public final Group oddsGroup;

  public final SportOddsView oddsHalf;

  public final SportOddsView oddsHalfFull;

  public SportOddsBinding2(ConstraintLayout rootView, SportOddsView oddsExtra,
      SportOddsView oddsFull, Group oddsGroup, SportOddsView oddsHalf, SportOddsView oddsHalfFull) {
    this.rootView = rootView;
    this.oddsExtra = oddsExtra;
    this.oddsFull = oddsFull;
    this.oddsGroup = oddsGroup;
    this.oddsHalf = oddsHalf;
    this.oddsHalfFull = oddsHalfFull;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no inflate(); the caller supplies a root already inflated from a layout that includes this
   * one, and it must be a ConstraintLayout.
   */
  public static SportOddsBinding2 bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.oddsExtra;
      SportOddsView oddsExtra = ViewBindings.findChildViewById(rootView, id);
      if (oddsExtra == null) {
        break missingId;
      }

      id = ResourceIds.oddsFull;
      SportOddsView oddsFull = ViewBindings.findChildViewById(rootView, id);
      if (oddsFull == null) {
        break missingId;
      }

      id = ResourceIds.oddsGroup;
      // A constraint Group is a helper with its own ID, so it must be present in the layout like
      // the odds views or binding fails here.
      Group oddsGroup = ViewBindings.findChildViewById(rootView, id);
      if (oddsGroup == null) {
        break missingId;
      }

      id = ResourceIds.oddsHalf;
      SportOddsView oddsHalf = ViewBindings.findChildViewById(rootView, id);
      if (oddsHalf == null) {
        break missingId;
      }

      id = ResourceIds.oddsHalfFull;
      SportOddsView oddsHalfFull = ViewBindings.findChildViewById(rootView, id);
      if (oddsHalfFull == null) {
        break missingId;
      }

      // Lookups happen in the order extra, full, group, half, half-full; the first missing one is
      // the ID reported.
      return new SportOddsBinding2((ConstraintLayout) rootView, oddsExtra, oddsFull, oddsGroup, oddsHalf,
          oddsHalfFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
