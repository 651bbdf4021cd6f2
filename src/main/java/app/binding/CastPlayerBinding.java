/*
 * Gives typed, direct access to the views of one layout, so calling code needs no repeated id
 * lookups. The inflate methods build the tree without letting the inflater attach it, add it to
 * the parent only on request, then hand the root to bind, which can also take a tree inflated
 * elsewhere. bind resolves 40 child ids in a fixed order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 * Every field is final, so a binding keeps the same references for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CastPlayerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind fills it by casting the view it was given, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the one root twice and passes it in both slots, so the
   * two fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * From here on each field is a descendant found by its own id in bind. Once a binding exists
   * none of them is null, and a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted without a class
   * check.
   */
  @NonNull
  public final View dividerView;

  /**
   * ConstraintLayout Group helper: visibility set on it is applied to every view it references in
   * the layout, overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Like controlsGroup, a Group whose visibility drives the views it references.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * bind only finds the button and sets no route selector, so configuring it is left to the code
   * that uses the binding.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * No adapter or layout manager is attached here, and a RecyclerView lays out no items until
   * calling code sets both.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * caption1 through caption5 are five independent lookups with distinct ids, resolved in numeric
   * order. A gap such as a missing caption3 stops binding there.
   */
  @NonNull
  public final TextView caption1;

  @NonNull
  public final TextView caption2;

  @NonNull
  public final TextView caption3;

  @NonNull
  public final TextView caption4;

  @NonNull
  public final TextView caption5;

  /**
   * halfGroup and cornerGroup are Groups as well, so their visibility changes apply to the views
   * each one references.
   */
  @NonNull
  public final Group halfGroup;

  @NonNull
  public final Group cornerGroup;

  @NonNull
  public final LinearLayout matchTimeScoreInfoLayout;

  @NonNull
  public final LinearLayout periodGameTimeLinearLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView gameTimeTextView;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final ImageView awayLogoImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself just stores the references.
   */
  private CastPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout leftContainer, @NonNull ImageView topIcon, @NonNull ImageView bottomIcon, @NonNull TextView titleText, @NonNull ConstraintLayout controlsLayout, @NonNull View dividerView, @NonNull Group controlsGroup, @NonNull ImageView thumbnailImage, @NonNull LinearLayout infoContainer, @NonNull TextView durationText, @NonNull ImageView badgeImage, @NonNull TextView subtitleText, @NonNull Group detailsGroup, @NonNull View separatorView, @NonNull LinearLayout actionsContainer, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ImageView coverImage, @NonNull ConstraintLayout mainLayout, @NonNull MediaRouteButton mediaRouteButton, @NonNull LinearLayout footerContainer, @NonNull TextView footerText, @NonNull ConstraintLayout overlayLayout, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerList, @NonNull TextView caption1, @NonNull TextView caption2, @NonNull TextView caption3, @NonNull TextView caption4, @NonNull TextView caption5, @NonNull Group halfGroup, @NonNull Group cornerGroup, @NonNull LinearLayout matchTimeScoreInfoLayout, @NonNull LinearLayout periodGameTimeLinearLayout, @NonNull TextView periodTextView, @NonNull TextView gameTimeTextView, @NonNull ImageView homeLogoImageView, @NonNull ImageView awayLogoImageView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftContainer = leftContainer;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
    this.dividerView = dividerView;
    this.controlsGroup = controlsGroup;
    this.thumbnailImage = thumbnailImage;
    this.infoContainer = infoContainer;
    this.durationText = durationText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.detailsGroup = detailsGroup;
    this.separatorView = separatorView;
    this.actionsContainer = actionsContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.coverImage = coverImage;
    this.mainLayout = mainLayout;
    this.mediaRouteButton = mediaRouteButton;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.overlayLayout = overlayLayout;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.caption1 = caption1;
    this.caption2 = caption2;
    this.caption3 = caption3;
    this.caption4 = caption4;
    this.caption5 = caption5;
    this.halfGroup = halfGroup;
    this.cornerGroup = cornerGroup;
    this.matchTimeScoreInfoLayout = matchTimeScoreInfoLayout;
    this.periodGameTimeLinearLayout = periodGameTimeLinearLayout;
    this.periodTextView = periodTextView;
    this.gameTimeTextView = gameTimeTextView;
    this.homeLogoImageView = homeLogoImageView;
    this.awayLogoImageView = awayLogoImageView;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot resolve the root's layout parameters against any
   * parent. Prefer the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static CastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still lets the parent's type produce the
    // root's layout params, while leaving the decision to attach to the next step.
    View root = inflater.inflate(com.yh.dbj.R.layout.cast_player_binding_include, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the new tree
    // already attached to parent.
    return bind(root);
  }

  /**
   * The id variable is assigned before each lookup, so at any failure it holds the id being looked
   * up and the error path can name it.
   */
  @NonNull
  public static CastPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out to the error code after the block, while full
    // success returns from inside, so the throw is reached only when a view is missing.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than the missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.leftIcon;
      // findChildViewById searches beneath the root rather than matching the root itself, and
      // returns null when nothing carries the id. A view of another class under the id fails the
      // assignment with ClassCastException.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.controlsLayout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.controlsGroup;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.detailsGroup;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.caption1;
      TextView caption1 = ViewBindings.findChildViewById(rootView, id);
      if (caption1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.caption2;
      TextView caption2 = ViewBindings.findChildViewById(rootView, id);
      if (caption2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.caption3;
      TextView caption3 = ViewBindings.findChildViewById(rootView, id);
      if (caption3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.caption4;
      TextView caption4 = ViewBindings.findChildViewById(rootView, id);
      if (caption4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.caption5;
      TextView caption5 = ViewBindings.findChildViewById(rootView, id);
      if (caption5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfGroup;
      Group halfGroup = ViewBindings.findChildViewById(rootView, id);
      if (halfGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerGroup;
      Group cornerGroup = ViewBindings.findChildViewById(rootView, id);
      if (cornerGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.matchTimeScoreInfoLayout;
      LinearLayout matchTimeScoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeScoreInfoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodGameTimeLinearLayout;
      LinearLayout periodGameTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodGameTimeLinearLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gameTimeTextView;
      TextView gameTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayLogoImageView;
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter list exactly. Many parameters share
      // a type, so a swapped pair would still compile and bind the wrong views.
      return new CastPlayerBinding((ConstraintLayout) rootView, rootLayout, leftIcon, rightIcon, leftContainer, topIcon, bottomIcon, titleText, controlsLayout, dividerView, controlsGroup, thumbnailImage, infoContainer, durationText, badgeImage, subtitleText, detailsGroup, separatorView, actionsContainer, primaryText, secondaryText, coverImage, mainLayout, mediaRouteButton, footerContainer, footerText, overlayLayout, listContainer, recyclerList, caption1, caption2, caption3, caption4, caption5, halfGroup, cornerGroup, matchTimeScoreInfoLayout, periodGameTimeLinearLayout, periodTextView, gameTimeTextView, homeLogoImageView, awayLogoImageView);
    }
    // Shares its name with the block label without conflict, because Java keeps labels and
    // variables in separate namespaces. getResourceName throws Resources.NotFoundException instead
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout has no caption3, the lookups through caption2 succeed, id is set to
    // caption3's id and the null check breaks out. The message then ends with that id's full
    // resource name in package:id/caption3 form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
