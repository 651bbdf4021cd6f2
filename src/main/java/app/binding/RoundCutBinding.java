/*
 * Binds the round_cut layout, whose root is a RadiusCutConstraintLayout holding four text views
 * and a guideline, into a typed holder. inflate produces the unattached view, optionally adds it
 * to a parent, and passes it to bind. bind resolves the five children in order and throws, naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;

public final class RoundCutBinding implements ViewBinding {

  /**
   * Typed as RadiusCutConstraintLayout, so getRoot returns that subtype and bind casts the root to
   * it.
   */
  public final RadiusCutConstraintLayout rootView;

  public final TextView tvDefaultSelected;

  public final Guideline guideline;

  public final TextView tvNoSelected;

  public final TextView tvSelected1;

  public final TextView tvSelected2;

  public RoundCutBinding(RadiusCutConstraintLayout rootView,
      TextView tvDefaultSelected, Guideline guideline,
      TextView tvNoSelected, TextView tvSelected1, TextView tvSelected2) {
    this.rootView = rootView;
    this.tvDefaultSelected = tvDefaultSelected;
    this.guideline = guideline;
    this.tvNoSelected = tvNoSelected;
    this.tvSelected1 = tvSelected1;
    this.tvSelected2 = tvSelected2;
  }

  public static RoundCutBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Example: if tv_selected1 is absent, id is tv_selected1 when its lookup returns null. The
      // nested ifs then unwind to the break, and the exception names that resource.
      id = ViewIds.tv_default_selected;
      TextView tvDefaultSelected = ViewBindings.findChildViewById(rootView, ViewIds.tv_default_selected);
      if (tvDefaultSelected != null) {
        id = ViewIds.guideline;
        // Guideline is a View, so the same id lookup applies to it, and a missing guideline fails
        // the bind like a missing text view.
        Guideline guideline = ViewBindings.findChildViewById(rootView, ViewIds.guideline);
        if (guideline != null) {
          id = ViewIds.tv_no_selected;
          TextView tvNoSelected = ViewBindings.findChildViewById(rootView, ViewIds.tv_no_selected);
          if (tvNoSelected != null) {
            id = ViewIds.tv_selected1;
            TextView tvSelected1 = ViewBindings.findChildViewById(rootView, ViewIds.tv_selected1);
            if (tvSelected1 != null) {
              id = ViewIds.tv_selected2;
              TextView tvSelected2 = ViewBindings.findChildViewById(rootView, ViewIds.tv_selected2);
              if (tvSelected2 != null) {
                // Reached only when all five lookups succeed. The cast throws ClassCastException
                // if the inflated root is not a RadiusCutConstraintLayout.
                return new RoundCutBinding((RadiusCutConstraintLayout) rootView, tvDefaultSelected,
                    guideline, tvNoSelected, tvSelected1, tvSelected2);
              }
            }
          }
        }
      }
      break missingId;
    }

    // A required child view was not found; report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RoundCutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.round_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RadiusCutConstraintLayout getRoot() {
    return rootView;
  }
}
