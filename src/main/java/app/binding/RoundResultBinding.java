/*
 * Binds a ConstraintLayout root that contains one MatchDataRoundResult view under
 * ResourceIds.round_result; inflate builds it from LayoutIds2.round_result and bind finds that
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yh.dbj.view.MatchDataRoundResult;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoundResultBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MatchDataRoundResult roundResult;

  public RoundResultBinding(ConstraintLayout root, MatchDataRoundResult roundResult) {
    this.root = root;
    this.roundResult = roundResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a single lookup, the exception path can only report round_result; a root that is not a
   * ConstraintLayout, or a child of another class under that id, throws ClassCastException
   * instead.
   */
  public static RoundResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.round_result;
      MatchDataRoundResult roundResult = ViewBindings.findChildViewById(rootView, id);
      if (roundResult != null) {
        return new RoundResultBinding((ConstraintLayout) rootView, roundResult);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RoundResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent serves here only to supply layout parameters; the view is attached to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(LayoutIds2.round_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
