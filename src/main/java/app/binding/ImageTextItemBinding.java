/*
 * Gives typed access to the nine child views of an item_image_text layout: an icon and a label, a
 * game image and a title, and a maintenanceLayout panel with start and end date and time texts.
 * The constructor is private, so instances come only from bind, called directly or through either
 * inflate overload. bind checks every child in a fixed order and throws as soon as one is missing,
 * which is what allows each field to carry @NonNull.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The four date and time views are looked up from the root, not from this panel. They are found
   * anywhere below rootView, whichever container holds them.
   */
  @NonNull
  public final ConstraintLayout maintenanceLayout;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTimeTextView;

  private ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull ImageView gameImageView, @NonNull TextView titleTextView, @NonNull ConstraintLayout maintenanceLayout, @NonNull TextView startDateTextView, @NonNull TextView startTimeTextView, @NonNull TextView endDateTextView, @NonNull TextView endTimeTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.gameImageView = gameImageView;
    this.titleTextView = titleTextView;
    this.maintenanceLayout = maintenanceLayout;
    this.startDateTextView = startDateTextView;
    this.startTimeTextView = startTimeTextView;
    this.endDateTextView = endDateTextView;
    this.endTimeTextView = endTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no parent-derived layout params
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, and the optional addView then
    // attaches it. attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(com.yh.dbj.R.layout.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. When a search returns null, the break carries that id
    // to the error message below.
    missingId: {
      id = com.yh.dbj.R.id.icon;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gameImageView;
      ImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.maintenanceLayout;
      ConstraintLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }
      // Reached only when all nine views were found. The root itself must also be a
      // ConstraintLayout for this cast to succeed.
      return new ImageTextItemBinding((ConstraintLayout) rootView, icon, label, gameImageView, titleTextView, maintenanceLayout, startDateTextView, startTimeTextView, endDateTextView, endTimeTextView);
    }
    // getResourceName gives the id as a package:type/name string, so the message names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
