/*
 * Binds one scrolling screen whose children include five included sub-layouts, each exposed as its
 * own binding object next to the plain views. inflate builds the layout detached, optionally adds
 * it to the parent, and hands it to bind. For each included layout, bind first finds that layout's
 * root by id under the outer root, then passes it to the nested class's bind, so the whole tree is
 * resolved in one call. A missing id ends the lookups and throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the scroll_layout layout, looked up by id.
 */
public final class ScrollLayoutBinding implements ViewBinding {
  /**
   * Outer root, cast from the view passed to bind only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included layout found under the actionBinding id; that layout's views are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final MatchDataAnalysisBinding actionBinding;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final DetailCardBinding2 footerBinding;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final View middleSpacer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerListBinding2 sectionBinding;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * bind looks this id up as a LinearLayout, so the view under emptyConstraintLayout must be one,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyConstraintLayout;

  @NonNull
  public final View emptyView;

  /**
   * Private, so instances come only from bind. Several parameters share the type View, so their
   * order must match the call in bind exactly.
   */
  private ScrollLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MatchDataAnalysisBinding actionBinding, @NonNull View bottomSpacer, @NonNull DetailCardBinding2 footerBinding, @NonNull HeaderBinding headerBinding, @NonNull View middleSpacer, @NonNull NestedScrollView scrollView, @NonNull RecyclerListBinding2 sectionBinding, @NonNull View topSpacer, @NonNull ToolbarBinding toolbarBinding, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout emptyConstraintLayout, @NonNull View emptyView) {
    this.rootView = rootView;
    this.actionBinding = actionBinding;
    this.bottomSpacer = bottomSpacer;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
    this.middleSpacer = middleSpacer;
    this.scrollView = scrollView;
    this.sectionBinding = sectionBinding;
    this.topSpacer = topSpacer;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the root is returned. It is added to parent by hand below, which
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, and the error message after a break reports that id.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.actionBinding;
      // Found by the include's id. A null here means the included layout is absent, and the nested
      // bind is never reached.
      View actionBindingView = ViewBindings.findChildViewById(rootView, id);
      if (actionBindingView == null) {
        break missingId;
      }
      // Runs before bottomSpacer is searched. If MatchDataAnalysisBinding.bind throws, that
      // exception leaves this method as it is and the later ids are never checked.
      MatchDataAnalysisBinding actionBinding = MatchDataAnalysisBinding.bind(actionBindingView);
      id = com.yh.dbj.R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerBinding;
      View footerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (footerBindingView == null) {
        break missingId;
      }
      DetailCardBinding2 footerBinding = DetailCardBinding2.bind(footerBindingView);
      id = com.yh.dbj.R.id.headerBinding;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(headerBindingView);
      id = com.yh.dbj.R.id.middleSpacer;
      View middleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (middleSpacer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sectionBinding;
      View sectionBindingView = ViewBindings.findChildViewById(rootView, id);
      if (sectionBindingView == null) {
        break missingId;
      }
      // For example, if the sectionBinding view exists but topSpacer does not,
      // RecyclerListBinding2.bind has already run when the break at topSpacer happens, and the
      // message names topSpacer.
      RecyclerListBinding2 sectionBinding = RecyclerListBinding2.bind(sectionBindingView);
      id = com.yh.dbj.R.id.topSpacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.toolbarBinding;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyConstraintLayout;
      LinearLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      return new ScrollLayoutBinding((ConstraintLayout) rootView, actionBinding, bottomSpacer, footerBinding, headerBinding, middleSpacer, scrollView, sectionBinding, topSpacer, toolbarBinding, contentLayout, emptyConstraintLayout, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
