/*
 * Binds the spinner_list layout, which has a RecyclerView and a Spinner under a ConstraintLayout
 * root. inflate always passes false to the inflater and adds the view to the parent itself when
 * asked. bind finds both children, and if either is absent it throws NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final Spinner spinner;

  public SpinnerListBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      Spinner spinner) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static SpinnerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    View inflate = layoutInflater.inflate(LayoutIds2.spinner_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  /**
   * i is updated only after the RecyclerView is found, so a missing RecyclerView reports its own
   * id, and a missing Spinner reports spinner_list_spinner.
   */
  public static SpinnerListBinding bind(View view) {
    int i = ResourceIds.spinner_list_recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
    if (recyclerView != null) {
      i = ResourceIds.spinner_list_spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
      if (spinner != null) {
        return new SpinnerListBinding((ConstraintLayout) view, recyclerView, spinner);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
