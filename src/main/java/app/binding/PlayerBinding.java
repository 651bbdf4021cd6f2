/*
 * Gives typed access to the player layout: a ConstraintLayout root holding a PlayerView, an edit
 * field, images, texts and three child views that are wrapped in their own binding classes.
 * inflate creates the tree, and bind walks the required ids in a fixed order, one nested if per
 * id. The first absent id ends the walk and is named in a NullPointerException. Each sub-binding
 * is built as soon as its container view is found, before the next id is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Built by RecyclerFrameBinding.bind from the view under player_recycler_frame; its inner views
   * are not looked up in this class.
   */
  public final RecyclerFrameBinding recyclerFrame;

  public final AppCompatEditText inputText;

  public final PlayerView playerView;

  /**
   * Built by ControlsBinding.bind from the view found under player_controls.
   */
  public final ControlsBinding controls;

  public final ConstraintLayout contentLayout;

  /**
   * Built by FrameRecyclerBinding.bind from the view found under player_frame_recycler.
   */
  public final FrameRecyclerBinding frameRecycler;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView firstText;

  public final LinearLayout linearLayout;

  public final TextView secondText;

  /**
   * Stores the arguments as given with no checks, so only instances that come from bind are known
   * to have every view present.
   */
  public PlayerBinding(ConstraintLayout rootView, RecyclerFrameBinding recyclerFrame,
      AppCompatEditText inputText, PlayerView playerView,
      ControlsBinding controls, ConstraintLayout contentLayout,
      FrameRecyclerBinding frameRecycler, ImageView firstImage, ImageView secondImage,
      TextView firstText, LinearLayout linearLayout, TextView secondText) {
    this.rootView = rootView;
    this.recyclerFrame = recyclerFrame;
    this.inputText = inputText;
    this.playerView = playerView;
    this.controls = controls;
    this.contentLayout = contentLayout;
    this.frameRecycler = frameRecycler;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.linearLayout = linearLayout;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static PlayerBinding inflate(LayoutInflater layoutInflater) {
    // Null parent and false: nothing is attached, and the root gets no layout params from a
    // parent.
    return inflate(layoutInflater, null, false);
  }

  public static PlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Never attaches inside inflate, so the returned View is the layout root that bind expects.
    // attachToParent true then needs a non-null viewGroup for addView.
    View inflate = layoutInflater.inflate(LayoutIds2.player, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public static PlayerBinding bind(View view) {
    int i = ResourceIds.player_recycler_frame;
    // Looked up as a plain View because only the nested binding needs its concrete type. An
    // exception from that nested bind leaves this method before any later id is tried.
    View recyclerFrameView = ViewBindings.findChildViewById(view, i);
    if (recyclerFrameView != null) {
      RecyclerFrameBinding recyclerFrame = RecyclerFrameBinding.bind(recyclerFrameView);
      i = ResourceIds.player_input_text;
      AppCompatEditText inputText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
      if (inputText != null) {
        i = ResourceIds.player_player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, i);
        if (playerView != null) {
          i = ResourceIds.player_controls;
          View controlsView = ViewBindings.findChildViewById(view, i);
          if (controlsView != null) {
            ControlsBinding controls = ControlsBinding.bind(controlsView);
            i = ResourceIds.player_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (contentLayout != null) {
              i = ResourceIds.player_frame_recycler;
              View frameRecyclerView = ViewBindings.findChildViewById(view, i);
              if (frameRecyclerView != null) {
                FrameRecyclerBinding frameRecycler = FrameRecyclerBinding.bind(frameRecyclerView);
                i = ResourceIds.player_first_image;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, i);
                if (firstImage != null) {
                  i = ResourceIds.player_second_image;
                  ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, i);
                  if (secondImage != null) {
                    i = ResourceIds.player_first_text;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (firstText != null) {
                      i = ResourceIds.player_linear_layout;
                      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                      if (linearLayout != null) {
                        i = ResourceIds.player_second_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (secondText != null) {
                          // Reached only at the innermost level, after all eleven lookups have
                          // returned non-null. The root cast requires the layout root to be a
                          // ConstraintLayout.
                          return new PlayerBinding((ConstraintLayout) view, recyclerFrame, inputText,
                              playerView, controls, contentLayout, frameRecycler, firstImage, secondImage, firstText, linearLayout,
                              secondText);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // i still holds the id set at the deepest level reached. For example, if playerView is absent,
    // i was last set to player_player_view, and the message names it.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
