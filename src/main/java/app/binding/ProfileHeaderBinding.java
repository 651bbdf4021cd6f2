/*
 * Binds a header card layout under a root ConstraintLayout: three guidelines, a button bar, a
 * divider, a badge with its text, a subtitle and a caption. The class offers only bind, so the
 * caller must already hold the view tree. bind finds nine children by id, throws on the first
 * missing one, and passes them with the root to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three guidelines are ConstraintLayout helper views. bind requires all of them, even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView badgeText;

  /**
   * Filled with the root itself rather than a child, so card and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline,
      @NonNull LinearLayout buttonBar, @NonNull View divider, @NonNull ImageView badge,
      @NonNull TextView badgeText, @NonNull ConstraintLayout card, @NonNull TextView subtitle,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.buttonBar = buttonBar;
    this.divider = divider;
    this.badge = badge;
    this.badgeText = badgeText;
    this.card = card;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // If the three guidelines and buttonBar are found but divider is not, id is R.id.ti at the
    // break and the message names that entry.
    missingId: {
      id = R.id.Nd;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.Od;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.Pd;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.Kh;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.ti;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.xj;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.Ek;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // No lookup or null check for the root. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout, before subtitle and caption are tried.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.Jv;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.Vx;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. Argument order must match the constructor,
      // since several neighbours share the TextView type and a swap would still compile.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, topGuideline, middleGuideline,
          bottomGuideline, buttonBar, divider, badge, badgeText, card, subtitle, caption);
    }
    // Turns the id left by the break into its resource name. getResourceName throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
