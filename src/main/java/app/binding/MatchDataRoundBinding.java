/*
 * Wraps the match_data_round layout: two mirrored sides, each with an image, name, score and round
 * text, plus a versus text and a MatchDataRoundResult view. inflate creates the view unattached,
 * optionally adds it to a parent, and calls bind. bind looks up the ten children in a fixed order
 * and builds the holder only when all are present. A missing child ends the lookup chain and
 * produces a NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.yh.dbj.view.MatchDataRoundResult;

public final class MatchDataRoundBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView ivLeft;

  public final TextView tvLeftName;

  public final TextView tvLeftScore;

  public final TextView tvLeftRound;

  public final ImageView ivRight;

  public final TextView tvRightName;

  public final TextView tvRightScore;

  public final TextView tvRightRound;

  public final TextView tvVsResult;

  public final MatchDataRoundResult tvResult;

  /**
   * Public, and it stores references as given without checks; bind is the path that guarantees
   * each one is non-null.
   */
  public MatchDataRoundBinding(ConstraintLayout rootView, ImageView ivLeft,
      TextView tvLeftName, TextView tvLeftScore, TextView tvLeftRound,
      ImageView ivRight, TextView tvRightName, TextView tvRightScore,
      TextView tvRightRound, TextView tvVsResult,
      MatchDataRoundResult tvResult) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvLeftName = tvLeftName;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftRound = tvLeftRound;
    this.ivRight = ivRight;
    this.tvRightName = tvRightName;
    this.tvRightScore = tvRightScore;
    this.tvRightRound = tvRightRound;
    this.tvVsResult = tvVsResult;
    this.tvResult = tvResult;
  }

  /**
   * Each nested check sets id before its lookup. A null result skips every deeper block and falls
   * to the break, so id still names the failed view. Example: with tv_right_score absent, the
   * first six lookups succeed, id becomes tv_right_score, the lookup returns null, and the message
   * names that resource.
   */
  public static MatchDataRoundBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = ViewIds.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, ViewIds.iv_left);
      if (ivLeft != null) {
        id = ViewIds.tv_left_name;
        TextView tvLeftName = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_name);
        if (tvLeftName != null) {
          id = ViewIds.tv_left_score;
          TextView tvLeftScore = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_score);
          if (tvLeftScore != null) {
            id = ViewIds.tv_left_round;
            TextView tvLeftRound = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_round);
            if (tvLeftRound != null) {
              id = ViewIds.iv_right;
              ImageView ivRight = ViewBindings.findChildViewById(rootView, ViewIds.iv_right);
              if (ivRight != null) {
                id = ViewIds.tv_right_name;
                TextView tvRightName = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_name);
                if (tvRightName != null) {
                  id = ViewIds.tv_right_score;
                  TextView tvRightScore = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_score);
                  if (tvRightScore != null) {
                    id = ViewIds.tv_right_round;
                    TextView tvRightRound = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_round);
                    if (tvRightRound != null) {
                      id = ViewIds.tv_vs_result;
                      TextView tvVsResult = ViewBindings.findChildViewById(rootView, ViewIds.tv_vs_result);
                      if (tvVsResult != null) {
                        id = ViewIds.tv_result;
                        // The generic lookup result is cast to MatchDataRoundResult on assignment.
                        // A view of another class under tv_result therefore throws
                        // ClassCastException rather than the missing-view error.
                        MatchDataRoundResult tvResult = ViewBindings.findChildViewById(rootView, ViewIds.tv_result);
                        if (tvResult != null) {
                          // The root cast requires the layout root to be a ConstraintLayout. It is
                          // reached only after all ten children are found.
                          return new MatchDataRoundBinding((ConstraintLayout) rootView, ivLeft,
                              tvLeftName, tvLeftScore, tvLeftRound, ivRight, tvRightName,
                              tvRightScore, tvRightRound, tvVsResult, tvResult);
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
      break missingId;
    }

    // A required child view was not found; report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MatchDataRoundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and then adds the view manually so bind sees the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.match_data_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
