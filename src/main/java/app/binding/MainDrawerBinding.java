/*
 * Binds the main drawer layout: a DrawerLayout root holding frames, lists, fragment containers, a
 * refresh layout, a motion layout, two SportBetFabView views and four included sub-layouts.
 * inflate builds main_drawer and passes its root to bind. bind finds every required view by R.id
 * in a fixed order. For each included layout, bind hands the found view to that layout's own bind
 * and keeps the resulting nested binding. The holder is built only when every lookup succeeds.
 * Otherwise bind throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import binding.FooterBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.StatedRecyclerViewLayout;
import com.yh.dbj.view.sport.SportBetFabView;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view. It is built by RecyclerFrameBinding.bind from the view found
   * under R.id.headerBinding, and it gives access to that included layout's children.
   */
  @NonNull
  public final RecyclerFrameBinding headerBinding;

  @NonNull
  public final SearchBarBinding panelBinding;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by a child lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final FooterBinding footerBinding;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final FrameRecyclerBinding navBinding;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final FragmentContainerView fragmentContainer2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SportBetFabView fabView;

  @NonNull
  public final StatedRecyclerViewLayout statedRecyclerView;

  @NonNull
  public final MotionHeaderBinding extraBinding;

  @NonNull
  public final ImageView expandAllImageView;

  @NonNull
  public final LinearLayout filterLeagueLayout;

  @NonNull
  public final SportBetFabView sportBetFab;

  /**
   * Private, so holders come only through inflate or bind. Every view they hold has therefore
   * passed bind's lookups.
   */
  private MainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame, @NonNull RecyclerView recyclerView, @NonNull RecyclerFrameBinding headerBinding, @NonNull SearchBarBinding panelBinding, @NonNull FrameLayout overlayFrame, @NonNull View divider, @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout container1, @NonNull FooterBinding footerBinding, @NonNull ConstraintLayout container2, @NonNull FrameRecyclerBinding navBinding, @NonNull ConstraintLayout container3, @NonNull FragmentContainerView fragmentContainer1, @NonNull FragmentContainerView fragmentContainer2, @NonNull SmartRefreshLayout refreshLayout, @NonNull MotionLayout motionLayout, @NonNull SportBetFabView fabView, @NonNull StatedRecyclerViewLayout statedRecyclerView, @NonNull MotionHeaderBinding extraBinding, @NonNull ImageView expandAllImageView, @NonNull LinearLayout filterLeagueLayout, @NonNull SportBetFabView sportBetFab) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.panelBinding = panelBinding;
    this.overlayFrame = overlayFrame;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.container1 = container1;
    this.footerBinding = footerBinding;
    this.container2 = container2;
    this.navBinding = navBinding;
    this.container3 = container3;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.refreshLayout = refreshLayout;
    this.motionLayout = motionLayout;
    this.fabView = fabView;
    this.statedRecyclerView = statedRecyclerView;
    this.extraBinding = extraBinding;
    this.expandAllImageView = expandAllImageView;
    this.filterLeagueLayout = filterLeagueLayout;
    this.sportBetFab = sportBetFab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the DrawerLayout root itself rather than the
    // parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.main_drawer, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every step, including the drawerLayout step, so a break leaves id
      // naming the view that failed.
      id = com.yh.dbj.R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.headerBinding;
      // Included layouts are found as plain Views first. The nested bind runs only after the null
      // check, so a missing include is reported under its own id here.
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged. No holder is built in that case.
      RecyclerFrameBinding headerBinding = RecyclerFrameBinding.bind(headerBindingView);
      id = com.yh.dbj.R.id.panelBinding;
      View panelBindingView = ViewBindings.findChildViewById(rootView, id);
      if (panelBindingView == null) {
        break missingId;
      }
      SearchBarBinding panelBinding = SearchBarBinding.bind(panelBindingView);
      id = com.yh.dbj.R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.drawerLayout;
      // The drawer is the root view itself, cast directly. A root of another type throws
      // ClassCastException at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      if (drawerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerBinding;
      View footerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (footerBindingView == null) {
        break missingId;
      }
      // FooterBinding comes from a different package from the other nested bindings, but it is
      // used the same way: find the view, then bind it.
      FooterBinding footerBinding = FooterBinding.bind(footerBindingView);
      id = com.yh.dbj.R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.navBinding;
      View navBindingView = ViewBindings.findChildViewById(rootView, id);
      if (navBindingView == null) {
        break missingId;
      }
      FrameRecyclerBinding navBinding = FrameRecyclerBinding.bind(navBindingView);
      id = com.yh.dbj.R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fragmentContainer1;
      FragmentContainerView fragmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fragmentContainer2;
      FragmentContainerView fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fabView;
      SportBetFabView fabView = ViewBindings.findChildViewById(rootView, id);
      if (fabView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statedRecyclerView;
      StatedRecyclerViewLayout statedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statedRecyclerView == null) {
        break missingId;
      }
      // Example: if everything up to statedRecyclerView is found but this include is absent, id
      // equals R.id.extraBinding at the break. The last four lookups then never run.
      id = com.yh.dbj.R.id.extraBinding;
      View extraBindingView = ViewBindings.findChildViewById(rootView, id);
      if (extraBindingView == null) {
        break missingId;
      }
      MotionHeaderBinding extraBinding = MotionHeaderBinding.bind(extraBindingView);
      id = com.yh.dbj.R.id.expandAllImageView;
      ImageView expandAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandAllImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.filterLeagueLayout;
      LinearLayout filterLeagueLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLeagueLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sportBetFab;
      SportBetFabView sportBetFab = ViewBindings.findChildViewById(rootView, id);
      if (sportBetFab == null) {
        break missingId;
      }
      // Reached only after all twenty-three lookups succeed. rootView is passed twice, once as the
      // root and once as drawerLayout.
      return new MainDrawerBinding((DrawerLayout) rootView, contentFrame, recyclerView, headerBinding, panelBinding, overlayFrame, divider, drawerLayout, imageView, container1, footerBinding, container2, navBinding, container3, fragmentContainer1, fragmentContainer2, refreshLayout, motionLayout, fabView, statedRecyclerView, extraBinding, expandAllImageView, filterLeagueLayout, sportBetFab);
    }
    // getResourceName converts the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
