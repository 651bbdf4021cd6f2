/*
 * Holds direct references to the views of the video_player layout: cards, images, overlay and
 * container frames, a PlayerView, an AspectRatioFrameLayout and the app's ForbiddenTouchWebView.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child by id in
 * field order, throws on the first missing one, and casts the root to RelativeLayout last. The
 * binding only stores the found views and changes none of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.yh.dbj.ForbiddenTouchWebView;

import com.yh.dbj.R;

public final class VideoPlayerBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final MaterialCardView playerCard;

  /**
   * The lookup only finds this PlayerView; the binding attaches no player to it, so that is left
   * to callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as the app's ForbiddenTouchWebView, so the view under webView must be that class or a
   * subclass; a view of another type fails the cast in bind.
   */
  @NonNull
  public final ForbiddenTouchWebView webView;

  @NonNull
  public final AspectRatioFrameLayout aspectLayout;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Arguments are stored in parameter order; cardView and playerCard share MaterialCardView, and
   * the image and frame fields share types too, so a swapped pair at the call in bind still
   * compiles.
   */
  public VideoPlayerBinding2(@NonNull final RelativeLayout rootView,
      @NonNull final MaterialCardView cardView, @NonNull final ImageView thumbnail,
      @NonNull final FrameLayout overlayLayout, @NonNull final ImageView fullscreenButton,
      @NonNull final MaterialCardView playerCard, @NonNull final PlayerView playerView,
      @NonNull final ImageView coverImage, @NonNull final ForbiddenTouchWebView webView,
      @NonNull final AspectRatioFrameLayout aspectLayout,
      @NonNull final FrameLayout containerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.overlayLayout = overlayLayout;
    this.fullscreenButton = fullscreenButton;
    this.playerCard = playerCard;
    this.playerView = playerView;
    this.coverImage = coverImage;
    this.webView = webView;
    this.aspectLayout = aspectLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout attributes from the XML are not
   * turned into layout parameters; the caller must supply them when adding the view.
   */
  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With a parent, its layout parameters are built for the root without attaching; addView then
    // needs parent non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull final View rootView) {
    // Each lookup searches all descendants of the root but never the root itself; the cast to the
    // declared type happens at the assignment, so a wrong view type throws ClassCastException
    // instead of the missing-view error.
    final MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
    if (cardView == null) {
      return internalMissingViewError(rootView, R.id.cardView);
    }
    final ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
    if (thumbnail == null) {
      return internalMissingViewError(rootView, R.id.thumbnail);
    }
    final FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, R.id.overlayLayout);
    if (overlayLayout == null) {
      return internalMissingViewError(rootView, R.id.overlayLayout);
    }
    final ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, R.id.fullscreenButton);
    if (fullscreenButton == null) {
      return internalMissingViewError(rootView, R.id.fullscreenButton);
    }
    final MaterialCardView playerCard = ViewBindings.findChildViewById(rootView, R.id.playerCard);
    if (playerCard == null) {
      return internalMissingViewError(rootView, R.id.playerCard);
    }
    final PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
    if (playerView == null) {
      return internalMissingViewError(rootView, R.id.playerView);
    }
    final ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.coverImage);
    if (coverImage == null) {
      return internalMissingViewError(rootView, R.id.coverImage);
    }
    final ForbiddenTouchWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      return internalMissingViewError(rootView, R.id.webView);
    }
    final AspectRatioFrameLayout aspectLayout = ViewBindings.findChildViewById(rootView, R.id.aspectLayout);
    if (aspectLayout == null) {
      return internalMissingViewError(rootView, R.id.aspectLayout);
    }
    final FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.containerLayout);
    if (containerLayout == null) {
      return internalMissingViewError(rootView, R.id.containerLayout);
    }

    // The root is cast to RelativeLayout only after all ten children are found.
    return new VideoPlayerBinding2((RelativeLayout) rootView, cardView, thumbnail, overlayLayout,
        fullscreenButton, playerCard, playerView, coverImage, webView, aspectLayout, containerLayout);
  }

  // Always throws; the generic return type lets callers write "return".
  private static <T> T internalMissingViewError(@NonNull final View rootView, final int id) {
    // The message uses the full resource name of the id, in package:id/entry form, so the failing
    // view can be identified.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
