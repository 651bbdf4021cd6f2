/*
 * Binds a layout with a LinearLayout root containing a toolbar, a FontChangeEditText input, a
 * PhoneTitleEditText field and four TextViews. inflate builds the phone_edit layout and hands the
 * root to bind. bind resolves the seven children in a fixed order, throws a NullPointerException
 * naming the first missing ID, and then passes the found views to the constructor, which stores
 * them unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.PhoneTitleEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontChangeEditText inputField;

  @NonNull
  public final TextView labelView;

  /**
   * bind fills this from the title_view ID, the same ID NumberPickerBinding reads into its
   * titleView.
   */
  @NonNull
  public final TextView hintView;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final PhoneTitleEditText phoneField;

  /**
   * Four TextView parameters share a type, so their order must match the call in bind: the
   * compiler cannot catch a swap.
   */
  public PhoneEditBinding(@NonNull LinearLayout rootView, @NonNull FontChangeEditText inputField,
      @NonNull TextView labelView, @NonNull TextView hintView, @NonNull CustomToolBar toolBar,
      @NonNull TextView leftView, @NonNull TextView rightView, @NonNull PhoneTitleEditText phoneField) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.labelView = labelView;
    this.hintView = hintView;
    this.toolBar = toolBar;
    this.leftView = leftView;
    this.rightView = rightView;
    this.phoneField = phoneField;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEditBinding bind(@NonNull View view) {
    int id = ResourceIds.input_field;
    // Each lookup assigns to a typed variable, so a match of the wrong widget class fails with
    // ClassCastException instead of the missing-view message.
    FontChangeEditText inputField = ViewBindings.findChildViewById(view, id);
    if (inputField == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.label_view;
    TextView labelView = ViewBindings.findChildViewById(view, id);
    if (labelView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.title_view;
    // The variable is named hintView, but the ID looked up is title_view. Changing either the
    // layout ID or this constant changes which view callers get as hintView.
    TextView hintView = ViewBindings.findChildViewById(view, id);
    if (hintView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.tool_bar;
    CustomToolBar toolBar = ViewBindings.findChildViewById(view, id);
    if (toolBar == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.left_view;
    TextView leftView = ViewBindings.findChildViewById(view, id);
    if (leftView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.right_view;
    TextView rightView = ViewBindings.findChildViewById(view, id);
    if (rightView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.phone_field;
    // Checked last, so if this view and an earlier one are both missing, only the earlier ID is
    // reported.
    PhoneTitleEditText phoneField = ViewBindings.findChildViewById(view, id);
    if (phoneField == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // The root is cast after all lookups, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new PhoneEditBinding((LinearLayout) view, inputField, labelView, hintView, toolBar, leftView, rightView, phoneField);
  }

  @NonNull
  public static PhoneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind wraps the inflated root even when parent is given. parent then
    // only supplies layout params.
    View view = inflater.inflate(LayoutIds.phone_edit, parent, false);
    // A true value needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
