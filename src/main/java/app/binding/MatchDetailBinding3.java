package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to every view of the match detail layout, found once in bind() so
 * callers never repeat ID lookups. All fields are final and non-null once construction through
 * bind() succeeds.
 */
public final class MatchDetailBinding3 implements ViewBinding {
    /**
     * Also passed in as rootLayout, so both fields point at the same ConstraintLayout instance.
     */
    public final ConstraintLayout rootView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout topPanel;

    public final ImageView iconE;

    public final ImageView iconF;

    public final ConstraintLayout panelG;

    public final TextView titleH;

    public final ConstraintLayout panelI;

    public final View dividerJ;

    public final Group groupK;

    public final LinearLayout panelL;

    public final TextView textM;

    public final ImageView iconN;

    public final TextView textO;

    public final Group groupP;

    public final View dividerQ;

    public final LinearLayout panelR;

    public final TextView textS;

    public final TextView textT;

    public final ImageView iconU;

    public final ConstraintLayout panelV;

    public final LinearLayout panelW;

    public final TextView textX;

    /**
     * Same object as rootView; bind() hands the cast root in for both parameters.
     */
    public final ConstraintLayout rootLayout;

    public final TextView textZ;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    /**
     * Assigns references only and checks nothing; bind() is the path that guarantees every
     * argument is non-null.
     */
    public MatchDetailBinding3(ConstraintLayout rootView, ImageView leftIcon,
            ImageView rightIcon, LinearLayout topPanel,
            ImageView iconE, ImageView iconF, ConstraintLayout panelG,
            TextView titleH, ConstraintLayout panelI, View dividerJ,
            Group groupK, LinearLayout panelL,
            TextView textM, ImageView iconN, TextView textO,
            Group groupP, View dividerQ, LinearLayout panelR,
            TextView textS, TextView textT, ImageView iconU,
            ConstraintLayout panelV, LinearLayout panelW,
            TextView textX, ConstraintLayout rootLayout,
            TextView textZ, TextView textA, TextView textB,
            TextView textC) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topPanel = topPanel;
        this.iconE = iconE;
        this.iconF = iconF;
        this.panelG = panelG;
        this.titleH = titleH;
        this.panelI = panelI;
        this.dividerJ = dividerJ;
        this.groupK = groupK;
        this.panelL = panelL;
        this.textM = textM;
        this.iconN = iconN;
        this.textO = textO;
        this.groupP = groupP;
        this.dividerQ = dividerQ;
        this.panelR = panelR;
        this.textS = textS;
        this.textT = textT;
        this.iconU = iconU;
        this.panelV = panelV;
        this.panelW = panelW;
        this.textX = textX;
        this.rootLayout = rootLayout;
        this.textZ = textZ;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;

    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the layout root, which is the view to attach to a parent or return from a
        // fragment.
        return rootView;
    }

    /**
     * Looks up each required child by ID in declaration order and fails on the first one missing.
     * A view of the wrong class fails at its cast with ClassCastException rather than the
     * NullPointerException below.
     */
    public static MatchDetailBinding3 bind(View rootView) {
        // Updated before every lookup so that, on failure, it still names the ID that was not
        // found.
        int id;
        // A labelled block stands in for per-view error handling: any break skips construction and
        // falls through to the shared throw.
        missingId: {
            id = res.ViewIds.detail_left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = res.ViewIds.detail_right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = res.ViewIds.detail_top_panel;
            LinearLayout topPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = res.ViewIds.detail_icon_e;
            ImageView iconE = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconE == null) {
                break missingId;
            }

            id = res.ViewIds.detail_icon_f;
            ImageView iconF = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconF == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_g;
            ConstraintLayout panelG = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelG == null) {
                break missingId;
            }

            id = res.ViewIds.detail_title_h;
            TextView titleH = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleH == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_i;
            ConstraintLayout panelI = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelI == null) {
                break missingId;
            }

            id = res.ViewIds.detail_divider_j;
            // Bound as a plain View, so any widget type with this ID is accepted and no cast can
            // fail here.
            View dividerJ = ViewBindings.findChildViewById(rootView, id);
            if (dividerJ == null) {
                break missingId;
            }

            id = res.ViewIds.detail_group_k;
            Group groupK = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupK == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_l;
            LinearLayout panelL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelL == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_m;
            TextView textM = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textM == null) {
                break missingId;
            }

            id = res.ViewIds.detail_icon_n;
            ImageView iconN = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconN == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_o;
            TextView textO = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textO == null) {
                break missingId;
            }

            id = res.ViewIds.detail_group_p;
            Group groupP = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupP == null) {
                break missingId;
            }

            id = res.ViewIds.detail_divider_q;
            // Also typed as plain View, so it accepts any widget class.
            View dividerQ = ViewBindings.findChildViewById(rootView, id);
            if (dividerQ == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_r;
            LinearLayout panelR = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelR == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_s;
            TextView textS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textS == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_t;
            TextView textT = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textT == null) {
                break missingId;
            }

            id = res.ViewIds.detail_icon_u;
            ImageView iconU = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconU == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_v;
            ConstraintLayout panelV = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelV == null) {
                break missingId;
            }

            id = res.ViewIds.detail_panel_w;
            LinearLayout panelW = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelW == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_x;
            TextView textX = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textX == null) {
                break missingId;
            }

            // The root view itself is also exposed as rootLayout
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = res.ViewIds.detail_text_z;
            TextView textZ = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textZ == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_a;
            TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textA == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_b;
            TextView textB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textB == null) {
                break missingId;
            }

            id = res.ViewIds.detail_text_c;
            TextView textC = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textC == null) {
                break missingId;
            }

            // rootLayout goes in twice, once as rootView and once under its own name.
            return new MatchDetailBinding3(rootLayout, leftIcon, rightIcon, topPanel, iconE, iconF, panelG, titleH, panelI, dividerJ, groupK, panelL, textM, iconN, textO, groupP, dividerQ, panelR, textS, textT, iconU, panelV, panelW, textX, rootLayout, textZ, textA, textB, textC);
        }

        // Converts the numeric ID back to its resource name so the message says which view is
        // missing. This only runs after a lookup returned null.
        String name = rootView.getResources().getResourceName(id);
        // Missing required views are reported as NullPointerException, so callers catching that
        // type will also catch layout mismatches.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
