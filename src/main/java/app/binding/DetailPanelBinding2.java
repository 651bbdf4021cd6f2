package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.scrollbar.HorizontalScrollViewBar;

import app.res.ViewIds;
import app.res.LayoutIds;

/**
 * Binding for the detail panel layout with 43 child references. left and right are nested
 * SportOddsBinding2 instances, not raw views, so their own children are reached through those
 * bindings. bind guarantees every field is non-null.
 */
public final class DetailPanelBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * These come from included sublayouts; the outer view found under each id is handed to
     * SportOddsBinding2.bind.
     */
    public final SportOddsBinding2 left;
    public final SportOddsBinding2 right;
    public final ImageView ivHeader;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvDetail;
    public final ImageView ivCenter;
    public final TextView tvMinutes;
    public final View oneBottom;
    public final ConstraintLayout btnWatch;
    public final ImageView ivWatchIcon;
    public final ConstraintLayout ll2;
    public final TextView tvUp;
    public final View oneLine;
    public final View twoLine;
    /**
     * The Guideline fields are layout anchors for constraints. They are kept so that code can read
     * or move their positions.
     */
    public final Guideline rightTop;
    public final ConstraintLayout rightLayout;
    public final ImageView ivPlay;
    public final ImageView ivFour;
    public final TextView tvAutoplay;
    public final TextView tvBigTitle;
    public final TextView tvName;
    public final ImageView ivSeven;
    public final TextView test;
    public final HorizontalScrollView offsetHsv;
    public final Guideline offsetStart;
    public final Guideline offsetEnd;
    public final Guideline offsetTopLine;
    public final Guideline offsetBottomLine;
    public final ImageView btnPipOpen;
    public final RelativeLayout pipPlayerLayout;
    public final LottieAnimationView animationView;
    public final TextView pipDebug;
    public final AppCompatTextView pipHint;
    public final HorizontalScrollViewBar scrollbar;
    public final ImageView ivPlaying;
    public final ConstraintLayout back;
    public final TextView tvBack;
    public final Guideline topLine;
    public final AppCompatTextView btn1;
    public final AppCompatTextView btn2;
    public final AppCompatTextView btn3;
    public final AppCompatTextView btn4;

    public DetailPanelBinding2(ConstraintLayout rootView, SportOddsBinding2 left, SportOddsBinding2 right, ImageView ivHeader, TextView tvTitle, TextView tvSubTitle, TextView tvDetail, ImageView ivCenter, TextView tvMinutes, View oneBottom, ConstraintLayout btnWatch, ImageView ivWatchIcon, ConstraintLayout ll2, TextView tvUp, View oneLine, View twoLine, Guideline rightTop, ConstraintLayout rightLayout, ImageView ivPlay, ImageView ivFour, TextView tvAutoplay, TextView tvBigTitle, TextView tvName, ImageView ivSeven, TextView test, HorizontalScrollView offsetHsv, Guideline offsetStart, Guideline offsetEnd, Guideline offsetTopLine, Guideline offsetBottomLine, ImageView btnPipOpen, RelativeLayout pipPlayerLayout, LottieAnimationView animationView, TextView pipDebug, AppCompatTextView pipHint, HorizontalScrollViewBar scrollbar, ImageView ivPlaying, ConstraintLayout back, TextView tvBack, Guideline topLine, AppCompatTextView btn1, AppCompatTextView btn2, AppCompatTextView btn3, AppCompatTextView btn4) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
        this.ivHeader = ivHeader;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvDetail = tvDetail;
        this.ivCenter = ivCenter;
        this.tvMinutes = tvMinutes;
        this.oneBottom = oneBottom;
        this.btnWatch = btnWatch;
        this.ivWatchIcon = ivWatchIcon;
        this.ll2 = ll2;
        this.tvUp = tvUp;
        this.oneLine = oneLine;
        this.twoLine = twoLine;
        this.rightTop = rightTop;
        this.rightLayout = rightLayout;
        this.ivPlay = ivPlay;
        this.ivFour = ivFour;
        this.tvAutoplay = tvAutoplay;
        this.tvBigTitle = tvBigTitle;
        this.tvName = tvName;
        this.ivSeven = ivSeven;
        this.test = test;
        this.offsetHsv = offsetHsv;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.offsetTopLine = offsetTopLine;
        this.offsetBottomLine = offsetBottomLine;
        this.btnPipOpen = btnPipOpen;
        this.pipPlayerLayout = pipPlayerLayout;
        this.animationView = animationView;
        this.pipDebug = pipDebug;
        this.pipHint = pipHint;
        this.scrollbar = scrollbar;
        this.ivPlaying = ivPlaying;
        this.back = back;
        this.tvBack = tvBack;
        this.topLine = topLine;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
    }

    public static DetailPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so the root stays the layout's own
        // ConstraintLayout. That cast in bind relies on it.
        View root = inflater.inflate(LayoutIds.detail_panel, parent, false);
        // A null parent with attachToParent true fails here, after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all 43 children in a fixed order and builds the binding only when every lookup
     * succeeds. Any single miss falls through to the exception at the end. Reordering these
     * lookups changes which view is reported when more than one is missing, but does not change
     * the result on success. The root passed in must be a ConstraintLayout.
     */
    public static DetailPanelBinding2 bind(View rootView) {
        int id = ViewIds.left;
        // Only the wrapper view is fetched here. Its children are checked next by
        // SportOddsBinding2.bind.
        View _left = ViewBindings.findChildViewById(rootView, id);
        if (_left != null) {
            // The nested bind runs before the remaining lookups. If the included layout lacks one
            // of its own children, that call throws its own exception and this method never
            // continues. So a missing view inside left is reported before a missing view in the
            // rest of the panel.
            SportOddsBinding2 left = SportOddsBinding2.bind(_left);
            id = ViewIds.right;
            View _right = ViewBindings.findChildViewById(rootView, id);
            if (_right != null) {
                // Same as left: a failure inside the right sublayout surfaces from
                // SportOddsBinding2.bind, not from the throw below.
                SportOddsBinding2 right = SportOddsBinding2.bind(_right);
                id = ViewIds.iv_header;
                ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivHeader != null) {
                    id = ViewIds.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        id = ViewIds.tv_sub_title;
                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSubTitle != null) {
                            id = ViewIds.tv_detail;
                            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDetail != null) {
                                id = ViewIds.iv_center;
                                ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCenter != null) {
                                    id = ViewIds.tv_minutes;
                                    TextView tvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMinutes != null) {
                                        id = ViewIds.one_bottom;
                                        // oneBottom, oneLine and twoLine are fetched as plain View
                                        // with no cast, so their concrete type in the layout can
                                        // change without affecting this code.
                                        View oneBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (oneBottom != null) {
                                            id = ViewIds.btn_watch;
                                            ConstraintLayout btnWatch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (btnWatch != null) {
                                                id = ViewIds.iv_watch_icon;
                                                ImageView ivWatchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivWatchIcon != null) {
                                                    id = ViewIds.ll2;
                                                    ConstraintLayout ll2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (ll2 != null) {
                                                        id = ViewIds.tv_up;
                                                        TextView tvUp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUp != null) {
                                                            id = ViewIds.one_line;
                                                            View oneLine = ViewBindings.findChildViewById(rootView, id);
                                                            if (oneLine != null) {
                                                                id = ViewIds.two_line;
                                                                View twoLine = ViewBindings.findChildViewById(rootView, id);
                                                                if (twoLine != null) {
                                                                    id = ViewIds.right_top;
                                                                    // A Guideline lookup goes through the same null
                                                                    // check. A layout that drops a guideline therefore
                                                                    // fails binding just like one missing a visible
                                                                    // view.
                                                                    Guideline rightTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rightTop != null) {
                                                                        id = ViewIds.right_layout;
                                                                        ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rightLayout != null) {
                                                                            id = ViewIds.iv_play;
                                                                            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivPlay != null) {
                                                                                id = ViewIds.iv_four;
                                                                                ImageView ivFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivFour != null) {
                                                                                    id = ViewIds.tv_autoplay;
                                                                                    TextView tvAutoplay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvAutoplay != null) {
                                                                                        id = ViewIds.tv_big_title;
                                                                                        TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvBigTitle != null) {
                                                                                            id = ViewIds.tv_name;
                                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvName != null) {
                                                                                                id = ViewIds.iv_seven;
                                                                                                ImageView ivSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivSeven != null) {
                                                                                                    id = ViewIds.test;
                                                                                                    TextView test = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (test != null) {
                                                                                                        id = ViewIds.offset_hsv;
                                                                                                        // The casts assume each id maps to the declared type
                                                                                                        // in the layout. A mismatch throws
                                                                                                        // ClassCastException at this point, not the
                                                                                                        // NullPointerException below.
                                                                                                        HorizontalScrollView offsetHsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (offsetHsv != null) {
                                                                                                            id = ViewIds.offset_start;
                                                                                                            Guideline offsetStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (offsetStart != null) {
                                                                                                                id = ViewIds.offset_end;
                                                                                                                Guideline offsetEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (offsetEnd != null) {
                                                                                                                    id = ViewIds.offset_top_line;
                                                                                                                    Guideline offsetTopLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (offsetTopLine != null) {
                                                                                                                        id = ViewIds.offset_bottom_line;
                                                                                                                        Guideline offsetBottomLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (offsetBottomLine != null) {
                                                                                                                            id = ViewIds.btn_pip_open;
                                                                                                                            ImageView btnPipOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (btnPipOpen != null) {
                                                                                                                                id = ViewIds.pip_player_layout;
                                                                                                                                RelativeLayout pipPlayerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (pipPlayerLayout != null) {
                                                                                                                                    id = ViewIds.animation_view;
                                                                                                                                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (animationView != null) {
                                                                                                                                        id = ViewIds.pip_debug;
                                                                                                                                        TextView pipDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (pipDebug != null) {
                                                                                                                                            id = ViewIds.pip_hint;
                                                                                                                                            // pipHint and btn1 to btn4 are cast to
                                                                                                                                            // AppCompatTextView, not TextView. The layout must
                                                                                                                                            // inflate them as that class or a subclass, which
                                                                                                                                            // AppCompat inflation does for plain TextView tags.
                                                                                                                                            AppCompatTextView pipHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (pipHint != null) {
                                                                                                                                                id = ViewIds.scrollbar;
                                                                                                                                                HorizontalScrollViewBar scrollbar = (HorizontalScrollViewBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (scrollbar != null) {
                                                                                                                                                    id = ViewIds.iv_playing;
                                                                                                                                                    ImageView ivPlaying = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ivPlaying != null) {
                                                                                                                                                        id = ViewIds.back;
                                                                                                                                                        ConstraintLayout back = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (back != null) {
                                                                                                                                                            id = ViewIds.tv_back;
                                                                                                                                                            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvBack != null) {
                                                                                                                                                                id = ViewIds.top_line;
                                                                                                                                                                Guideline topLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (topLine != null) {
                                                                                                                                                                    id = ViewIds.btn1;
                                                                                                                                                                    AppCompatTextView btn1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (btn1 != null) {
                                                                                                                                                                        id = ViewIds.btn2;
                                                                                                                                                                        AppCompatTextView btn2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (btn2 != null) {
                                                                                                                                                                            id = ViewIds.btn3;
                                                                                                                                                                            AppCompatTextView btn3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (btn3 != null) {
                                                                                                                                                                                id = ViewIds.btn4;
                                                                                                                                                                                AppCompatTextView btn4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (btn4 != null) {
                                                                                                                                                                                    // Only reachable when all 43 lookups returned
                                                                                                                                                                                    // non-null views. The argument order must match the
                                                                                                                                                                                    // constructor parameter order exactly, because many
                                                                                                                                                                                    // parameters share a type and a swap would compile
                                                                                                                                                                                    // without error.
                                                                                                                                                                                    return new DetailPanelBinding2((ConstraintLayout) rootView, left, right, ivHeader, tvTitle, tvSubTitle, tvDetail, ivCenter, tvMinutes, oneBottom, btnWatch, ivWatchIcon, ll2, tvUp, oneLine, twoLine, rightTop, rightLayout, ivPlay, ivFour, tvAutoplay, tvBigTitle, tvName, ivSeven, test, offsetHsv, offsetStart, offsetEnd, offsetTopLine, offsetBottomLine, btnPipOpen, pipPlayerLayout, animationView, pipDebug, pipHint, scrollbar, ivPlaying, back, tvBack, topLine, btn1, btn2, btn3, btn4);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id holds whichever lookup failed last, so getResourceName reports the missing view
        // by name. Failures inside the nested left and right bindings never reach this line.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
