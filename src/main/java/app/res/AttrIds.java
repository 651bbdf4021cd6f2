/*
 * Holds public static int handles for other code to read: seventeen literals, attr1 to attr17, in
 * rising but gapped order, and ten copies of R.anim entries. None is final, so an assignment
 * anywhere changes the value every later reader sees.
 */
package app.res;

public final class AttrIds {
    /**
     * These literals are bound to no resource name, so editing resources never updates them and
     * the compiler flags no mismatch.
     */
    public static int attr1 = 2130772002;
    public static int attr2 = 2130772003;
    public static int attr3 = 2130772004;
    public static int attr4 = 2130772005;
    public static int attr5 = 2130772006;
    public static int attr6 = 2130772031;
    public static int attr7 = 2130772032;
    public static int attr8 = 2130772033;
    public static int attr9 = 2130772034;
    public static int attr10 = 2130772036;
    public static int attr11 = 2130772037;
    public static int attr12 = 2130772040;
    public static int attr13 = 2130772042;
    public static int attr14 = 2130772043;
    public static int attr15 = 2130772044;
    public static int attr16 = 2130772047;
    public static int attr17 = 2130772048;
    /**
     * Renaming or deleting any referenced animation breaks compilation of this class.
     */
    public static int chatroomEnter = com.yh.dbj.R.anim.chatroom_enter;
    public static int chatroomExit = com.yh.dbj.R.anim.chatroom_exit;
    public static int countdownNumberIn = com.yh.dbj.R.anim.countdown_number_in;
    public static int downloadEnter = com.yh.dbj.R.anim.download_enter;
    public static int downloadExit = com.yh.dbj.R.anim.download_exit;
    public static int leftToRightEnter = com.yh.dbj.R.anim.left_to_right_enter;
    public static int leftToRightExit = com.yh.dbj.R.anim.left_to_right_exit;
    public static int rainTipsIn = com.yh.dbj.R.anim.rain_tips_in;
    public static int rightToLeftEnter = com.yh.dbj.R.anim.right_to_left_enter;
    public static int rightToLeftExit = com.yh.dbj.R.anim.right_to_left_exit;
}
