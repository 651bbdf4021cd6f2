/*
 * Binds a search screen: a ConstraintLayout root containing an image, a CustomToolBar, an
 * EditText, a RadiusCutConstraintLayout, an inner ConstraintLayout, a TabLayout and a ViewPager2.
 * inflate creates the tree and passes it to bind. bind fetches these seven children in that order
 * and throws a NullPointerException naming the first id it does not find. The toolbar, content
 * layout, tabs and pager are looked up with the same id constants that ConstraintTabBinding uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RadiusCutConstraintLayout cutLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Constructor order (icon, toolBar, searchInput, cutLayout, contentLayout, tabs, pager) matches
   * bind's lookup order, while the fields are declared in a different order.
   */
  public ConstraintSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CustomToolBar toolBar, @NonNull EditText searchInput,
      @NonNull RadiusCutConstraintLayout cutLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.searchInput = searchInput;
    this.cutLayout = cutLayout;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = ViewIds.q4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.u7;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ViewIds.xr;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.zr;
      RadiusCutConstraintLayout cutLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutLayout == null) {
        break missingId;
      }

      id = ViewIds.su;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.uu;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.PA;
      // The ViewPager2 is the last required child, so its absence is reported only when all six
      // earlier lookups have succeeded.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child has been found.
      return new ConstraintSearchBinding((ConstraintLayout) rootView, icon, toolBar, searchInput,
          cutLayout, contentLayout, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
