/*
 * Holds public static int fields: fifty literals named bool1 to bool50, then references to entries
 * of the generated R.color class. Nothing is final, so reassigning a field anywhere changes it for
 * all readers, and the class keeps no other state.
 */
package app.res;

public final class BoolIds {
    /**
     * bool1 to bool24 rise in value, with bool14 to bool18 consecutive; the literals track no
     * resource name, so resource changes leave them untouched.
     */
    public static int bool1 = 2131100023;
    public static int bool2 = 2131100027;
    public static int bool3 = 2131100038;
    public static int bool4 = 2131100051;
    public static int bool5 = 2131100053;
    public static int bool6 = 2131100060;
    public static int bool7 = 2131100072;
    public static int bool8 = 2131100084;
    public static int bool9 = 2131100091;
    public static int bool10 = 2131100096;
    public static int bool11 = 2131100101;
    public static int bool12 = 2131100170;
    public static int bool13 = 2131100171;
    public static int bool14 = 2131100592;
    public static int bool15 = 2131100593;
    public static int bool16 = 2131100594;
    public static int bool17 = 2131100595;
    public static int bool18 = 2131100596;
    public static int bool19 = 2131100829;
    public static int bool20 = 2131100861;
    public static int bool21 = 2131100862;
    public static int bool22 = 2131100863;
    public static int bool23 = 2131100866;
    public static int bool24 = 2131100874;
    /**
     * From bool25 the values drop below bool1 and then rise again to bool50, so the field number
     * says nothing about value order; look up a literal by its value, not its position.
     */
    public static int bool25 = 2131099682;
    public static int bool26 = 2131099721;
    public static int bool27 = 2131099722;
    public static int bool28 = 2131099727;
    public static int bool29 = 2131099731;
    public static int bool30 = 2131099766;
    public static int bool31 = 2131099772;
    public static int bool32 = 2131099779;
    public static int bool33 = 2131099785;
    public static int bool34 = 2131099812;
    public static int bool35 = 2131099814;
    public static int bool36 = 2131099831;
    public static int bool37 = 2131099834;
    public static int bool38 = 2131099859;
    public static int bool39 = 2131099869;
    public static int bool40 = 2131099895;
    public static int bool41 = 2131099910;
    public static int bool42 = 2131099925;
    public static int bool43 = 2131099944;
    public static int bool44 = 2131099966;
    public static int bool45 = 2131099967;
    public static int bool46 = 2131099970;
    public static int bool47 = 2131099982;
    public static int bool48 = 2131099994;
    public static int bool49 = 2131100006;
    public static int bool50 = 2131100012;
    /**
     * Each color field holds a resource identifier, not a color; resolve it first, for example
     * with ContextCompat.getColor, because passing the raw int where an ARGB color is expected
     * paints an arbitrary color. Removing a referenced color resource breaks compilation here.
     */
    public static int B = com.yh.dbj.R.color.B;
    public static int COLOR_NORMAL = com.yh.dbj.R.color.COLOR_NORMAL;
    public static int COLOR_ROLLING_SCORE = com.yh.dbj.R.color.COLOR_ROLLING_SCORE;
    public static int COLOR_SELECTED = com.yh.dbj.R.color.COLOR_SELECTED;
    /**
     * DEFAULT_TEXT_COLOR and default_text_color read two distinct R entries, since Java names are
     * case sensitive; editing one resource leaves the other field unchanged.
     */
    public static int DEFAULT_TEXT_COLOR = com.yh.dbj.R.color.DEFAULT_TEXT_COLOR;
    public static int GOOD_COLOR = com.yh.dbj.R.color.GOOD_COLOR;
    public static int HARMFUL_COLOR = com.yh.dbj.R.color.HARMFUL_COLOR;
    public static int NEUTRAL_COLOR = com.yh.dbj.R.color.NEUTRAL_COLOR;
    /**
     * The one-letter fields each read the R.color entry of the identical letter, so search usages
     * by that letter in both places.
     */
    public static int W = com.yh.dbj.R.color.W;
    public static int amountNegative = com.yh.dbj.R.color.amountNegative;
    public static int amountNeutral = com.yh.dbj.R.color.amountNeutral;
    public static int amountPositive = com.yh.dbj.R.color.amountPositive;
    public static int amountZero = com.yh.dbj.R.color.amountZero;
    public static int c = com.yh.dbj.R.color.c;
    /**
     * colorWin, colorLose and colorNeutral are separate entries from GOOD_COLOR, HARMFUL_COLOR and
     * NEUTRAL_COLOR above; a change to one set does not carry over to the other.
     */
    public static int colorLose = com.yh.dbj.R.color.colorLose;
    public static int colorNeutral = com.yh.dbj.R.color.colorNeutral;
    public static int colorWin = com.yh.dbj.R.color.colorWin;
    public static int confirmingColor = com.yh.dbj.R.color.confirmingColor;
    public static int default_text_color = com.yh.dbj.R.color.default_text_color;
    public static int description_default_text = com.yh.dbj.R.color.description_default_text;
    public static int description_empty_text = com.yh.dbj.R.color.description_empty_text;
    public static int ellipsizedText = com.yh.dbj.R.color.ellipsizedText;
    public static int end_layout_filter_bg = com.yh.dbj.R.color.end_layout_filter_bg;
    /**
     * evenBackground and rowBackgroundEven likewise read different resources.
     */
    public static int evenBackground = com.yh.dbj.R.color.evenBackground;
    public static int f = com.yh.dbj.R.color.f;
    public static int failColor = com.yh.dbj.R.color.failColor;
    public static int fontTabSelected = com.yh.dbj.R.color.fontTabSelected;
    public static int footerActive = com.yh.dbj.R.color.footerActive;
    public static int footerDefault = com.yh.dbj.R.color.footerDefault;
    public static int highlightColor = com.yh.dbj.R.color.highlightColor;
    public static int highlight_text = com.yh.dbj.R.color.highlight_text;
    public static int hintTextColor = com.yh.dbj.R.color.hintTextColor;
    public static int indicator_active = com.yh.dbj.R.color.indicator_active;
    public static int indicator_inactive = com.yh.dbj.R.color.indicator_inactive;
    public static int inputNameTextColor = com.yh.dbj.R.color.inputNameTextColor;
    public static int live_time_text = com.yh.dbj.R.color.live_time_text;
    public static int p = com.yh.dbj.R.color.p;
    public static int pinnedColor = com.yh.dbj.R.color.pinnedColor;
    public static int popupBackground = com.yh.dbj.R.color.popupBackground;
    /**
     * primary_text and textColorPrimary are also distinct entries.
     */
    public static int primary_text = com.yh.dbj.R.color.primary_text;
    public static int realNameTextColor = com.yh.dbj.R.color.realNameTextColor;
    public static int resultTextColor = com.yh.dbj.R.color.resultTextColor;
    public static int rowBackgroundEven = com.yh.dbj.R.color.rowBackgroundEven;
    public static int rowBackgroundOdd = com.yh.dbj.R.color.rowBackgroundOdd;
    public static int secondary_text = com.yh.dbj.R.color.secondary_text;
    /**
     * selectedText, textSelected, tabTextSelected, COLOR_SELECTED and fontTabSelected are five
     * separate resources, as are unselectedText and textUnselected, so changing one of them
     * updates only the fields that read it.
     */
    public static int selectedText = com.yh.dbj.R.color.selectedText;
    public static int successColor = com.yh.dbj.R.color.successColor;
    public static int t = com.yh.dbj.R.color.t;
    public static int tabTextNormal = com.yh.dbj.R.color.tabTextNormal;
    public static int tabTextSelected = com.yh.dbj.R.color.tabTextSelected;
    public static int textColorInactive = com.yh.dbj.R.color.textColorInactive;
    public static int textColorPrimary = com.yh.dbj.R.color.textColorPrimary;
    public static int textSelected = com.yh.dbj.R.color.textSelected;
    public static int textUnselected = com.yh.dbj.R.color.textUnselected;
    public static int title_background = com.yh.dbj.R.color.title_background;
    public static int unpinnedColor = com.yh.dbj.R.color.unpinnedColor;
    public static int unselectedText = com.yh.dbj.R.color.unselectedText;
    public static int v = com.yh.dbj.R.color.v;
    public static int z = com.yh.dbj.R.color.z;
}
