/*
 * Binds the LayoutIds2.tabBar layout: a ConstraintLayout root with three AppCompatImageView icons,
 * a FrameLayout, three nested ConstraintLayouts, a Material TabLayout and two AppCompatTextViews.
 * inflate builds the tree and calls bind, which resolves ten ids in a fixed order. bind then
 * either constructs the binding or throws naming the first absent id. The binding only holds
 * references and configures none of the views, including the TabLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  /**
   * toolbar is a ConstraintLayout looked up by ResourceIds.toolbar, not a platform Toolbar widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The TabLayout comes from the Material Components library; this class adds no tabs or listeners
   * to it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  public TabBarBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backIcon,
      @NonNull FrameLayout container, @NonNull AppCompatImageView shareIcon,
      @NonNull AppCompatImageView moreIcon, @NonNull ConstraintLayout toolbar,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout leftPanel,
      @NonNull ConstraintLayout rightPanel, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText) {
    this.root = root;
    this.backIcon = backIcon;
    this.container = container;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses attachToRoot false so the ConstraintLayout root comes back for bind to cast. An
   * attachToParent of true needs a non-null parent for addView.
   */
  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.tabBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The field is named container but is looked up as ResourceIds.tabBarContainer, so a missing
      // container is reported under the tabBarContainer resource name.
      id = ResourceIds.tabBarContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.shareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ResourceIds.moreIcon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if tabLayout is missing, the five views from backIcon through toolbar were found,
      // id is ResourceIds.tabLayout at the break, and the panels and texts are never searched.
      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.leftPanel;
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.rightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ResourceIds.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Argument order mirrors lookup order. Several arguments share a type (three image icons,
      // three ConstraintLayouts, two text views), so swapping neighbours would compile without
      // complaint.
      return new TabBarBinding((ConstraintLayout) rootView, backIcon, container, shareIcon, moreIcon,
          toolbar, tabLayout, leftPanel, rightPanel, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
