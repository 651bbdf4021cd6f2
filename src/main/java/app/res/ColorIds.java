package app.res;

/**
 * Resource ids (colour); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ColorIds {
    public static int score_default = com.yh.dbj.R.color.score_default;
    public static int score_serving = com.yh.dbj.R.color.score_serving;
    public static int textColor = com.yh.dbj.R.color.textColor;
}
