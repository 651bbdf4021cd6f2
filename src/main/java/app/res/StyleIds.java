package app.res;

/**
 * Resource ids (style); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class StyleIds {
    public static int dialogAnimation = com.yh.dbj.R.style.dialogAnimation;
}
