/*
 * Wraps the soccer_team view tree: a LinearLayout holding nine required children. These are a game
 * time text, logo and name views for the home and away sides, half and full score texts, a corner
 * text and a status text. inflate builds the tree and hands it to bind. bind finds the nine
 * children in a fixed order and returns a binding only when all exist; otherwise it throws, naming
 * the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the soccer_team layout that its callers read.
 */
public final class SoccerTeamBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gameTimeText;

  /**
   * Home and away each have an ImageView and a TextView, which bind resolves home first, then
   * away.
   */
  @NonNull
  public final ImageView homeLogoImage;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final ImageView awayLogoImage;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final TextView halfScoreText;

  @NonNull
  public final TextView fullScoreText;

  @NonNull
  public final TextView cornerText;

  @NonNull
  public final TextView statusText;

  private SoccerTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTimeText, @NonNull ImageView homeLogoImage, @NonNull TextView homeNameText, @NonNull ImageView awayLogoImage, @NonNull TextView awayNameText, @NonNull TextView halfScoreText, @NonNull TextView fullScoreText, @NonNull TextView cornerText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.gameTimeText = gameTimeText;
    this.homeLogoImage = homeLogoImage;
    this.homeNameText = homeNameText;
    this.awayLogoImage = awayLogoImage;
    this.awayNameText = awayNameText;
    this.halfScoreText = halfScoreText;
    this.fullScoreText = fullScoreText;
    this.cornerText = cornerText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoccerTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoccerTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the fully qualified R because it is not imported. attach stays false so parent only
    // supplies layout params, and the addView below needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.soccer_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoccerTeamBinding bind(@NonNull View rootView) {
    // Set before each lookup. If homeNameText is missing after gameTimeText and homeLogoImage
    // succeed, the block breaks with homeNameText's id and the remaining six lookups never run.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.gameTimeText;
      TextView gameTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeLogoImage;
      ImageView homeLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeNameText;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayLogoImage;
      ImageView awayLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayNameText;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfScoreText;
      TextView halfScoreText = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fullScoreText;
      TextView fullScoreText = ViewBindings.findChildViewById(rootView, id);
      if (fullScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerText;
      TextView cornerText = ViewBindings.findChildViewById(rootView, id);
      if (cornerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned non-null, which backs the NonNull annotations
      // on the fields; the cast needs a LinearLayout root.
      return new SoccerTeamBinding((LinearLayout) rootView, gameTimeText, homeLogoImage, homeNameText, awayLogoImage, awayNameText, halfScoreText, fullScoreText, cornerText, statusText);
    }
    // Resolves the int id to its resource name so the NullPointerException message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
