package app.res;

/**
 * Resource ids (style); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class AnimRes {
    public static int bottomDialogAnimation = com.yh.dbj.R.style.bottomDialogAnimation;
    public static int dialogAnimation = com.yh.dbj.R.style.dialogAnimation;
    public static int topDialogAnimation = com.yh.dbj.R.style.topDialogAnimation;
    public static int windowAnim = com.yh.dbj.R.style.windowAnim;
}
