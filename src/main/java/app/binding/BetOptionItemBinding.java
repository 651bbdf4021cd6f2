/*
 * Holds typed references to twelve views of one bet-option row: a ConstraintLayout root and eleven
 * TextViews. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind finds the children in a fixed order and builds an
 * instance only when all eleven are present. Every field is final and is set once, in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the bet_option_item layout that its callers read.
 */
public final class BetOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvEventTimeLabel;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventCanceled;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReserveOdds;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsLabel;

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvBetDesc;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private BetOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeagueName, @NonNull TextView tvEventTimeLabel, @NonNull TextView tvEventTime, @NonNull TextView tvEventCanceled, @NonNull TextView tvBetType, @NonNull TextView tvMatchName, @NonNull TextView tvReserveOdds, @NonNull TextView tvOdds, @NonNull TextView tvOddsLabel, @NonNull TextView tvResultScore, @NonNull TextView tvBetDesc) {
    this.rootView = rootView;
    this.tvLeagueName = tvLeagueName;
    this.tvEventTimeLabel = tvEventTimeLabel;
    this.tvEventTime = tvEventTime;
    this.tvEventCanceled = tvEventCanceled;
    this.tvBetType = tvBetType;
    this.tvMatchName = tvMatchName;
    this.tvReserveOdds = tvReserveOdds;
    this.tvOdds = tvOdds;
    this.tvOddsLabel = tvOddsLabel;
    this.tvResultScore = tvResultScore;
    this.tvBetDesc = tvBetDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any parent, and
    // the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params but keeps attaching
    // as a separate step, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.bet_option_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetOptionItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // A null result breaks out of this block, which skips the return and reaches the throw. For
    // example, if tvEventTime is absent, id equals R.id.tvEventTime at the break and the later
    // lookups never run.
    missingId: {
      id = com.yh.dbj.R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvEventTimeLabel;
      TextView tvEventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvEventTime;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvEventCanceled;
      TextView tvEventCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCanceled == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvReserveOdds;
      TextView tvReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOdds == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvOddsLabel;
      TextView tvOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvResultScore;
      TextView tvResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultScore == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvBetDesc;
      TextView tvBetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBetDesc == null) {
        break missingId;
      }
      // The cast runs only after all eleven children are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new BetOptionItemBinding((ConstraintLayout) rootView, tvLeagueName, tvEventTimeLabel, tvEventTime, tvEventCanceled, tvBetType, tvMatchName, tvReserveOdds, tvOdds, tvOddsLabel, tvResultScore, tvBetDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/tvEventTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
