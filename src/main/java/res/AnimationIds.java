package res;

/**
 * Resource ids (style); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class AnimationIds {
    public static int dialogWindowAnimations = com.yh.dbj.R.style.dialogWindowAnimations;
}
