/*
 * Binds the tab_bar layout to typed fields: inflate builds the tree with a LayoutInflater and
 * passes it to bind, which resolves llRoot, root, four FontChangeTabTextView tabs, four TextView
 * tabs and rightTabLayout by id in a fixed order. Only when every id is found does bind cast the
 * root to ConstraintLayout and call the private constructor; the first missing id ends the search
 * with a NullPointerException naming it. bind can also wrap a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.FontChangeTabTextView;

public final class TabBarBinding2 implements ViewBinding {
  /**
   * The layout root itself; getRoot returns it, and it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Found by the id root below the layout root, so it is a different view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * tabHome, tabMarket, tabAssets and tabPersonal use FontChangeTabTextView; a view of another
   * class under one of these ids fails the cast in bind.
   */
  @NonNull
  public final FontChangeTabTextView tabHome;

  @NonNull
  public final FontChangeTabTextView tabMarket;

  @NonNull
  public final FontChangeTabTextView tabAssets;

  @NonNull
  public final FontChangeTabTextView tabPersonal;

  /**
   * tabThree, tabFour, tabTwo and tabOne only need to be TextViews or subclasses of TextView.
   */
  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabFour;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final LinearLayout rightTabLayout;

  /**
   * Private, so bind is the only source of instances; four FontChangeTabTextView and four TextView
   * parameters sit side by side, so swapped arguments of the same type would still compile.
   */
  private TabBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llRoot, @NonNull ConstraintLayout root, @NonNull FontChangeTabTextView tabHome, @NonNull FontChangeTabTextView tabMarket, @NonNull FontChangeTabTextView tabAssets, @NonNull FontChangeTabTextView tabPersonal, @NonNull TextView tabThree, @NonNull TextView tabFour, @NonNull TextView tabTwo, @NonNull TextView tabOne, @NonNull LinearLayout rightTabLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.tabHome = tabHome;
    this.tabMarket = tabMarket;
    this.tabAssets = tabAssets;
    this.tabPersonal = tabPersonal;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabTwo = tabTwo;
    this.tabOne = tabOne;
    this.rightTabLayout = rightTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater returns the new view rather than parent, then adds
   * it by hand; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarBinding2 bind(@NonNull View rootView) {
    // Assigned before each lookup rather than here; every break follows an assignment, so id is
    // definitely assigned on the error path.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.llRoot;
      // The generic return type is inferred from the local's type, which adds a cast: a view of
      // the wrong class throws ClassCastException, not the missing-view error. Null comes back
      // when rootView is not a ViewGroup.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabHome;
      FontChangeTabTextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabMarket;
      FontChangeTabTextView tabMarket = ViewBindings.findChildViewById(rootView, id);
      if (tabMarket == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabAssets;
      FontChangeTabTextView tabAssets = ViewBindings.findChildViewById(rootView, id);
      if (tabAssets == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabPersonal;
      FontChangeTabTextView tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabThree;
      TextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabFour;
      TextView tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabTwo;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabOne;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightTabLayout;
      LinearLayout rightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTabLayout == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the root cast then throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new TabBarBinding2((ConstraintLayout) rootView, llRoot, root, tabHome, tabMarket, tabAssets, tabPersonal, tabThree, tabFour, tabTwo, tabOne, rightTabLayout);
    }
    // If tabFour were absent, the message would end with its resource name in package:type/entry
    // form, ending in id/tabFour; labels and locals live in separate namespaces, so this String
    // may reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
