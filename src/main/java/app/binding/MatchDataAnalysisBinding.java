/*
 * Binds the match data analysis screen, whose root is a FrameLayout, to two sets of views. bind
 * resolves nineteen required views from res.ViewIds in a fixed order, and throws, naming the first
 * missing id, before any object is built. The public constructor then makes a second, unchecked
 * pass with ids from the app's R class for eight more views, and any of those may come back null.
 * bind is this class's only factory, and it works on a root that the caller has already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.MatchDataAnalysisDistributedItemView;

public final class MatchDataAnalysisBinding implements ViewBinding {
    /**
     * Held as a FrameLayout. bind casts the given root to this type, so a root of any other class
     * fails there.
     */
    public final FrameLayout rootView;

    /**
     * The fields from iconB through textT are the ones bind checks. When the object comes from
     * bind, each of them is non-null.
     */
    public final ImageView iconB;

    public final TextView titleC;

    /**
     * Typed as a ConstraintLayout. The explicit cast in bind throws ClassCastException if the view
     * with this id has another class.
     */
    public final ConstraintLayout panelD;

    public final ImageView iconE;

    public final TextView textF;

    public final ImageView iconG;

    public final ImageView iconH;

    public final ImageView iconI;

    public final ImageView iconJ;

    /**
     * Six fields share this custom item view type, each bound to its own id. Their lookups run
     * after the icon fields and before panelQ, so a missing one is reported only if every earlier
     * view was found.
     */
    public final MatchDataAnalysisDistributedItemView analysisK;

    public final MatchDataAnalysisDistributedItemView analysisL;

    public final MatchDataAnalysisDistributedItemView analysisM;

    public final MatchDataAnalysisDistributedItemView analysisN;

    public final MatchDataAnalysisDistributedItemView analysisO;

    public final MatchDataAnalysisDistributedItemView analysisP;

    /**
     * panelQ and panelR are required containers. Their children are not checked through them,
     * because every lookup here starts from rootView.
     */
    public final ConstraintLayout panelQ;

    public final ConstraintLayout panelR;

    public final TextView textS;

    public final TextView textT;

    // Views read by the analysis fragment, looked up by their own ids.
    public final ImageView homeExtraIcon;

    /**
     * Like homeExtraIcon, this is filled in the constructor rather than checked in bind. It is
     * null when no view below the root carries this id.
     */
    public final ImageView awayExtraIcon;

    /**
     * May be null, as the other constructor-filled fields may. Code that reads it must check for
     * null before use.
     */
    public final ConstraintLayout distributionContent;

    /**
     * Also unchecked. Its presence is independent of distributionContent, so either one, both or
     * neither may be null.
     */
    public final TextView emptyDistributionView;

    /**
     * The home and away name and logo fields follow the same rule. They are looked up by id from
     * the app's R class and never verified, so each needs a null check.
     */
    public final TextView homeTeamNameText;

    public final ImageView homeTeamLogo;

    public final TextView awayTeamNameText;

    public final ImageView awayTeamLogo;

    /**
     * The nineteen arguments are stored as given. The eight extra fields always come from
     * searching rootView, so they belong to whatever tree the root argument holds, not to the tree
     * of the other arguments.
     */
    public MatchDataAnalysisBinding(FrameLayout rootView, ImageView iconB,
            TextView titleC, ConstraintLayout panelD,
            ImageView iconE, TextView textF, ImageView iconG,
            ImageView iconH, ImageView iconI, ImageView iconJ,
            MatchDataAnalysisDistributedItemView analysisK,
            MatchDataAnalysisDistributedItemView analysisL,
            MatchDataAnalysisDistributedItemView analysisM,
            MatchDataAnalysisDistributedItemView analysisN,
            MatchDataAnalysisDistributedItemView analysisO,
            MatchDataAnalysisDistributedItemView analysisP,
            ConstraintLayout panelQ, ConstraintLayout panelR,
            TextView textS, TextView textT) {
        this.rootView = rootView;
        this.iconB = iconB;
        this.titleC = titleC;
        this.panelD = panelD;
        this.iconE = iconE;
        this.textF = textF;
        this.iconG = iconG;
        this.iconH = iconH;
        this.iconI = iconI;
        this.iconJ = iconJ;
        this.analysisK = analysisK;
        this.analysisL = analysisL;
        this.analysisM = analysisM;
        this.analysisN = analysisN;
        this.analysisO = analysisO;
        this.analysisP = analysisP;
        this.panelQ = panelQ;
        this.panelR = panelR;
        this.textS = textS;
        this.textT = textT;
        // findChildViewById searches the descendants of rootView and returns null when nothing
        // matches. No check follows, so none of these eight lookups can stop construction.
        this.homeExtraIcon = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeExtraIcon);
        this.awayExtraIcon = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayExtraIcon);
        this.distributionContent = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.distributionContent);
        this.emptyDistributionView = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.emptyDistributionView);
        this.homeTeamNameText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeTeamNameText);
        this.homeTeamLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeTeamLogo);
        this.awayTeamNameText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayTeamNameText);
        this.awayTeamLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayTeamLogo);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Runs the nineteen required lookups first. Only when all of them succeed does it call the
     * constructor, which then adds the optional views.
     */
    public static MatchDataAnalysisBinding bind(View rootView) {
        int id;
        // Every step writes id before its search. A break therefore leaves id equal to the absent
        // view's id for the message after the block, and the views after it are not searched.
        missingId: {
            id = res.ViewIds.analysis_icon_b;
            ImageView iconB = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconB == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_title_c;
            TextView titleC = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleC == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_panel_d;
            ConstraintLayout panelD = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelD == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_icon_e;
            ImageView iconE = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconE == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_text_f;
            TextView textF = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textF == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_icon_g;
            ImageView iconG = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconG == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_icon_h;
            ImageView iconH = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconH == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_icon_i;
            ImageView iconI = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconI == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_icon_j;
            ImageView iconJ = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconJ == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_k;
            // The cast throws ClassCastException, not the missing-view error, if the view with
            // this id is of another class.
            MatchDataAnalysisDistributedItemView analysisK = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisK == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_l;
            MatchDataAnalysisDistributedItemView analysisL = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisL == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_m;
            MatchDataAnalysisDistributedItemView analysisM = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisM == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_n;
            MatchDataAnalysisDistributedItemView analysisN = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisN == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_o;
            MatchDataAnalysisDistributedItemView analysisO = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisO == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_item_p;
            MatchDataAnalysisDistributedItemView analysisP = (MatchDataAnalysisDistributedItemView) ViewBindings.findChildViewById(rootView, id);
            if (analysisP == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_panel_q;
            ConstraintLayout panelQ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelQ == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_panel_r;
            ConstraintLayout panelR = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelR == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_text_s;
            TextView textS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textS == null) {
                break missingId;
            }

            id = res.ViewIds.analysis_text_t;
            TextView textT = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textT == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every required child has been found. A
            // different root class throws ClassCastException here.
            return new MatchDataAnalysisBinding((FrameLayout) rootView, iconB, titleC, panelD, iconE, textF, iconG, iconH, iconI, iconJ, analysisK, analysisL, analysisM, analysisN, analysisO, analysisP, panelQ, panelR, textS, textT);
        }

        // getResourceName gives the id in package:type/name form for the message. The
        // NullPointerException reports that the layout lacks a view bind requires.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
