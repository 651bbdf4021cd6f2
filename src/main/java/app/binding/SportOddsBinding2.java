/*
 * Binds an existing ConstraintLayout tree that holds four SportOddsView children and one
 * constraint Group, all found by id; bind is the only way to build one. bind stops at the first
 * child it cannot find and throws a NullPointerException naming that id.
 */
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

  public final SportOddsView overOdd;

  public final SportOddsView homeHandicapOdd;

  /**
   * A ConstraintLayout helper found as a child like the others; bind only requires that it exists.
   */
  public final Group overGroup;

  public final SportOddsView awayHandicapOdd;

  public final SportOddsView underOdd;

  public SportOddsBinding2(ConstraintLayout rootView, SportOddsView overOdd,
      SportOddsView homeHandicapOdd, Group overGroup, SportOddsView awayHandicapOdd, SportOddsView underOdd) {
    this.rootView = rootView;
    this.overOdd = overOdd;
    this.homeHandicapOdd = homeHandicapOdd;
    this.overGroup = overGroup;
    this.awayHandicapOdd = awayHandicapOdd;
    this.underOdd = underOdd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Order is overOdd, homeHandicapOdd, overGroup, awayHandicapOdd, underOdd; for example, a tree
   * missing both awayHandicapOdd and underOdd reports awayHandicapOdd.
   */
  public static SportOddsBinding2 bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.overOdd;
      // The generic lookup result is cast to SportOddsView on assignment, so a view of another
      // class under this id fails with ClassCastException.
      SportOddsView overOdd = ViewBindings.findChildViewById(rootView, id);
      if (overOdd == null) {
        break missingId;
      }

      id = com.yh.dbj.R.id.homeHandicapOdd;
      SportOddsView homeHandicapOdd = ViewBindings.findChildViewById(rootView, id);
      if (homeHandicapOdd == null) {
        break missingId;
      }

      id = com.yh.dbj.R.id.overGroup;
      Group overGroup = ViewBindings.findChildViewById(rootView, id);
      if (overGroup == null) {
        break missingId;
      }

      id = com.yh.dbj.R.id.awayHandicapOdd;
      SportOddsView awayHandicapOdd = ViewBindings.findChildViewById(rootView, id);
      if (awayHandicapOdd == null) {
        break missingId;
      }

      id = com.yh.dbj.R.id.underOdd;
      SportOddsView underOdd = ViewBindings.findChildViewById(rootView, id);
      if (underOdd == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed.
      return new SportOddsBinding2((ConstraintLayout) rootView, overOdd, homeHandicapOdd, overGroup, awayHandicapOdd,
          underOdd);
    }
    // id holds the value assigned just before the lookup that returned null, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
