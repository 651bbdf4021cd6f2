/*
 * Binds the LayoutIds2.webPage layout: a ConstraintLayout root with an ImageView, a plain divider
 * View, two TextViews, a nested ConstraintLayout and a WebView. Either inflate overload builds the
 * tree, then bind resolves the six children in order. bind constructs the binding, or throws
 * naming the first missing id. The WebView is only referenced; nothing here loads content into it
 * or changes its settings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class WebPageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * webContainer and webView are separate lookups; bind does not check that one lies inside the
   * other.
   */
  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final WebView webView;

  public WebPageBinding2(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull View divider, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ConstraintLayout webContainer, @NonNull WebView webView) {
    this.root = root;
    this.imageView = imageView;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: nothing is attached. Because no parent is given, the layout_
   * attributes on the root element produce no LayoutParams.
   */
  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so the returned view is the ConstraintLayout root. Attaching
   * afterwards requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.webImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.webDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.webTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.webSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.webContainer;
      ConstraintLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The WebView lookup comes last, so its absence is reported only after the other five views
      // were found.
      id = ResourceIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, or a ClassCastException is
      // raised.
      return new WebPageBinding2((ConstraintLayout) rootView, imageView, divider, titleView,
          subtitleView, webContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
