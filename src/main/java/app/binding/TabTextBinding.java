/*
 * Binds a layout whose root view is itself the single FontChangeTabTextView, so no child lookup is
 * needed and no missing-view error can arise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds2;

import com.yh.dbj.view.FontChangeTabTextView;

public final class TabTextBinding implements ViewBinding {
  @NonNull
  public final FontChangeTabTextView rootLayout;

  @NonNull
  public final FontChangeTabTextView tabText;

  public TabTextBinding(@NonNull FontChangeTabTextView rootLayout,
      @NonNull FontChangeTabTextView tabText) {
    this.rootLayout = rootLayout;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FontChangeTabTextView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.tabTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextBinding bind(@NonNull View rootView) {
    // Throws with the parameter name when given null, since the root is the only view and there is
    // nothing else to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontChangeTabTextView tabText = (FontChangeTabTextView) rootView;

    // The same object fills both rootLayout and tabText, so getRoot and tabText return one view; a
    // root of another class fails at the cast above.
    return new TabTextBinding(tabText, tabText);
  }
}
