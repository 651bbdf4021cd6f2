/*
 * Gives typed access to the views of the drawer_main_2 layout, whose root is a DrawerLayout
 * holding a toolbar, a RecyclerView, a FragmentContainerView and several of the app's own selector
 * views. inflate builds the tree and passes its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up forty child ids one by one and constructs the object only
 * when every one is present; otherwise it throws, naming the first id it failed to find. All
 * references are final, so an instance describes exactly one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.DateSelector;
import com.yh.dbj.view.SportPlatformSelector;

/**
 * Implements ViewBinding, with getRoot narrowed to return DrawerLayout.
 */
public final class DrawerMainBinding2 implements ViewBinding {
  /**
   * The root DrawerLayout, taken from the view handed to bind by a cast rather than found by id.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView mainImageView1;

  @NonNull
  public final LinearLayout mainLinearLayout1;

  @NonNull
  public final ConstraintLayout mainConstraintLayout1;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final ImageView mainImageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DateSelector dateSelector;

  /**
   * A second DrawerLayout found below the root by its own id; it is a different view object from
   * rootView, because the child search never returns the root itself.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final ConstraintLayout mainConstraintLayout2;

  @NonNull
  public final ImageView mainImageView3;

  @NonNull
  public final LinearLayout mainLinearLayout2;

  @NonNull
  public final TextView mainTextView1;

  @NonNull
  public final AppCompatImageView mainImageView4;

  @NonNull
  public final AppCompatImageView mainImageView5;

  /**
   * bind only confirms this container exists and does not touch any fragment it may host.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout mainConstraintLayout3;

  @NonNull
  public final TextView mainTextView2;

  /**
   * The app's own selector type; like the other custom types here, bind checks only that a view of
   * that class sits under the id.
   */
  @NonNull
  public final SportPlatformSelector platformSelector;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final LinearLayout mainLinearLayout3;

  @NonNull
  public final TextView mainTextView3;

  @NonNull
  public final LinearLayout mainLinearLayout4;

  @NonNull
  public final AppCompatTextView mainTextView4;

  @NonNull
  public final ConstraintLayout mainConstraintLayout4;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private so only bind constructs instances, after every lookup has passed. With forty
   * positional parameters, many sharing a type such as LinearLayout or TextView, a misordered
   * argument in bind would compile and silently mix up fields, so the two lists must be edited
   * together.
   */
  private DrawerMainBinding2(@NonNull DrawerLayout rootView, @NonNull ImageView mainImageView1, @NonNull LinearLayout mainLinearLayout1, @NonNull ConstraintLayout mainConstraintLayout1, @NonNull CustomToolBar toolBar, @NonNull ImageView mainImageView2, @NonNull RecyclerView recyclerView, @NonNull DateSelector dateSelector, @NonNull DrawerLayout drawerContent, @NonNull ConstraintLayout mainConstraintLayout2, @NonNull ImageView mainImageView3, @NonNull LinearLayout mainLinearLayout2, @NonNull TextView mainTextView1, @NonNull AppCompatImageView mainImageView4, @NonNull AppCompatImageView mainImageView5, @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout mainConstraintLayout3, @NonNull TextView mainTextView2, @NonNull SportPlatformSelector platformSelector, @NonNull FrameLayout mainFrameLayout, @NonNull LinearLayout mainLinearLayout3, @NonNull TextView mainTextView3, @NonNull LinearLayout mainLinearLayout4, @NonNull AppCompatTextView mainTextView4, @NonNull ConstraintLayout mainConstraintLayout4, @NonNull ImageView searchIcon, @NonNull LinearLayout footerLayout, @NonNull LinearLayout footerContainer, @NonNull ImageView navIcon, @NonNull LinearLayout filterLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView closeIcon, @NonNull TextView tabText, @NonNull TextView text, @NonNull ImageView filterIcon, @NonNull TextView confirmText, @NonNull LinearLayout headerLayout, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.mainImageView1 = mainImageView1;
    this.mainLinearLayout1 = mainLinearLayout1;
    this.mainConstraintLayout1 = mainConstraintLayout1;
    this.toolBar = toolBar;
    this.mainImageView2 = mainImageView2;
    this.recyclerView = recyclerView;
    this.dateSelector = dateSelector;
    this.drawerContent = drawerContent;
    this.mainConstraintLayout2 = mainConstraintLayout2;
    this.mainImageView3 = mainImageView3;
    this.mainLinearLayout2 = mainLinearLayout2;
    this.mainTextView1 = mainTextView1;
    this.mainImageView4 = mainImageView4;
    this.mainImageView5 = mainImageView5;
    this.fragmentContainer = fragmentContainer;
    this.mainConstraintLayout3 = mainConstraintLayout3;
    this.mainTextView2 = mainTextView2;
    this.platformSelector = platformSelector;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLinearLayout3 = mainLinearLayout3;
    this.mainTextView3 = mainTextView3;
    this.mainLinearLayout4 = mainLinearLayout4;
    this.mainTextView4 = mainTextView4;
    this.mainConstraintLayout4 = mainConstraintLayout4;
    this.searchIcon = searchIcon;
    this.footerLayout = footerLayout;
    this.footerContainer = footerContainer;
    this.navIcon = navIcon;
    this.filterLayout = filterLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeIcon = closeIcon;
    this.tabText = tabText;
    this.text = text;
    this.filterIcon = filterIcon;
    this.confirmText = confirmText;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the root DrawerLayout, not the nested drawerContent, as the view to display or attach.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach is the only combination in which the later addView call is
   * skipped.
   */
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView runs with no
   * null check.
   */
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the DrawerLayout itself
    // rather than the parent; the parent, if given, is still used to build matching layout
    // parameters.
    View root = inflater.inflate(com.yh.dbj.R.layout.drawer_main_2, parent, false);
    if (attachToParent) {
      // Attaches before binding, so a binding failure leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ViewGroup, because findChildViewById returns null for every id
   * otherwise and the first lookup would throw, and it must be a DrawerLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static DrawerMainBinding2 bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Each null check breaks out of this block; the block's last statement returns, so reaching
    // the code after it means a lookup failed.
    missingId: {
      // Lookups run in constructor order and stop at the first absent id. Example: if both
      // mainImageView1 and searchIcon were absent, the exception would name only mainImageView1;
      // once that view is present, a second call would then report searchIcon.
      id = com.yh.dbj.R.id.mainImageView1;
      // Searches the subtrees of the root's children, so a view matching on the root's own id is
      // never returned.
      ImageView mainImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainLinearLayout1;
      LinearLayout mainLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainConstraintLayout1;
      ConstraintLayout mainConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainImageView2;
      ImageView mainImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dateSelector;
      DateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }
      // The search descends through this inner DrawerLayout like any other child, so ids looked up
      // after it can be found inside its subtree as well.
      id = com.yh.dbj.R.id.drawerContent;
      DrawerLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainConstraintLayout2;
      ConstraintLayout mainConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainImageView3;
      ImageView mainImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainLinearLayout2;
      LinearLayout mainLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainTextView1;
      TextView mainTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView1 == null) {
        break missingId;
      }
      // The found view must be an AppCompatImageView or a subclass; a view of another class under
      // this id causes a ClassCastException at this assignment, not a null result.
      id = com.yh.dbj.R.id.mainImageView4;
      AppCompatImageView mainImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainImageView5;
      AppCompatImageView mainImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainConstraintLayout3;
      ConstraintLayout mainConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainTextView2;
      TextView mainTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.platformSelector;
      SportPlatformSelector platformSelector = ViewBindings.findChildViewById(rootView, id);
      if (platformSelector == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainLinearLayout3;
      LinearLayout mainLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainTextView3;
      TextView mainTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainLinearLayout4;
      LinearLayout mainLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainTextView4;
      // Same class requirement, here for AppCompatTextView.
      AppCompatTextView mainTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainConstraintLayout4;
      ConstraintLayout mainConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.navIcon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Final lookup; passing it means all forty ids were found.
      id = com.yh.dbj.R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Argument order mirrors the constructor; the cast to DrawerLayout throws ClassCastException
      // when the bound root is some other ViewGroup.
      return new DrawerMainBinding2((DrawerLayout) rootView, mainImageView1, mainLinearLayout1, mainConstraintLayout1, toolBar, mainImageView2, recyclerView, dateSelector, drawerContent, mainConstraintLayout2, mainImageView3, mainLinearLayout2, mainTextView1, mainImageView4, mainImageView5, fragmentContainer, mainConstraintLayout3, mainTextView2, platformSelector, mainFrameLayout, mainLinearLayout3, mainTextView3, mainLinearLayout4, mainTextView4, mainConstraintLayout4, searchIcon, footerLayout, footerContainer, navIcon, filterLayout, titleText, subtitleText, closeIcon, tabText, text, filterIcon, confirmText, headerLayout, bottomLayout, emptyLayout, contentLayout);
    }
    // Turns the failed id back into its resource name for the message; an id not known to these
    // resources makes getResourceName throw Resources.NotFoundException, which then replaces the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists here, since the constructor only runs after the last lookup succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
