/*
 * Binds the web_panel layout, which contains a WebView, a ProgressBar, a title, four images and
 * four container layouts, into final fields of one object. Either inflate overload inflates it and
 * passes the root to bind. bind looks up eleven child views in a fixed order and leaves a labeled
 * block at the first one missing. Only a full set of views reaches the private constructor;
 * otherwise bind throws with the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final ImageView closeImage;

  /**
   * Assigns the eleven views plus the root exactly once, and there are no setters, so a binding
   * never points at another tree.
   */
  private WebPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull ImageView barImage, @NonNull ConstraintLayout barLayout, @NonNull TextView titleText, @NonNull ConstraintLayout barContainer, @NonNull WebView webView, @NonNull ImageView coverImage, @NonNull LinearLayout webContainer, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.progressBar = progressBar;
    this.barImage = barImage;
    this.barLayout = barLayout;
    this.titleText = titleText;
    this.barContainer = barContainer;
    this.webView = webView;
    this.coverImage = coverImage;
    this.webContainer = webContainer;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, leaving the caller to add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply while the return value
    // stays the layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(com.yh.dbj.R.layout.web_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPanelBinding bind(@NonNull View rootView) {
    // Holds the last id tried; the error path after the block relies on it to name the failing
    // view.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.contentLayout;
      // Each lookup follows the same rule: set id, search the root's descendants, break on null.
      // When several views are missing, the one earliest in this order is reported.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.barLayout;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.barContainer;
      ConstraintLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.webView;
      // The WebView is bound like any other child; this method does not configure or load it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all eleven lookups have succeeded.
      return new WebPanelBinding((ConstraintLayout) rootView, contentLayout, image, progressBar, barImage, barLayout, titleText, barContainer, webView, coverImage, webContainer, closeImage);
    }
    // Example: if contentLayout, image and progressBar exist but barImage does not, id is
    // barImage's id and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
