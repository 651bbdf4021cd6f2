/*
 * Holds public static int fields: sixty literals, dimen1 to dimen60, then references to entries of
 * the generated R.dimen class. All are mutable statics with no logic, so the only rule they carry
 * is that readers get whatever value was last assigned.
 */
package app.res;

public final class DimenIds {
    /**
     * dimen1 to dimen26 rise steadily; being literals, they follow no resource name and are never
     * updated by resource edits.
     */
    public static int dimen1 = 2131167334;
    public static int dimen2 = 2131167418;
    public static int dimen3 = 2131167468;
    public static int dimen4 = 2131167469;
    public static int dimen5 = 2131167471;
    public static int dimen6 = 2131167520;
    public static int dimen7 = 2131167523;
    public static int dimen8 = 2131167524;
    public static int dimen9 = 2131167525;
    public static int dimen10 = 2131167527;
    public static int dimen11 = 2131167533;
    public static int dimen12 = 2131167534;
    public static int dimen13 = 2131167537;
    public static int dimen14 = 2131167541;
    public static int dimen15 = 2131167544;
    public static int dimen16 = 2131167546;
    public static int dimen17 = 2131167548;
    public static int dimen18 = 2131167549;
    public static int dimen19 = 2131167553;
    public static int dimen20 = 2131167557;
    public static int dimen21 = 2131167561;
    public static int dimen22 = 2131167571;
    public static int dimen23 = 2131167583;
    public static int dimen24 = 2131167596;
    public static int dimen25 = 2131167611;
    public static int dimen26 = 2131167616;
    /**
     * Order breaks here: from dimen27 to dimen43 each odd-numbered field holds a value below
     * dimen1 while each even-numbered one continues above dimen26, and dimen44 to dimen60 rise
     * again while staying below dimen1. Find a literal by its value rather than by its neighbours.
     */
    public static int dimen27 = 2131165361;
    public static int dimen28 = 2131167620;
    public static int dimen29 = 2131165379;
    public static int dimen30 = 2131167633;
    public static int dimen31 = 2131165423;
    public static int dimen32 = 2131167638;
    public static int dimen33 = 2131165435;
    public static int dimen34 = 2131167689;
    public static int dimen35 = 2131165447;
    public static int dimen36 = 2131168325;
    public static int dimen37 = 2131165483;
    public static int dimen38 = 2131168327;
    public static int dimen39 = 2131165485;
    public static int dimen40 = 2131168337;
    public static int dimen41 = 2131165555;
    public static int dimen42 = 2131168338;
    public static int dimen43 = 2131165581;
    public static int dimen44 = 2131165613;
    public static int dimen45 = 2131165667;
    public static int dimen46 = 2131165711;
    public static int dimen47 = 2131165713;
    public static int dimen48 = 2131165771;
    public static int dimen49 = 2131165802;
    public static int dimen50 = 2131165823;
    public static int dimen51 = 2131165867;
    public static int dimen52 = 2131165957;
    public static int dimen53 = 2131166001;
    public static int dimen54 = 2131166101;
    public static int dimen55 = 2131166211;
    public static int dimen56 = 2131166285;
    public static int dimen57 = 2131166889;
    public static int dimen58 = 2131167043;
    public static int dimen59 = 2131167243;
    public static int dimen60 = 2131167265;
    /**
     * The R.dimen fields hold identifiers, not sizes; read them through Resources, for example
     * getDimensionPixelSize or getDimension, to get a measured value. A missing referenced
     * resource breaks compilation of this class.
     */
    public static int AMOUNT_EMPTY_TEXT_SIZE = com.yh.dbj.R.dimen.AMOUNT_EMPTY_TEXT_SIZE;
    public static int AMOUNT_FILLED_TEXT_SIZE = com.yh.dbj.R.dimen.AMOUNT_FILLED_TEXT_SIZE;
    public static int BALANCE_ICON_WIDTH = com.yh.dbj.R.dimen.BALANCE_ICON_WIDTH;
    public static int BALANCE_TEXT_SIZE = com.yh.dbj.R.dimen.BALANCE_TEXT_SIZE;
    public static int I = com.yh.dbj.R.dimen.I;
    public static int N = com.yh.dbj.R.dimen.N;
    public static int P = com.yh.dbj.R.dimen.P;
    public static int Q = com.yh.dbj.R.dimen.Q;
    /**
     * Inside this class a bare R names this int field, so the generated resource class has to stay
     * written out as com.yh.dbj.R; an unqualified R.dimen here would not compile.
     */
    public static int R = com.yh.dbj.R.dimen.R;
    public static int U = com.yh.dbj.R.dimen.U;
    public static int X = com.yh.dbj.R.dimen.X;
    public static int Z = com.yh.dbj.R.dimen.Z;
    public static int amountGridSpacing = com.yh.dbj.R.dimen.amountGridSpacing;
    public static int betTypeGridSpacing = com.yh.dbj.R.dimen.betTypeGridSpacing;
    public static int betTypeRowSpacing = com.yh.dbj.R.dimen.betTypeRowSpacing;
    public static int bottomMargin = com.yh.dbj.R.dimen.bottomMargin;
    public static int card_badge_margin = com.yh.dbj.R.dimen.card_badge_margin;
    public static int channelSpacing = com.yh.dbj.R.dimen.channelSpacing;
    /**
     * confirmDialogWidthRatio, dialogWidthRatio, dialogWidthPercent and serviceDialogWidthRatio
     * are four separate entries; changing one resource leaves the others as they are.
     */
    public static int confirmDialogWidthRatio = com.yh.dbj.R.dimen.confirmDialogWidthRatio;
    public static int defaultHeaderHeight = com.yh.dbj.R.dimen.defaultHeaderHeight;
    public static int depositTypeSpacing = com.yh.dbj.R.dimen.depositTypeSpacing;
    public static int dialogWidthPercent = com.yh.dbj.R.dimen.dialogWidthPercent;
    public static int dialogWidthRatio = com.yh.dbj.R.dimen.dialogWidthRatio;
    public static int e0 = com.yh.dbj.R.dimen.e0;
    public static int fabBadgeSize = com.yh.dbj.R.dimen.fabBadgeSize;
    public static int fabHeight = com.yh.dbj.R.dimen.fabHeight;
    public static int fabOffsetY = com.yh.dbj.R.dimen.fabOffsetY;
    public static int fabWidth = com.yh.dbj.R.dimen.fabWidth;
    /**
     * grid_spacing is separate from amountGridSpacing and betTypeGridSpacing.
     */
    public static int grid_spacing = com.yh.dbj.R.dimen.grid_spacing;
    /**
     * heightDefault and heightZh are distinct resources; this class does not choose between them,
     * so that choice lies with the code that reads them.
     */
    public static int heightDefault = com.yh.dbj.R.dimen.heightDefault;
    public static int heightZh = com.yh.dbj.R.dimen.heightZh;
    public static int itemEndPadding = com.yh.dbj.R.dimen.itemEndPadding;
    public static int listBottomPadding = com.yh.dbj.R.dimen.listBottomPadding;
    public static int listItemSpacing = com.yh.dbj.R.dimen.listItemSpacing;
    /**
     * loadingSizeLandscape and loadingSizePortrait are two entries; nothing here switches between
     * them by orientation.
     */
    public static int loadingSizeLandscape = com.yh.dbj.R.dimen.loadingSizeLandscape;
    public static int loadingSizePortrait = com.yh.dbj.R.dimen.loadingSizePortrait;
    public static int oddsSpacing = com.yh.dbj.R.dimen.oddsSpacing;
    public static int period_time_text_size = com.yh.dbj.R.dimen.period_time_text_size;
    public static int serviceDialogWidthRatio = com.yh.dbj.R.dimen.serviceDialogWidthRatio;
    public static int settlementPanelWidth = com.yh.dbj.R.dimen.settlementPanelWidth;
    public static int sportTypeWidth = com.yh.dbj.R.dimen.sportTypeWidth;
    public static int teamItemSpacing = com.yh.dbj.R.dimen.teamItemSpacing;
    public static int timeSearchWidth = com.yh.dbj.R.dimen.timeSearchWidth;
    public static int toolbarWidth = com.yh.dbj.R.dimen.toolbarWidth;
}
