/*
 * Wraps the constraint_dual layout: the inflate overloads build the view tree, and bind resolves
 * ten views from it into final fields of one immutable object. The root ConstraintLayout is stored
 * twice, as rootView and as container, while the other nine views are found among the root's
 * descendants in a fixed order. Lookups stop at the first view that is absent and an exception
 * names it, so a partly bound instance is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintDualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView groupNameImageView;

  private ConstraintDualBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView firstText, @NonNull ImageView image, @NonNull TextView secondText, @NonNull View divider, @NonNull View dividerView, @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView groupNameImageView) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.image = image;
    this.secondText = secondText;
    this.divider = divider;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.groupNameImageView = groupNameImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintDualBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the returned root has no parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate addView step so that
    // the layout root is what gets bound. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(com.yh.dbj.R.layout.constraint_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintDualBinding bind(@NonNull View rootView) {
    // Holds the id of the view being resolved, so the error after the block reports the exact view
    // that could not be found.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.container;
      // The container is the root view itself rather than a child, because findChildViewById
      // searches only the root's descendants and would not match the root's own id.
      ConstraintLayout container = (ConstraintLayout) rootView;
      if (container == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstText;
      // Each remaining lookup follows the same rule: assign id, look the view up, leave the block
      // on null. The order decides which missing view is reported when several are absent.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupNameImageView;
      ImageView groupNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameImageView == null) {
        break missingId;
      }
      // rootView is cast again for the rootView field, so rootView and container refer to the same
      // object.
      return new ConstraintDualBinding((ConstraintLayout) rootView, container, firstText, image, secondText, divider, dividerView, contentLayout, subtitleText, titleText, groupNameImageView);
    }
    // Example: with firstText and image present but secondText absent, id equals secondText's id
    // and the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
