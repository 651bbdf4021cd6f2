package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout,
      @NonNull MatchDataAnalysisBinding actionBinding, @NonNull DetailCardBinding2 footerBinding,
      @NonNull RecyclerListBinding2 sectionBinding, @NonNull ToolbarBinding toolbarBinding,
      @NonNull HeaderBinding headerBinding, @NonNull View topSpacer,
      @NonNull View middleSpacer, @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.actionBinding = actionBinding;
    this.footerBinding = footerBinding;
    this.sectionBinding = sectionBinding;
    this.toolbarBinding = toolbarBinding;
    this.headerBinding = headerBinding;
    this.topSpacer = topSpacer;
    this.middleSpacer = middleSpacer;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.scrollLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.actionInclude;
      View actionBinding = ViewBindings.findChildViewById(rootView, id);
      if (actionBinding != null) {
        MatchDataAnalysisBinding binding_actionBinding = MatchDataAnalysisBinding.bind(actionBinding);

        id = ResourceIds.footerInclude;
        View footerBinding = ViewBindings.findChildViewById(rootView, id);
        if (footerBinding != null) {
          DetailCardBinding2 binding_footerBinding = DetailCardBinding2.bind(footerBinding);

          id = ResourceIds.sectionInclude;
          View sectionBinding = ViewBindings.findChildViewById(rootView, id);
          if (sectionBinding != null) {
            RecyclerListBinding2 binding_sectionBinding = RecyclerListBinding2.bind(sectionBinding);

            id = ResourceIds.toolbarInclude;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding != null) {
              ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

              id = ResourceIds.headerInclude;
              View headerBinding = ViewBindings.findChildViewById(rootView, id);
              if (headerBinding != null) {
                HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

                id = ResourceIds.topSpacer;
                View topSpacer = ViewBindings.findChildViewById(rootView, id);
                if (topSpacer == null) {
                  break missingId;
                }

                id = ResourceIds.middleSpacer;
                View middleSpacer = ViewBindings.findChildViewById(rootView, id);
                if (middleSpacer == null) {
                  break missingId;
                }

                id = ResourceIds.bottomSpacer;
                View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
                if (bottomSpacer == null) {
                  break missingId;
                }

                return new ScrollLayoutBinding((ConstraintLayout) rootView, scrollView,
                    contentLayout, binding_actionBinding, binding_footerBinding,
                    binding_sectionBinding, binding_toolbarBinding, binding_headerBinding,
                    topSpacer, middleSpacer, bottomSpacer);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
