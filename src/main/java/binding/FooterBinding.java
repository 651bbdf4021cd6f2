/*
 * Wraps the footer layout's root FrameLayout. inflate builds the layout, adds it to parent only
 * when asked, and bind only casts the root, as no child view is looked up.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the drawer's footer, a frame with no views of its own that the code looks up.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.footer, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view given is not a FrameLayout.
    return new FooterBinding((FrameLayout) rootView);
  }
}
