/*
 * Binds the com.yh.dbj.R.layout.match_detail layout to a LinearLayout root and nineteen child
 * views: fifteen TextViews, three plain Views and a nested LinearLayout. Unlike the other bindings
 * here, it takes the layout and ids straight from com.yh.dbj.R. Its constructor is private, so
 * bind is the only path to an instance. Either inflate overload builds the tree and calls bind,
 * which finds each child in a fixed order and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDetailBinding implements ViewBinding {
  /**
   * Set from the cast of the view bind receives, so it is the layout's top-level LinearLayout when
   * the instance is built through inflate.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * divider, topDivider and bottomDivider are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView homeNameView;

  @NonNull
  public final TextView homeScoreView;

  @NonNull
  public final TextView awayNameView;

  @NonNull
  public final TextView awayScoreView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView venueView;

  @NonNull
  public final TextView refereeView;

  @NonNull
  public final TextView weatherView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView detailContentTextView;

  /**
   * Private, so every view field here came from a non-null lookup in bind.
   */
  private MatchDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View divider, @NonNull TextView timeView, @NonNull LinearLayout footerLayout, @NonNull TextView scoreView, @NonNull TextView homeNameView, @NonNull TextView homeScoreView, @NonNull TextView awayNameView, @NonNull TextView awayScoreView, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull TextView statusView, @NonNull TextView infoView, @NonNull TextView venueView, @NonNull TextView refereeView, @NonNull TextView weatherView, @NonNull TextView extraView, @NonNull TextView detailContentTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.timeView = timeView;
    this.footerLayout = footerLayout;
    this.scoreView = scoreView;
    this.homeNameView = homeNameView;
    this.homeScoreView = homeScoreView;
    this.awayNameView = awayNameView;
    this.awayScoreView = awayScoreView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.statusView = statusView;
    this.infoView = infoView;
    this.venueView = venueView;
    this.refereeView = refereeView;
    this.weatherView = weatherView;
    this.extraView = extraView;
    this.detailContentTextView = detailContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Because no parent is given, the layout_
   * attributes on the layout's root element are not turned into LayoutParams.
   */
  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the returned view as the inflated LinearLayout. An attachToParent of true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDetailBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it identifies the absent child. The
    // labelled block is left either by the return at its end or by one of the nineteen breaks.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }
      // The home and away name and score fields are four separate TextViews, distinct from
      // scoreView, and all five are required.
      id = com.yh.dbj.R.id.homeNameView;
      TextView homeNameView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeScoreView;
      TextView homeScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayNameView;
      TextView awayNameView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayScoreView;
      TextView awayScoreView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.venueView;
      TextView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.refereeView;
      TextView refereeView = ViewBindings.findChildViewById(rootView, id);
      if (refereeView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.weatherView;
      TextView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.extraView;
      TextView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }
      // Last lookup: an instance is built only if detailContentTextView and all eighteen views
      // before it exist. If only this one is missing, the other eighteen were found and then
      // discarded.
      id = com.yh.dbj.R.id.detailContentTextView;
      TextView detailContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTextView == null) {
        break missingId;
      }
      // The cast assumes rootView is a LinearLayout; a different root type raises
      // ClassCastException after every lookup has succeeded.
      return new MatchDetailBinding((LinearLayout) rootView, titleView, subtitleView, divider, timeView, footerLayout, scoreView, homeNameView, homeScoreView, awayNameView, awayScoreView, topDivider, bottomDivider, statusView, infoView, venueView, refereeView, weatherView, extraView, detailContentTextView);
    }
    // getResourceName reports the failed id by its resource name, so a missing weatherView appears
    // under that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
