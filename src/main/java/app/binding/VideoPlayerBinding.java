/*
 * Binds the video player layout into typed fields, including a PlayerView from ExoPlayer's UI
 * library and two nested bindings built from child views. Both inflate overloads go through bind.
 * bind looks up each child in order and, for the two nested ones, passes the found view to
 * RecyclerFrameBinding.bind or CastPlayerBinding.bind. The constructor is private, so bind is the
 * only way to create the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a binding rather than a view. bind builds it from the child found under
   * R.id.controls.
   */
  @NonNull
  public final RecyclerFrameBinding controls;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View overlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CastPlayerBinding seekBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View streamerView;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerFrameBinding controls, @NonNull ImageView fullscreenIcon, @NonNull ImageView muteIcon, @NonNull FrameLayout frame, @NonNull View overlay, @NonNull PlayerView playerView, @NonNull ImageView posterImage, @NonNull LinearLayout bottomBar, @NonNull CastPlayerBinding seekBar, @NonNull TextView timeText, @NonNull View streamerView) {
    this.rootView = rootView;
    this.controls = controls;
    this.fullscreenIcon = fullscreenIcon;
    this.muteIcon = muteIcon;
    this.frame = frame;
    this.overlay = overlay;
    this.playerView = playerView;
    this.posterImage = posterImage;
    this.bottomBar = bottomBar;
    this.seekBar = seekBar;
    this.timeText = timeText;
    this.streamerView = streamerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach off so the inflater can build the root's layout params
    // against it, while the explicit addView below controls attaching.
    View root = inflater.inflate(com.yh.dbj.R.layout.video_player_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search rather than after a miss, so on any break it already names the
    // child that was not found.
    missingId: {
      id = com.yh.dbj.R.id.controls;
      View controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }
      // Runs only after controlsView is known to exist, and its result is used as is, with no null
      // check here.
      RecyclerFrameBinding controls = RecyclerFrameBinding.bind(controlsView);
      id = com.yh.dbj.R.id.fullscreenIcon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.seekBar;
      View seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }
      // Like controls, the found seekBar view becomes a CastPlayerBinding before the remaining
      // children are checked. This nested bind runs even if timeText or streamerView later turns
      // out to be missing.
      CastPlayerBinding seekBar = CastPlayerBinding.bind(seekBarView);
      id = com.yh.dbj.R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.streamerView;
      View streamerView = ViewBindings.findChildViewById(rootView, id);
      if (streamerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new VideoPlayerBinding((FrameLayout) rootView, controls, fullscreenIcon, muteIcon, frame, overlay, playerView, posterImage, bottomBar, seekBar, timeText, streamerView);
    }
    // Example: if frame is found but overlay is not, id was last set to R.id.overlay and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
