/*
 * Binds a row layout of two texts and two images under a root ConstraintLayout. inflate creates
 * the layout and passes its root to bind. bind finds the four children by id in a fixed order and
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView arrow;

  public ImageLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull TextView hint, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
    this.hint = hint;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.G2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // If label, icon and hint are found but arrow is not, id is R.id.Dz at the break.
    missingId: {
      id = R.id.o;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Cz;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.Dz;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Each child's declared type is checked at assignment, so a view of the wrong class under a
      // matching id fails with ClassCastException, not with the missing-view error.
      return new ImageLabelBinding((ConstraintLayout) rootView, label, icon, hint, arrow);
    }
    // The message carries the resource name of the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
