package res;

/**
 * Resource ids (font); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class FontIds {
    public static int end_game_font = com.yh.dbj.R.font.end_game_font;
    public static int not_started_font = com.yh.dbj.R.font.not_started_font;
    public static int score_separator_font = com.yh.dbj.R.font.score_separator_font;
}
