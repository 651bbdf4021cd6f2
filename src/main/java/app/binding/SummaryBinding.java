package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the summary layout's views. Each reference is non-null once bind
 * returns.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnBet;

  @NonNull
  public final LinearLayout itemId;

  @NonNull
  public final LinearLayout itemClear;

  @NonNull
  public final MaterialTextView itemCash;

  @NonNull
  public final MaterialTextView txtCaption;

  @NonNull
  public final TextView txtName;

  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnBet,
      @NonNull LinearLayout itemId, @NonNull LinearLayout itemClear,
      @NonNull MaterialTextView itemCash, @NonNull MaterialTextView txtCaption,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnBet = btnBet;
    this.itemId = itemId;
    this.itemClear = itemClear;
    this.itemCash = itemCash;
    this.txtCaption = txtCaption;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params to the inflater. addView runs only when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six required children in declaration order and throws for the first one missing.
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // On a break, id still holds the id that failed, so the error names that view.
    missingId: {
      id = ResourceIds.btnBet;
      MaterialTextView btnBet = ViewBindings.findChildViewById(rootView, id);
      if (btnBet == null) {
        break missingId;
      }

      id = ResourceIds.itemId;
      LinearLayout itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = ResourceIds.itemClear;
      LinearLayout itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }

      id = ResourceIds.itemCash;
      MaterialTextView itemCash = ViewBindings.findChildViewById(rootView, id);
      if (itemCash == null) {
        break missingId;
      }

      id = ResourceIds.txtCaption;
      MaterialTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = ResourceIds.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new SummaryBinding((ConstraintLayout) rootView, btnBet, itemId, itemClear, itemCash,
          txtCaption, txtName);
    }
    // Converts the failing id to its resource name for a readable message. This line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
