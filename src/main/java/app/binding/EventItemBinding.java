/*
 * Binds the event_item layout, a ConstraintLayout root, to final typed fields for the home and
 * away team names, scores and team images, a status text and an inner container. bind resolves the
 * eight child views one at a time in a fixed order and builds the binding only when every one is
 * present. The first absent view stops the lookups and raises an exception naming its id. The
 * inflate overloads only create the layout and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the event_item layout that its callers read.
 */
public final class EventItemBinding implements ViewBinding {
  /**
   * Public root field; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView homeScoreText;

  @NonNull
  public final TextView awayScoreText;

  /**
   * A separate ConstraintLayout found under the root by its own id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout eventContainer;

  /**
   * homeTeamImageView and awayTeamImageView are plain ImageView references; nothing here loads
   * images into them.
   */
  @NonNull
  public final ImageView homeTeamImageView;

  @NonNull
  public final ImageView awayTeamImageView;

  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeTeamName, @NonNull TextView awayTeamName, @NonNull TextView statusText, @NonNull TextView homeScoreText, @NonNull TextView awayScoreText, @NonNull ConstraintLayout eventContainer, @NonNull ImageView homeTeamImageView, @NonNull ImageView awayTeamImageView) {
    this.rootView = rootView;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.statusText = statusText;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.eventContainer = eventContainer;
    this.homeTeamImageView = homeTeamImageView;
    this.awayTeamImageView = awayTeamImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is shown only after a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; passing true would
    // make it return parent instead.
    View root = inflater.inflate(com.yh.dbj.R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the two names, the status, the two scores, the container, then the two
    // images. The first null breaks out with id still naming that view.
    missingId: {
      id = com.yh.dbj.R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeScoreText;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayScoreText;
      TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.eventContainer;
      ConstraintLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamImageView;
      ImageView homeTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamImageView;
      ImageView awayTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImageView == null) {
        break missingId;
      }
      // The cast assumes bind was given the layout's ConstraintLayout root; any other root type
      // throws a ClassCastException.
      return new EventItemBinding((ConstraintLayout) rootView, homeTeamName, awayTeamName, statusText, homeScoreText, awayScoreText, eventContainer, homeTeamImageView, awayTeamImageView);
    }
    // Example: with every text present but eventContainer missing, the two image lookups never run
    // and the message names eventContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
