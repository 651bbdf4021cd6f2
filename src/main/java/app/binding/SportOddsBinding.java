/*
 * Binds a layout whose ConstraintLayout root holds one required SportOddsView. inflate builds the
 * tree from the layout resource and passes its root to bind, which finds the odds view by id and
 * throws with the id's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

import com.yh.dbj.view.sport.SportOddsView;

public final class SportOddsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SportOddsView oddsView;

  public SportOddsBinding(@NonNull ConstraintLayout rootLayout, @NonNull SportOddsView oddsView) {
    this.rootLayout = rootLayout;
    this.oddsView = oddsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds2.sportOddsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOddsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.oddsViewId;
      SportOddsView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      // Reached only when the odds view was found; the root is cast here, so it must be a
      // ConstraintLayout.
      return new SportOddsBinding((ConstraintLayout) rootView, oddsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
