/*
 * Binds a layout whose root is itself a Spinner, so there are no children to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds2;

/** Binding class for SpinnerBinding. */
public final class SpinnerBinding implements ViewBinding {
  public final Spinner rootView;

  /**
   * Same object as rootView, because bind passes the one Spinner for both.
   */
  public final Spinner spinner;

  public SpinnerBinding(Spinner rootView, Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  public Spinner getRoot() {
    return rootView;
  }

  public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView; a root that is not a
   * Spinner throws ClassCastException at the cast.
   */
  public static SpinnerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Spinner spinner = (Spinner) rootView;

    return new SpinnerBinding(spinner, spinner);
  }
}
