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

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Holds the views of the match detail layout; all eighteen children are required, so one absent id
 * fails the whole bind.
 */
public final class MatchDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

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

  public MatchDetailBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull View divider, @NonNull TextView timeView,
      @NonNull LinearLayout footerLayout, @NonNull TextView scoreView,
      @NonNull TextView homeNameView, @NonNull TextView homeScoreView,
      @NonNull TextView awayNameView, @NonNull TextView awayScoreView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull TextView statusView, @NonNull TextView infoView,
      @NonNull TextView venueView, @NonNull TextView refereeView, @NonNull TextView weatherView,
      @NonNull TextView extraView) {
    this.root = root;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same contract as the other bindings: inflate without attaching, optionally add to the parent,
   * then bind.
   */
  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.matchDetail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the earliest missing id
    // is reported even if several are absent.
    missingId: {
      id = ResourceIds.matchTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.matchSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.matchDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.matchTime;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ResourceIds.matchFooter;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.matchScore;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = ResourceIds.homeName;
      TextView homeNameView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameView == null) {
        break missingId;
      }

      id = ResourceIds.homeScore;
      TextView homeScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreView == null) {
        break missingId;
      }

      id = ResourceIds.awayName;
      TextView awayNameView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameView == null) {
        break missingId;
      }

      id = ResourceIds.awayScore;
      TextView awayScoreView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreView == null) {
        break missingId;
      }

      id = ResourceIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.matchStatus;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.matchInfo;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ResourceIds.venue;
      TextView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      id = ResourceIds.referee;
      TextView refereeView = ViewBindings.findChildViewById(rootView, id);
      if (refereeView == null) {
        break missingId;
      }

      id = ResourceIds.weather;
      TextView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      id = ResourceIds.matchExtra;
      TextView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root element is another type fails here
      // rather than during lookup.
      return new MatchDetailBinding((LinearLayout) rootView, titleView, subtitleView, divider,
          timeView, footerLayout, scoreView, homeNameView, homeScoreView, awayNameView, awayScoreView,
          topDivider, bottomDivider, statusView, infoView, venueView, refereeView, weatherView,
          extraView);
    }
    // The exception carries the resource name of the id held when the block was left, which is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
