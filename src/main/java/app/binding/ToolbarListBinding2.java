/*
 * Binds a layout that pairs a toolbar with three lists and a footer, exposing each as a typed
 * field. inflate creates it detached, optionally attaches it, and calls bind. bind finds nine
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 * The constructor is public, so callers may also build an instance from views they already hold.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.view.CustomToolBar;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchView;

  /**
   * Typed as CustomToolBar, so the view under ResourceIds.toolBar must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView txtIcon;

  /**
   * Parameter order follows the lookup order in bind, not field order. layoutView, searchView and
   * txtIcon are all RecyclerView, at positions four, nine and ten, and swapping them compiles but
   * binds the wrong lists.
   */
  public ToolbarListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvTitle,
      @NonNull RecyclerView layoutView, @NonNull CustomToolBar toolBar,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView footerText, @NonNull RecyclerView searchView,
      @NonNull RecyclerView txtIcon) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
    this.layoutView = layoutView;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.searchView = searchView;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root. Attaching by hand needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.toolbarListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // tvTitle comes from ResourceIds.titleTextView. contentLayout, searchView and txtIcon also
      // come from ids with other names: contentContainer, searchList and iconList.
      id = ResourceIds.titleTextView;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.layoutView;
      RecyclerView layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = ResourceIds.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.contentContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.searchList;
      RecyclerView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // If only iconList is missing, the eight earlier lookups succeed, id ends as
      // ResourceIds.iconList, and the thrown message names that resource.
      id = ResourceIds.iconList;
      RecyclerView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ToolbarListBinding2((ConstraintLayout) rootView, searchLayout, tvTitle,
          layoutView, toolBar, contentLayout, footerLayout, footerText, searchView, txtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
