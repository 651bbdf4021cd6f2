/*
 * Binds a layout whose root is a rounded-corner ConstraintLayout holding two CustomNumberPicker
 * children, a LinearLayout around them, an icon, a title, a confirm TextView and a content
 * ConstraintLayout. Callers either inflate from the number_picker layout or bind an existing root.
 * The one-argument overload produces a detached view, and both inflate routes end in bind. bind
 * looks up seven children in a fixed order and throws a NullPointerException naming the first
 * absent ID. Only after every child is found is the root cast and the binding built, so a partly
 * resolved binding is never returned.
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

import res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomNumberPicker;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final RadiusCutConstraintLayout rootView;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final CustomNumberPicker hourPicker;

  @NonNull
  public final CustomNumberPicker minutePicker;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order differs from field declaration order and must match the single call in bind.
   * Two CustomNumberPicker parameters and two TextView parameters share types, so swapping either
   * pair still compiles but binds the wrong views.
   */
  public NumberPickerBinding(@NonNull RadiusCutConstraintLayout rootView,
      @NonNull LinearLayout pickerContainer, @NonNull CustomNumberPicker hourPicker,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull CustomNumberPicker minutePicker,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.pickerContainer = pickerContainer;
    this.hourPicker = hourPicker;
    this.iconView = iconView;
    this.titleView = titleView;
    this.minutePicker = minutePicker;
    this.contentLayout = contentLayout;
    this.confirmView = confirmView;
  }

  @NonNull
  @Override
  public RadiusCutConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View view) {
    // The order of these lookups decides which ID the exception names when several are missing:
    // picker_container is checked, and so reported, first.
    int id = ResourceIds.picker_container;
    LinearLayout pickerContainer = ViewBindings.findChildViewById(view, id);
    if (pickerContainer == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.hour_picker;
    // The result is assigned to a CustomNumberPicker variable, so a view with this ID but of
    // another class fails with ClassCastException rather than the missing-view error.
    CustomNumberPicker hourPicker = ViewBindings.findChildViewById(view, id);
    if (hourPicker == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.icon_view;
    ImageView iconView = ViewBindings.findChildViewById(view, id);
    if (iconView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.title_view;
    TextView titleView = ViewBindings.findChildViewById(view, id);
    if (titleView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.minute_picker;
    CustomNumberPicker minutePicker = ViewBindings.findChildViewById(view, id);
    if (minutePicker == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.content_layout;
    // findChildViewById searches each child's whole subtree, so content_layout may sit at any
    // depth below the root.
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
    if (contentLayout == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.confirm_view;
    TextView confirmView = ViewBindings.findChildViewById(view, id);
    if (confirmView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // The root cast comes last, so a root of the wrong type is detected only after all seven
    // children resolve.
    return new NumberPickerBinding((RadiusCutConstraintLayout) view, pickerContainer, hourPicker, iconView, titleView, minutePicker, contentLayout, confirmView);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, supplies layout params only. Attaching happens in the next step, so bind
    // always receives the inflated root rather than parent.
    View view = inflater.inflate(LayoutIds.number_picker, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no parent-derived layout params, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }
}
