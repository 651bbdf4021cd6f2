/*
 * Binds the LayoutIds2.scrollTab layout, a HorizontalScrollView root holding a FrameLayout and a
 * LinearLayout. inflate builds the tree and calls bind, which resolves the two children in order.
 * bind then constructs the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class ScrollTabBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout contentLayout;

  public ScrollTabBinding(@NonNull HorizontalScrollView root, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return root;
  }

  /**
   * Inflated unattached so the returned view is the HorizontalScrollView itself. addView then
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ScrollTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.scrollTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.scrollContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.scrollContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // If scrollContentFrame is absent, the break happens before scrollContentLayout is searched.
      // Reaching here also requires the root itself to be a HorizontalScrollView for the cast.
      return new ScrollTabBinding((HorizontalScrollView) rootView, contentFrame, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
