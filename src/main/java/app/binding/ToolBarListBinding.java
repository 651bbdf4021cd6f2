/*
 * Binds a layout with a ConstraintLayout root holding a CustomToolBar, a divider View, three
 * TextViews and a LinearLayout, all required. Callers either inflate the layout through one of two
 * overloads or bind an existing tree. Both routes end in bind, which looks the six children up in
 * a fixed order and builds the binding only when every one is found.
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

import app.res.LayoutIds2;
import app.res.ResourceIds;

import com.yh.dbj.view.CustomToolBar;

public final class ToolBarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomToolBar toolBar;

  /**
   * Typed as plain View, so any view class under dividerViewId satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Looked up under ResourceIds.headerTitleTextId.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout listLayout;

  public ToolBarListBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomToolBar toolBar,
      @NonNull View dividerView, @NonNull TextView titleText, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull LinearLayout listLayout) {
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout parameters from one and is not attached; the caller
   * must place getRoot itself.
   */
  @NonNull
  public static ToolBarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.toolBarListLayout, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // If toolBar and dividerView are found but titleText is not, id holds
    // ResourceIds.headerTitleTextId at the break, leftText onward are skipped, and the message
    // names that id.
    missingId: {
      id = ResourceIds.toolBarId;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.dividerViewId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.headerTitleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.leftTextId;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = ResourceIds.rightTextId;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = ResourceIds.listLayoutId;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast here, so it must be a
      // ConstraintLayout.
      return new ToolBarListBinding((ConstraintLayout) rootView, toolBar, dividerView, titleText,
          leftText, rightText, listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
