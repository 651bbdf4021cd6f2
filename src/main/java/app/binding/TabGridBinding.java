package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.FontChangeTabTextView;
import app.res.LayoutIds2;
import app.res.ResourceIds;

/** Binding class for TabGridBinding. */
public final class TabGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FontChangeTabTextView tabOne;

  public final FontChangeTabTextView tabTwo;

  public final ConstraintLayout constraintLayout5;

  public final FontChangeTabTextView tabThree;

  public final FontChangeTabTextView tabFour;

  public final GridLayout gridLayout;

  public final FontChangeTabTextView tabFive;

  public final FontChangeTabTextView tabSix;

  public final FontChangeTabTextView tabSeven;

  public final FontChangeTabTextView tabEight;

  public TabGridBinding(ConstraintLayout rootView, FontChangeTabTextView tabOne,
      FontChangeTabTextView tabTwo, ConstraintLayout constraintLayout5,
      FontChangeTabTextView tabThree, FontChangeTabTextView tabFour, GridLayout gridLayout,
      FontChangeTabTextView tabFive, FontChangeTabTextView tabSix, FontChangeTabTextView tabSeven,
      FontChangeTabTextView tabEight) {
    this.rootView = rootView;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.constraintLayout5 = constraintLayout5;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.gridLayout = gridLayout;
    this.tabFive = tabFive;
    this.tabSix = tabSix;
    this.tabSeven = tabSeven;
    this.tabEight = tabEight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.tab_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every tab is required; the first absent one, checked in the order below, is the ID named in
   * the thrown exception.
   */
  public static TabGridBinding bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.tabOne;
      FontChangeTabTextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = ResourceIds.tabTwo;
      FontChangeTabTextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      // constraintLayout5 is not looked up as a child but is the root itself, so this cast throws
      // ClassCastException when the root is not a ConstraintLayout, before the remaining tabs are
      // checked.
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView;

      id = ResourceIds.tabThree;
      FontChangeTabTextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = ResourceIds.tabFour;
      FontChangeTabTextView tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }

      id = ResourceIds.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = ResourceIds.tabFive;
      FontChangeTabTextView tabFive = ViewBindings.findChildViewById(rootView, id);
      if (tabFive == null) {
        break missingId;
      }

      id = ResourceIds.tabSix;
      FontChangeTabTextView tabSix = ViewBindings.findChildViewById(rootView, id);
      if (tabSix == null) {
        break missingId;
      }

      id = ResourceIds.tabSeven;
      FontChangeTabTextView tabSeven = ViewBindings.findChildViewById(rootView, id);
      if (tabSeven == null) {
        break missingId;
      }

      id = ResourceIds.tabEight;
      FontChangeTabTextView tabEight = ViewBindings.findChildViewById(rootView, id);
      if (tabEight == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as constraintLayout5, so changes
      // through either field affect one view.
      return new TabGridBinding(constraintLayout5, tabOne, tabTwo, constraintLayout5, tabThree,
          tabFour, gridLayout, tabFive, tabSix, tabSeven, tabEight);
    }
    // Only reached by a break from a failed lookup, so id never holds a stale value from a
    // successful one here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
