/*
 * Binds the tab_grid layout: a ConstraintLayout root with eight tab text views, a nested
 * ConstraintLayout, a GridLayout and a LinearLayout, all found by id. Both inflate overloads build
 * a tree and pass it to bind. bind checks each child in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent id. The constructor is private,
 * so every instance has passed those checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.FontChangeTabTextView;

/**
 * Views of the tab_grid layout, looked up by id.
 */
public final class TabGridBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after all children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The generic lookup result is cast to FontChangeTabTextView on assignment, so another view
   * class under this id fails with ClassCastException; the same holds for each tab field.
   */
  @NonNull
  public final FontChangeTabTextView tabOne;

  @NonNull
  public final FontChangeTabTextView tabTwo;

  /**
   * A ConstraintLayout found under the root by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FontChangeTabTextView tabThree;

  @NonNull
  public final FontChangeTabTextView tabFour;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final FontChangeTabTextView tabFive;

  @NonNull
  public final FontChangeTabTextView tabSix;

  @NonNull
  public final FontChangeTabTextView tabSeven;

  @NonNull
  public final FontChangeTabTextView tabEight;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores references only; no lookups or checks happen here.
   */
  private TabGridBinding(@NonNull ConstraintLayout rootView, @NonNull FontChangeTabTextView tabOne, @NonNull FontChangeTabTextView tabTwo, @NonNull ConstraintLayout constraintLayout5, @NonNull FontChangeTabTextView tabThree, @NonNull FontChangeTabTextView tabFour, @NonNull GridLayout gridLayout, @NonNull FontChangeTabTextView tabFive, @NonNull FontChangeTabTextView tabSix, @NonNull FontChangeTabTextView tabSeven, @NonNull FontChangeTabTextView tabEight, @NonNull LinearLayout contentLayout) {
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
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(com.yh.dbj.R.layout.tab_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached.
    return bind(root);
  }

  /**
   * Lookup order follows the fields: tabOne, tabTwo, constraintLayout5, tabThree, tabFour,
   * gridLayout, tabFive to tabEight, then contentLayout; a root missing both tabThree and tabSix
   * reports tabThree.
   */
  @NonNull
  public static TabGridBinding bind(@NonNull View rootView) {
    // id keeps the last value assigned, which is the id whose lookup returned null when the block
    // is left.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.tabOne;
      FontChangeTabTextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabTwo;
      FontChangeTabTextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabThree;
      FontChangeTabTextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabFour;
      FontChangeTabTextView tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabFive;
      FontChangeTabTextView tabFive = ViewBindings.findChildViewById(rootView, id);
      if (tabFive == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabSix;
      FontChangeTabTextView tabSix = ViewBindings.findChildViewById(rootView, id);
      if (tabSix == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabSeven;
      FontChangeTabTextView tabSeven = ViewBindings.findChildViewById(rootView, id);
      if (tabSeven == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabEight;
      FontChangeTabTextView tabEight = ViewBindings.findChildViewById(rootView, id);
      if (tabEight == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root cast comes after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new TabGridBinding((ConstraintLayout) rootView, tabOne, tabTwo, constraintLayout5, tabThree, tabFour, gridLayout, tabFive, tabSix, tabSeven, tabEight, contentLayout);
    }
    // getResourceName gives package:type/entry text; a root that is not a ViewGroup ends here with
    // tabOne, since every child search on it returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
