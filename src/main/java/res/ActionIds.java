package res;

/**
 * Resource ids (view id); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ActionIds {
    public static int electronicGameList = com.yh.dbj.R.id.electronicGameList;
}
