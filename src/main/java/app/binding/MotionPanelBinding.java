/*
 * Gives typed access to the animated panel layout, whose root is a MotionLayout. inflate creates
 * the tree, and bind resolves the image, title, subtitle and divider children by ID, throwing a
 * NullPointerException that names the first ID it does not find. The root view fills two fields,
 * rootView and motionContent, so both fields reach the same MotionLayout instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 动画布局 view binding
 */
public final class MotionPanelBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * bind assigns the root itself here; it does not locate a separate child.
   */
  @NonNull
  public final MotionLayout motionContent;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  public MotionPanelBinding(@NonNull MotionLayout rootView, @NonNull ImageView imageView,
      @NonNull MotionLayout motionContent, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.motionContent = motionContent;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionPanelBinding bind(@NonNull View view) {
    int id = ResourceIds.image_view;
    ImageView imageView = ViewBindings.findChildViewById(view, id);
    if (imageView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // The cast sits between lookups. If image_view is missing, the NullPointerException comes
    // first. Otherwise, a root that is not a MotionLayout fails here with ClassCastException
    // before the remaining IDs are checked.
    MotionLayout motionLayout = (MotionLayout) view;
    id = ResourceIds.motion_title;
    // Each result is assigned to a typed variable, so a view with this ID but of another class
    // fails with ClassCastException instead of the missing-view message.
    TextView titleView = ViewBindings.findChildViewById(view, id);
    if (titleView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.motion_subtitle;
    TextView subtitleView = ViewBindings.findChildViewById(view, id);
    if (subtitleView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.divider_view;
    // Typed as plain View, so any widget carrying divider_view satisfies this lookup.
    View dividerView = ViewBindings.findChildViewById(view, id);
    if (dividerView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // view is cast again for rootView. It is the same object as motionLayout, so the first and
    // third arguments are one instance.
    return new MotionPanelBinding((MotionLayout) view, imageView, motionLayout, titleView, subtitleView, dividerView);
  }

  @NonNull
  public static MotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the inflated root. parent, if given, only
    // supplies layout params unless attachToParent asks for addView below.
    View view = inflater.inflate(LayoutIds.motion_panel, parent, false);
    // A true value with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
