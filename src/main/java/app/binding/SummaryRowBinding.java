/*
 * Binds the five required children of the row layout LayoutIds.summaryRow to final fields,
 * following the same inflate-then-bind path as LayoutBinding. inflate creates the tree, bind looks
 * up each id in order and throws on the first missing one, and the constructor stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ResourceIds;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as plain View, so any view class under ResourceIds.leadingView passes bind.
   */
  @NonNull
  public final View leadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView valueText;

  public SummaryRowBinding(@NonNull RelativeLayout root, @NonNull View leadingView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout detailsLayout, @NonNull TextView valueText) {
    this.root = root;
    this.leadingView = leadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent, and this call
   * does not attach it.
   */
  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.summaryRow, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.leadingView;
      View leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      // Reads ResourceIds.title, the same id LayoutBinding binds to titleLabel.
      id = ResourceIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException on this cast,
      // after all children were found.
      return new SummaryRowBinding((RelativeLayout) rootView, leadingView, titleText, subtitleText,
          detailsLayout, valueText);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
