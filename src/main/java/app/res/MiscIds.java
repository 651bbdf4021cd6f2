/*
 * Holds four int literals and seven fields copying entries of the generated R.integer class; all
 * are non-final statics.
 */
package app.res;

public final class MiscIds {
    public static int misc1 = 2131427342;
    public static int misc2 = 2131427343;
    public static int misc3 = 2131427349;
    public static int misc4 = 2131427415;
    public static int home_logo_height = com.yh.dbj.R.integer.home_logo_height;
    public static int shortcutMinBottom = com.yh.dbj.R.integer.shortcutMinBottom;
    /**
     * shortcutMinTop and shortcut_min_top, like the two verification code length fields, read
     * separate resources, so one can change without the other.
     */
    public static int shortcutMinTop = com.yh.dbj.R.integer.shortcutMinTop;
    public static int shortcut_bottom_margin = com.yh.dbj.R.integer.shortcut_bottom_margin;
    public static int shortcut_min_top = com.yh.dbj.R.integer.shortcut_min_top;
    public static int verificationCodeLength = com.yh.dbj.R.integer.verificationCodeLength;
    public static int verification_code_length = com.yh.dbj.R.integer.verification_code_length;
}
