package res;

/**
 * Resource ids (array); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ArrayIds {
    public static int ossUrlArray = com.yh.dbj.R.array.ossUrlArray;
}
