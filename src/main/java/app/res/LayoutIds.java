package app.res;

/**
 * Layout resource id; mutable static, not a compile-time constant.
 */
public final class LayoutIds {
    public static int layout1 = 2130903044;
}
