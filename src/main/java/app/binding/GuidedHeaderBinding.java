/*
 * Binds a header layout whose root ConstraintLayout holds an icon, a title, a subtitle, two
 * guidelines and a button row. inflate builds the layout and passes its root to bind. bind looks
 * up six children by id, stops at the first missing one, and otherwise calls the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidedHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Not a child view: bind stores the root itself here, so container and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView subtitle;

  public GuidedHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout container, @NonNull LinearLayout buttons,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.container = container;
    this.buttons = buttons;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only provides layout params, then adds the view itself
    // when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // If icon is found but title is not, id is R.id.E9 at the break and the message names that
    // entry.
    missingId: {
      id = R.id.D9;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.E9;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yc;
      // A Guideline is a ConstraintLayout helper view, so it is found like any other child and
      // must exist for bind to succeed.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.zc;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The root needs no lookup or check, but this cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.Tz;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.Uz;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new GuidedHeaderBinding((ConstraintLayout) rootView, icon, title, startGuideline,
          endGuideline, container, buttons, subtitle);
    }
    // Converts the failed id to its resource name for the message. This throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
