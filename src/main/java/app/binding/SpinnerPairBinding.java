/*
 * Wraps a layout whose root is itself a Spinner. inflate builds it detached and optionally
 * attaches it. bind casts the root to Spinner and stores it in both fields, so secondarySpinner
 * and rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;

public final class SpinnerPairBinding implements ViewBinding {
  @NonNull
  public final Spinner rootView;

  @NonNull
  public final Spinner secondarySpinner;

  public SpinnerPairBinding(@NonNull Spinner rootView, @NonNull Spinner secondarySpinner) {
    this.rootView = rootView;
    this.secondarySpinner = secondarySpinner;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.spinnerPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPairBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView; a root that is not a
    // Spinner throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Spinner spinner = (Spinner) rootView;

    return new SpinnerPairBinding(spinner, spinner);
  }
}
