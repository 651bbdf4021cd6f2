/*
 * Holds typed references to the views of the match detail layout: a RelativeLayout root and
 * thirty-four children, among them text views, image views, a LinearLayout and seven
 * ConstraintLayouts, each paired by name with an ImageView. Either inflate overload builds the
 * view from LayoutIds2.match_detail2 and hands it to bind, which looks the children up one at a
 * time in constructor order. bind returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find, so no partially filled binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDetailBinding2 implements ViewBinding {
  /**
   * Root is a RelativeLayout; bind casts rootView to it, so inflating a layout with another root
   * class fails with ClassCastException in bind.
   */
  public final RelativeLayout root;

  public final ImageView icon;

  /**
   * Typed as LinearLayout; a view of another class under match_container makes bind throw
   * ClassCastException.
   */
  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  public final TextView label;

  public final TextView detail;

  public final TextView note;

  public final TextView footer;

  public final ImageView badge;

  /**
   * Each ConstraintLayout field ending in Layout is found by its own id, separate from the
   * ImageView of the same stem; bind does not check that one contains the other.
   */
  public final ConstraintLayout badgeLayout;

  /**
   * logo, like icon, is an ImageView with no matching ConstraintLayout field, unlike the badge,
   * flag, avatar, arrow, crest, emblem and shield images.
   */
  public final ImageView logo;

  public final TextView score;

  public final TextView time;

  public final TextView date;

  public final TextView status;

  public final ImageView flag;

  public final ConstraintLayout flagLayout;

  public final TextView name;

  public final ImageView avatar;

  public final ConstraintLayout avatarLayout;

  public final TextView rank;

  public final TextView points;

  public final ImageView arrow;

  public final ConstraintLayout arrowLayout;

  /**
   * total is found under ResourceIds.summary_text rather than an id with the match_ prefix used
   * for the other children; ListBinding looks up the same id for its emptyText.
   */
  public final TextView total;

  public final TextView wins;

  public final ImageView crest;

  public final ConstraintLayout crestLayout;

  public final TextView losses;

  public final ImageView emblem;

  public final ConstraintLayout emblemLayout;

  public final TextView draws;

  public final ImageView shield;

  public final ConstraintLayout shieldLayout;

  /**
   * Takes the thirty-five views in the same order bind passes them and stores them as given;
   * calling it directly skips the null checks that bind performs.
   */
  public MatchDetailBinding2(RelativeLayout root, ImageView icon, LinearLayout container,
      TextView title, TextView subtitle, TextView label, TextView detail, TextView note,
      TextView footer, ImageView badge, ConstraintLayout badgeLayout, ImageView logo,
      TextView score, TextView time, TextView date, TextView status, ImageView flag,
      ConstraintLayout flagLayout, TextView name, ImageView avatar, ConstraintLayout avatarLayout,
      TextView rank, TextView points, ImageView arrow, ConstraintLayout arrowLayout,
      TextView total, TextView wins, ImageView crest, ConstraintLayout crestLayout,
      TextView losses, ImageView emblem, ConstraintLayout emblemLayout, TextView draws,
      ImageView shield, ConstraintLayout shieldLayout) {
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.detail = detail;
    this.note = note;
    this.footer = footer;
    this.badge = badge;
    this.badgeLayout = badgeLayout;
    this.logo = logo;
    this.score = score;
    this.time = time;
    this.date = date;
    this.status = status;
    this.flag = flag;
    this.flagLayout = flagLayout;
    this.name = name;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.rank = rank;
    this.points = points;
    this.arrow = arrow;
    this.arrowLayout = arrowLayout;
    this.total = total;
    this.wins = wins;
    this.crest = crest;
    this.crestLayout = crestLayout;
    this.losses = losses;
    this.emblem = emblem;
    this.emblemLayout = emblemLayout;
    this.draws = draws;
    this.shield = shield;
    this.shieldLayout = shieldLayout;
  }

  /**
   * Returns the RelativeLayout stored at construction, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Preconditions: rootView is the inflated match detail root and its resources can name every id
   * used here. Lookups walk the ids strictly in constructor order, from match_icon through
   * match_shield_layout, stopping at the first null.
   */
  public static MatchDetailBinding2 bind(View rootView) {
    int id;
    // id is rewritten before each of the thirty-four lookups so that, when a check fails, it
    // already holds the id of the missing view; the nesting skips every later lookup.
    missingId: {
      id = ResourceIds.match_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        // container is checked directly after icon, so a layout missing both reports match_icon.
        id = ResourceIds.match_container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
          id = ResourceIds.match_title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = ResourceIds.match_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
              id = ResourceIds.match_label;
              TextView label = ViewBindings.findChildViewById(rootView, id);
              if (label != null) {
                id = ResourceIds.match_detail;
                TextView detail = ViewBindings.findChildViewById(rootView, id);
                if (detail != null) {
                  id = ResourceIds.match_note;
                  TextView note = ViewBindings.findChildViewById(rootView, id);
                  if (note != null) {
                    id = ResourceIds.match_footer;
                    TextView footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                      // The badge and badgeLayout checks are separate lookups, so a layout that
                      // has the ConstraintLayout but lacks the ImageView reports match_badge.
                      id = ResourceIds.match_badge;
                      ImageView badge = ViewBindings.findChildViewById(rootView, id);
                      if (badge != null) {
                        id = ResourceIds.match_badge_layout;
                        ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (badgeLayout != null) {
                          id = ResourceIds.match_logo;
                          ImageView logo = ViewBindings.findChildViewById(rootView, id);
                          if (logo != null) {
                            id = ResourceIds.match_score;
                            TextView score = ViewBindings.findChildViewById(rootView, id);
                            if (score != null) {
                              id = ResourceIds.match_time;
                              TextView time = ViewBindings.findChildViewById(rootView, id);
                              if (time != null) {
                                id = ResourceIds.match_date;
                                TextView date = ViewBindings.findChildViewById(rootView, id);
                                if (date != null) {
                                  id = ResourceIds.match_status;
                                  TextView status = ViewBindings.findChildViewById(rootView, id);
                                  if (status != null) {
                                    id = ResourceIds.match_flag;
                                    ImageView flag = ViewBindings.findChildViewById(rootView, id);
                                    if (flag != null) {
                                      id = ResourceIds.match_flag_layout;
                                      ConstraintLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
                                      if (flagLayout != null) {
                                        // name sits between the flag pair and the avatar pair; its
                                        // absence is reported before any avatar id is checked.
                                        id = ResourceIds.match_name;
                                        TextView name = ViewBindings.findChildViewById(rootView, id);
                                        if (name != null) {
                                          id = ResourceIds.match_avatar;
                                          ImageView avatar = ViewBindings.findChildViewById(rootView, id);
                                          if (avatar != null) {
                                            id = ResourceIds.match_avatar_layout;
                                            ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (avatarLayout != null) {
                                              id = ResourceIds.match_rank;
                                              TextView rank = ViewBindings.findChildViewById(rootView, id);
                                              if (rank != null) {
                                                id = ResourceIds.match_points;
                                                TextView points = ViewBindings.findChildViewById(rootView, id);
                                                if (points != null) {
                                                  id = ResourceIds.match_arrow;
                                                  ImageView arrow = ViewBindings.findChildViewById(rootView, id);
                                                  if (arrow != null) {
                                                    id = ResourceIds.match_arrow_layout;
                                                    ConstraintLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (arrowLayout != null) {
                                                      // Worked case: if every view through arrowLayout
                                                      // resolves but summary_text does not, id holds
                                                      // ResourceIds.summary_text, the labeled block is
                                                      // left and the exception names that resource rather
                                                      // than any match_ id.
                                                      id = ResourceIds.summary_text;
                                                      TextView total = ViewBindings.findChildViewById(rootView, id);
                                                      if (total != null) {
                                                        id = ResourceIds.match_wins;
                                                        TextView wins = ViewBindings.findChildViewById(rootView, id);
                                                        if (wins != null) {
                                                          id = ResourceIds.match_crest;
                                                          ImageView crest = ViewBindings.findChildViewById(rootView, id);
                                                          if (crest != null) {
                                                            id = ResourceIds.match_crest_layout;
                                                            ConstraintLayout crestLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (crestLayout != null) {
                                                              id = ResourceIds.match_losses;
                                                              TextView losses = ViewBindings.findChildViewById(rootView, id);
                                                              if (losses != null) {
                                                                id = ResourceIds.match_emblem;
                                                                ImageView emblem = ViewBindings.findChildViewById(rootView, id);
                                                                if (emblem != null) {
                                                                  id = ResourceIds.match_emblem_layout;
                                                                  ConstraintLayout emblemLayout = ViewBindings.findChildViewById(rootView, id);
                                                                  if (emblemLayout != null) {
                                                                    // draws is the last text view checked; after it only
                                                                    // the shield pair remains, so a missing
                                                                    // match_shield_layout is reported only when all
                                                                    // thirty-three earlier views exist.
                                                                    id = ResourceIds.match_draws;
                                                                    TextView draws = ViewBindings.findChildViewById(rootView, id);
                                                                    if (draws != null) {
                                                                      id = ResourceIds.match_shield;
                                                                      ImageView shield = ViewBindings.findChildViewById(rootView, id);
                                                                      if (shield != null) {
                                                                        id = ResourceIds.match_shield_layout;
                                                                        ConstraintLayout shieldLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shieldLayout != null) {
                                                                          // Reached only when all thirty-four lookups returned
                                                                          // non-null; the cast to RelativeLayout here and the
                                                                          // typed assignment of each child are where wrong
                                                                          // view classes surface as ClassCastException.
                                                                          return new MatchDetailBinding2((RelativeLayout) rootView, icon, container, title, subtitle, label, detail, note, footer, badge, badgeLayout, logo, score, time, date, status, flag, flagLayout, name, avatar, avatarLayout, rank, points, arrow, arrowLayout, total, wins, crest, crestLayout, losses, emblem, emblemLayout, draws, shield, shieldLayout);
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
                }
              }
            }
          }
        }
      }
      // The labeled break is reached only after some lookup returned null, because the success
      // path returns above.
      break missingId;
    }
    // getResourceName gives the package:type/entry form of the failing id for the message; an id
    // with no resource entry would raise Resources.NotFoundException here instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; callers that catch it
    // get the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand with no parent: the root is inflated without parent layout parameters and is not
   * attached anywhere.
   */
  public static MatchDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MatchDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the new
    // root rather than parent, which is what bind needs; addView then attaches it.
    View root = inflater.inflate(LayoutIds2.match_detail2, parent, false);
    // parent must be non-null in this branch, since addView is called on it; the no-parent
    // overload passes false, so it never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
