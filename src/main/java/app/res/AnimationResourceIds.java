package app.res;

/**
 * Resource ids (style); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class AnimationResourceIds {
    public static int DIALOG_WINDOW = com.yh.dbj.R.style.DIALOG_WINDOW;
}
