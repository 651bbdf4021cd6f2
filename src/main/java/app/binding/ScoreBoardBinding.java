/*
 * Binds the score_board layout into one holder of typed references: text and image views for both
 * sides of a match, nine Guideline children, and the root ConstraintLayout. inflate creates the
 * view unattached, optionally adds it to a parent, and calls bind. bind resolves twenty-eight
 * children in a fixed nested order, setting id before each lookup, and builds the holder only when
 * all are found. Otherwise it throws a NullPointerException naming the first id that came back
 * null. The root view is stored twice, under rootView and root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Final, and it holds only final fields, so a binding is fixed once bind returns. Views are looked
 * up once, not on each access.
 */
public final class ScoreBoardBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as root, since bind passes one cast reference for
   * both.
   */
  public final ConstraintLayout rootView;

  public final TextView tvLeftTeamFlag;

  public final TextView tvRightTeamFlag;

  public final ImageView ivLeftLogo;

  public final TextView tvLeftTeamNameEn;

  public final TextView tvScore;

  public final ImageView ivLeft;

  public final TextView tvLeftName;

  public final ImageView ivAdditionalMark;

  public final TextView tvRightTeamFlagEn;

  public final ImageView ivWaterfall;

  public final TextView tvDetail;

  /**
   * First of nine Guideline fields. bind looks each one up by id like any other child, and a
   * missing one fails the whole bind just as a missing text view does.
   */
  public final Guideline gdCellar;

  public final Guideline gdAdditionalMark;

  public final Guideline gdWaterfall;

  public final Guideline glIndexBasketball;

  public final Guideline gd14;

  public final Guideline gdLeftMatch;

  public final Guideline gdRightMatch;

  public final Guideline gdQualify;

  public final Guideline gdChampion;

  public final TextView tvEliminate;

  public final TextView header;

  public final TextView tvText;

  public final TextView tvWeek;

  public final ImageView ivRight;

  public final TextView tvRightName;

  public final TextView tvDetailMark;

  /**
   * Duplicate of rootView: bind passes the same cast root for the first and the twenty-ninth
   * constructor arguments. Changing the source of one field without the other would make them
   * refer to different views.
   */
  public final ConstraintLayout root;

  public final ImageView ivRightResult;

  /**
   * Public and unchecked: arguments are stored as given, in parameter order, so a caller building
   * one directly must match all thirty positions exactly. bind is the path that ensures each
   * reference is non-null.
   */
  public ScoreBoardBinding(ConstraintLayout rootView, TextView tvLeftTeamFlag,
      TextView tvRightTeamFlag, ImageView ivLeftLogo,
      TextView tvLeftTeamNameEn, TextView tvScore, ImageView ivLeft,
      TextView tvLeftName, ImageView ivAdditionalMark,
      TextView tvRightTeamFlagEn, ImageView ivWaterfall,
      TextView tvDetail, Guideline gdCellar, Guideline gdAdditionalMark,
      Guideline gdWaterfall, Guideline glIndexBasketball, Guideline gd14,
      Guideline gdLeftMatch, Guideline gdRightMatch, Guideline gdQualify,
      Guideline gdChampion, TextView tvEliminate, TextView header,
      TextView tvText, TextView tvWeek, ImageView ivRight,
      TextView tvRightName, TextView tvDetailMark,
      ConstraintLayout root,
      ImageView ivRightResult) {
    this.rootView = rootView;
    this.tvLeftTeamFlag = tvLeftTeamFlag;
    this.tvRightTeamFlag = tvRightTeamFlag;
    this.ivLeftLogo = ivLeftLogo;
    this.tvLeftTeamNameEn = tvLeftTeamNameEn;
    this.tvScore = tvScore;
    this.ivLeft = ivLeft;
    this.tvLeftName = tvLeftName;
    this.ivAdditionalMark = ivAdditionalMark;
    this.tvRightTeamFlagEn = tvRightTeamFlagEn;
    this.ivWaterfall = ivWaterfall;
    this.tvDetail = tvDetail;
    this.gdCellar = gdCellar;
    this.gdAdditionalMark = gdAdditionalMark;
    this.gdWaterfall = gdWaterfall;
    this.glIndexBasketball = glIndexBasketball;
    this.gd14 = gd14;
    this.gdLeftMatch = gdLeftMatch;
    this.gdRightMatch = gdRightMatch;
    this.gdQualify = gdQualify;
    this.gdChampion = gdChampion;
    this.tvEliminate = tvEliminate;
    this.header = header;
    this.tvText = tvText;
    this.tvWeek = tvWeek;
    this.ivRight = ivRight;
    this.tvRightName = tvRightName;
    this.tvDetailMark = tvDetailMark;
    this.root = root;
    this.ivRightResult = ivRightResult;
  }

  /**
   * Walks twenty-eight lookups as nested ifs, innermost last. A null at any depth skips every
   * deeper block and drops to the break, leaving id set to the view that failed. Example: if the
   * first four succeed and tv_score is absent, id is ViewIds.tv_score when findChildViewById
   * returns null, so the message names tv_score's resource.
   */
  public static ScoreBoardBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id must be assigned before each lookup, not after, because the failure path reads it once
      // the null check has already left the block.
      id = ViewIds.tv_left_team_flag;
      // findChildViewById is generic, so each result is cast to the local's declared type on
      // assignment. A view of another class under the id throws ClassCastException instead of
      // reaching the missing-view message.
      TextView tvLeftTeamFlag = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_team_flag);
      if (tvLeftTeamFlag != null) {
        id = ViewIds.tv_right_team_flag;
        TextView tvRightTeamFlag = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_team_flag);
        if (tvRightTeamFlag != null) {
          id = ViewIds.iv_left_logo;
          ImageView ivLeftLogo = ViewBindings.findChildViewById(rootView, ViewIds.iv_left_logo);
          if (ivLeftLogo != null) {
            id = ViewIds.tv_left_team_name_en;
            TextView tvLeftTeamNameEn = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_team_name_en);
            if (tvLeftTeamNameEn != null) {
              id = ViewIds.tv_score;
              TextView tvScore = ViewBindings.findChildViewById(rootView, ViewIds.tv_score);
              if (tvScore != null) {
                id = ViewIds.iv_left;
                ImageView ivLeft = ViewBindings.findChildViewById(rootView, ViewIds.iv_left);
                if (ivLeft != null) {
                  id = ViewIds.tv_left_name;
                  TextView tvLeftName = ViewBindings.findChildViewById(rootView, ViewIds.tv_left_name);
                  // bind has no optional children, so every id in this chain, on the left side
                  // here and the right side later, must exist in score_board.
                  if (tvLeftName != null) {
                    id = ViewIds.iv_additional_mark;
                    ImageView ivAdditionalMark = ViewBindings.findChildViewById(rootView, ViewIds.iv_additional_mark);
                    if (ivAdditionalMark != null) {
                      id = ViewIds.tv_right_team_flag_en;
                      TextView tvRightTeamFlagEn = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_team_flag_en);
                      if (tvRightTeamFlagEn != null) {
                        id = ViewIds.iv_waterfall;
                        ImageView ivWaterfall = ViewBindings.findChildViewById(rootView, ViewIds.iv_waterfall);
                        if (ivWaterfall != null) {
                          id = ViewIds.tv_detail;
                          TextView tvDetail = ViewBindings.findChildViewById(rootView, ViewIds.tv_detail);
                          if (tvDetail != null) {
                            // Lookups switch to Guideline here; gd_cellar through gd_champion are
                            // nine consecutive levels of the chain.
                            id = ViewIds.gd_cellar;
                            Guideline gdCellar = ViewBindings.findChildViewById(rootView, ViewIds.gd_cellar);
                            if (gdCellar != null) {
                              id = ViewIds.gd_additional_mark;
                              Guideline gdAdditionalMark = ViewBindings.findChildViewById(rootView, ViewIds.gd_additional_mark);
                              if (gdAdditionalMark != null) {
                                id = ViewIds.gd_waterfall;
                                Guideline gdWaterfall = ViewBindings.findChildViewById(rootView, ViewIds.gd_waterfall);
                                if (gdWaterfall != null) {
                                  id = ViewIds.gl_index_basketball;
                                  Guideline glIndexBasketball = ViewBindings.findChildViewById(rootView, ViewIds.gl_index_basketball);
                                  if (glIndexBasketball != null) {
                                    id = ViewIds.gd_14;
                                    Guideline gd14 = ViewBindings.findChildViewById(rootView, ViewIds.gd_14);
                                    if (gd14 != null) {
                                      id = ViewIds.gd_left_match;
                                      Guideline gdLeftMatch = ViewBindings.findChildViewById(rootView, ViewIds.gd_left_match);
                                      if (gdLeftMatch != null) {
                                        id = ViewIds.gd_right_match;
                                        Guideline gdRightMatch = ViewBindings.findChildViewById(rootView, ViewIds.gd_right_match);
                                        if (gdRightMatch != null) {
                                          id = ViewIds.gd_qualify;
                                          Guideline gdQualify = ViewBindings.findChildViewById(rootView, ViewIds.gd_qualify);
                                          if (gdQualify != null) {
                                            id = ViewIds.gd_champion;
                                            Guideline gdChampion = ViewBindings.findChildViewById(rootView, ViewIds.gd_champion);
                                            if (gdChampion != null) {
                                              // After the guidelines the chain returns to text and
                                              // image views. The order only decides which missing
                                              // id is reported first when several are absent.
                                              id = ViewIds.tv_eliminate;
                                              TextView tvEliminate = ViewBindings.findChildViewById(rootView, ViewIds.tv_eliminate);
                                              if (tvEliminate != null) {
                                                id = ViewIds.header;
                                                TextView header = ViewBindings.findChildViewById(rootView, ViewIds.header);
                                                if (header != null) {
                                                  id = ViewIds.tv_text;
                                                  TextView tvText = ViewBindings.findChildViewById(rootView, ViewIds.tv_text);
                                                  if (tvText != null) {
                                                    // tv_week comes after tv_score in the order, so a
                                                    // layout missing both reports tv_score.
                                                    id = ViewIds.tv_week;
                                                    TextView tvWeek = ViewBindings.findChildViewById(rootView, ViewIds.tv_week);
                                                    if (tvWeek != null) {
                                                      id = ViewIds.iv_right;
                                                      ImageView ivRight = ViewBindings.findChildViewById(rootView, ViewIds.iv_right);
                                                      if (ivRight != null) {
                                                        id = ViewIds.tv_right_name;
                                                        TextView tvRightName = ViewBindings.findChildViewById(rootView, ViewIds.tv_right_name);
                                                        if (tvRightName != null) {
                                                          id = ViewIds.tv_detail_mark;
                                                          TextView tvDetailMark = ViewBindings.findChildViewById(rootView, ViewIds.tv_detail_mark);
                                                          if (tvDetailMark != null) {
                                                            // The root cast happens only after twenty-seven
                                                            // lookups succeed. A root that is not a
                                                            // ConstraintLayout therefore throws
                                                            // ClassCastException here rather than at the start
                                                            // of bind.
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            // Last lookup. If only iv_right_result is missing,
                                                            // every earlier view was found and the exception
                                                            // names iv_right_result.
                                                            id = ViewIds.iv_right_result;
                                                            ImageView ivRightResult = ViewBindings.findChildViewById(rootView, ViewIds.iv_right_result);
                                                            if (ivRightResult != null) {
                                                              // root fills both the rootView slot (first argument)
                                                              // and the root slot (second to last), matching the
                                                              // order of the constructor's parameters.
                                                              return new ScoreBoardBinding(
                                                                  root,
                                                                  tvLeftTeamFlag,
                                                                  tvRightTeamFlag,
                                                                  ivLeftLogo,
                                                                  tvLeftTeamNameEn,
                                                                  tvScore,
                                                                  ivLeft,
                                                                  tvLeftName,
                                                                  ivAdditionalMark,
                                                                  tvRightTeamFlagEn,
                                                                  ivWaterfall,
                                                                  tvDetail,
                                                                  gdCellar,
                                                                  gdAdditionalMark,
                                                                  gdWaterfall,
                                                                  glIndexBasketball,
                                                                  gd14,
                                                                  gdLeftMatch,
                                                                  gdRightMatch,
                                                                  gdQualify,
                                                                  gdChampion,
                                                                  tvEliminate,
                                                                  header,
                                                                  tvText,
                                                                  tvWeek,
                                                                  ivRight,
                                                                  tvRightName,
                                                                  tvDetailMark,
                                                                  root,
                                                                  ivRightResult);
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
                }
              }
            }
          }
        }
      }
      // Reached only from a null lookup; the successful path returns from the innermost block.
      break missingId;
    }

    // A required child view was not found; report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no resource; otherwise its
    // result is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no single-argument overload here, so callers pass a parent or null together with
   * false.
   */
  public static ScoreBoardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view manually so bind always receives the layout root
    // rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.score_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw for the inflated view. If attachToParent was true, the view has already been
    // added to parent by then.
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
