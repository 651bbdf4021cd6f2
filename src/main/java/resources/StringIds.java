package resources;

/**
 * Resource ids (string); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class StringIds {
    public static int currentScoreLabel = com.yh.dbj.R.string.currentScoreLabel;
    public static int totalScoreLabel = com.yh.dbj.R.string.totalScoreLabel;
}
