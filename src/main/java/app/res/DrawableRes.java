/*
 * Gives Java and Kotlin callers short names for drawable resource ids of the app's R class, each
 * read from R when this class is first initialised.
 */
package app.res;

/**
 * Resource ids (drawable); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class DrawableRes {
    /**
     * The field name is upper case while the resource is loading_animation, so a lookup by
     * resource name needs the lower-case form.
     */
    public static int LOADING_ANIMATION = com.yh.dbj.R.drawable.loading_animation;
    /**
     * From here the fields come in active and inactive pairs per game category, plus the close and
     * sel pair of ic_game_select_mg. None is final, so none of them can serve as a switch case
     * label, and reassigning one changes what every later reader gets.
     */
    public static int board_game_select_active = com.yh.dbj.R.drawable.board_game_select_active;
    public static int board_game_select_inactive = com.yh.dbj.R.drawable.board_game_select_inactive;
    public static int card_game_select_active = com.yh.dbj.R.drawable.card_game_select_active;
    public static int card_game_select_inactive = com.yh.dbj.R.drawable.card_game_select_inactive;
    public static int esports_game_select_active = com.yh.dbj.R.drawable.esports_game_select_active;
    public static int esports_game_select_inactive = com.yh.dbj.R.drawable.esports_game_select_inactive;
    public static int fish_game_select_active = com.yh.dbj.R.drawable.fish_game_select_active;
    public static int fish_game_select_inactive = com.yh.dbj.R.drawable.fish_game_select_inactive;
    public static int ic_game_select_mg_close = com.yh.dbj.R.drawable.ic_game_select_mg_close;
    public static int ic_game_select_mg_sel = com.yh.dbj.R.drawable.ic_game_select_mg_sel;
    public static int real_game_select_active = com.yh.dbj.R.drawable.real_game_select_active;
    public static int real_game_select_inactive = com.yh.dbj.R.drawable.real_game_select_inactive;
    public static int slot_game_select_active = com.yh.dbj.R.drawable.slot_game_select_active;
    public static int slot_game_select_inactive = com.yh.dbj.R.drawable.slot_game_select_inactive;
    public static int table_game_select_active = com.yh.dbj.R.drawable.table_game_select_active;
    public static int table_game_select_inactive = com.yh.dbj.R.drawable.table_game_select_inactive;
    public static int u = com.yh.dbj.R.drawable.u;
    public static int v = com.yh.dbj.R.drawable.v;
}
