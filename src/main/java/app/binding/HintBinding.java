/*
 * Wraps the hint layout. inflate builds it from its layout resource, and bind resolves the single
 * hint_text child into textView, throwing a NullPointerException with the resource name when that
 * child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public HintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintBinding bind(@NonNull View view) {
    int id = ResourceIds.hint_text;
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // The root is cast only after the child check, so a missing child is reported before a wrong
    // root type could raise ClassCastException.
    return new HintBinding((ConstraintLayout) view, textView);
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here, with addView below, keeps the inflated root rather than parent as the object
    // passed to bind. A true attachToParent with a null parent fails in addView.
    View view = inflater.inflate(LayoutIds.hint, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
