/*
 * Binds the LayoutIds2.homePage layout: a FrameLayout root with image, text and RecyclerView
 * children plus three included sub-layouts, each wrapped in its own binding (DialogTitleBinding,
 * FooterBinding, HeaderBinding). inflate builds the tree and calls bind, which walks seventeen ids
 * in a fixed order. For an included layout, bind first checks that the container view exists and
 * then delegates straight to that type's bind with the found view. Success yields one object whose
 * final fields expose both plain views and nested bindings; an absent id ends the walk with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import binding.FooterBinding;
import app.res.ResourceIds;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * A nested binding rather than a view, built by DialogTitleBinding.bind from the view found
   * under ResourceIds.homeHeader.
   */
  @NonNull
  public final DialogTitleBinding header;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * listView (homeList) and gridView (homeGrid) are both RecyclerViews; this class sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView emptyView;

  /**
   * FooterBinding is imported from the binding package, while DialogTitleBinding and HeaderBinding
   * are used without an import and so resolve within app.binding.
   */
  @NonNull
  public final FooterBinding navBar;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final HeaderBinding statusBar;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView actionView;

  public HomePageBinding(@NonNull FrameLayout root, @NonNull DialogTitleBinding header,
      @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull RecyclerView gridView,
      @NonNull TextView emptyView, @NonNull FooterBinding navBar,
      @NonNull ImageView bannerView, @NonNull TextView badgeView, @NonNull TextView countView,
      @NonNull HeaderBinding statusBar, @NonNull TextView footerView, @NonNull TextView hintView,
      @NonNull TextView actionView) {
    this.root = root;
    this.header = header;
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listView = listView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.gridView = gridView;
    this.emptyView = emptyView;
    this.navBar = navBar;
    this.bannerView = bannerView;
    this.badgeView = badgeView;
    this.countView = countView;
    this.statusBar = statusBar;
    this.footerView = footerView;
    this.hintView = hintView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated unattached so the returned view is the FrameLayout root that bind casts.
   * When attachToParent is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.homePage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Nested binds run in the middle of the walk: DialogTitleBinding.bind executes before homeLogo
    // is even looked up. If that call throws, its exception leaves this method directly and skips
    // the message built below.
    missingId: {
      id = ResourceIds.homeHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogTitleBinding headerBinding = DialogTitleBinding.bind(header);

      id = ResourceIds.homeLogo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.homeSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.homeList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIds.homeFirstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeSecondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeGrid;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ResourceIds.homeEmpty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // As with homeHeader, the navBar view is only null-checked here; anything FooterBinding.bind
      // needs from it is handled inside that call.
      id = ResourceIds.homeNavBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      FooterBinding navBarBinding = FooterBinding.bind(navBar);

      id = ResourceIds.homeBanner;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ResourceIds.homeBadge;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.homeCount;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Worked case: if homeStatusBar is missing, thirteen lookups have already succeeded,
      // including both earlier nested binds, and the break leaves id at ResourceIds.homeStatusBar.
      id = ResourceIds.homeStatusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      HeaderBinding statusBarBinding = HeaderBinding.bind(statusBar);

      id = ResourceIds.homeFooter;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.homeHint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.homeAction;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Neighbouring arguments often share
      // a type (TextView, ImageView, RecyclerView, ConstraintLayout), so a swap would still
      // compile but attach the wrong view to a field.
      return new HomePageBinding((FrameLayout) rootView, headerBinding, logoView, titleView,
          subtitleView, listView, firstLayout, secondLayout, gridView, emptyView, navBarBinding,
          bannerView, badgeView, countView, statusBarBinding, footerView, hintView, actionView);
    }
    // Only reachable through a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
