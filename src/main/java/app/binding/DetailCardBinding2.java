/*
 * Collects typed references to the views of a detail card whose root is a FrameLayout, so callers
 * can reach each child without repeated id lookups. The static bind method searches the given root
 * for twenty-seven required children in a fixed order and hands them to the constructor. The
 * constructor then looks up the two team logos itself through requireChild. Any child that cannot
 * be found ends binding with a NullPointerException naming the missing resource, so a binding
 * returned by bind has every field set. The class has no inflate method, so the caller inflates
 * the layout and passes its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class DetailCardBinding2 implements ViewBinding {
  /**
   * The same view that bind receives, cast to FrameLayout; getRoot returns it.
   */
  public final FrameLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView valueText;

  public final TextView unitText;

  public final ImageView icon;

  public final TextView statusText;

  public final ConstraintLayout contentLayout;

  /**
   * The eight Guideline lookups in bind are required like any other child, so a layout lacking one
   * of them cannot be bound.
   */
  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineCenter;

  public final Guideline guidelineMiddle;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final ImageView badgeIcon;

  public final TextView footerText;

  public final ImageView footerIcon;

  public final ConstraintLayout footerLayout;

  public final TextView noteText;

  public final TextView extraText;

  // Views read by the analysis fragment, looked up by their own ids.
  public final ImageView homeTeamLogo;

  public final ImageView awayTeamLogo;

  /**
   * Stores the given views as they are, without null checks, then searches root for the two logo
   * views. Because that search runs here, even a direct call of this public constructor throws if
   * either logo is missing from root.
   */
  public DetailCardBinding2(FrameLayout root, TextView titleText, TextView subtitleText,
      TextView detailText, TextView valueText, TextView unitText, ImageView icon,
      TextView statusText, ConstraintLayout contentLayout, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineCenter,
      Guideline guidelineMiddle, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, ImageView badgeIcon, TextView footerText,
      ImageView footerIcon, ConstraintLayout footerLayout, TextView noteText,
      TextView extraText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.icon = icon;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.badgeIcon = badgeIcon;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
    this.extraText = extraText;
    // These two lookups use ids from the app's generated R class rather than ResourceIds, unlike
    // every lookup in bind.
    this.homeTeamLogo = requireChild(root, com.yh.dbj.R.id.homeTeamLogo);
    this.awayTeamLogo = requireChild(root, com.yh.dbj.R.id.awayTeamLogo);
  }

  /**
   * Finds a view under root by id, with the return type inferred from the field it is assigned to;
   * ViewBindings.findChildViewById searches root's children and their subtrees but not root
   * itself. A null result becomes a NullPointerException whose message carries the id's resource
   * name, matching the message bind produces.
   */
  private static <T extends View> T requireChild(View root, int id) {
    T found = ViewBindings.findChildViewById(root, id);
    if (found == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return found;
  }

  @Override
  public FrameLayout getRoot() {
    // Satisfies the ViewBinding contract with the narrower FrameLayout return type.
    return root;
  }

  /**
   * Checks each required child in turn and stops at the first one missing. Before every lookup, id
   * is set to the id about to be searched, so after a break it still names the view that failed.
   * For example, if titleText and subtitleText are found but detailText is not, the exception
   * names the detailCardDetailText resource.
   */
  public static DetailCardBinding2 bind(View view) {
    // Declared outside the labelled block so that its last value is still visible to the throw
    // after the block exits.
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.detailCardTitleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardDetailText;
      TextView detailText = ViewBindings.findChildViewById(view, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardValueText;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardUnitText;
      TextView unitText = ViewBindings.findChildViewById(view, id);
      if (unitText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardIcon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.detailCardStatusText;
      TextView statusText = ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(view, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(view, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(view, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(view, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(view, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ResourceIds.detailCardGuidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(view, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.detailCardSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.detailCardThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(view, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ResourceIds.detailCardBadgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(view, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFooterText;
      TextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFooterIcon;
      ImageView footerIcon = ViewBindings.findChildViewById(view, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = ResourceIds.detailCardFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailCardNoteText;
      TextView noteText = ViewBindings.findChildViewById(view, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.detailCardExtraText;
      TextView extraText = ViewBindings.findChildViewById(view, id);
      if (extraText == null) {
        break missingId;
      }

      // Casting view to FrameLayout throws ClassCastException if the root has another type; the
      // constructor then runs its own logo lookups, which can still throw after every check above
      // has passed.
      return new DetailCardBinding2((FrameLayout) view, titleText, subtitleText, detailText, valueText,
          unitText, icon, statusText, contentLayout, guidelineTop, guidelineBottom, guidelineStart,
          guidelineEnd, guidelineLeft, guidelineRight, guidelineCenter, guidelineMiddle, firstLabel,
          secondLabel, thirdLabel, fourthLabel, fifthLabel, badgeIcon, footerText, footerIcon,
          footerLayout, noteText, extraText);
    }
    // Turns the id into its resource name through the bound view's Resources, so the message shows
    // a name rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
