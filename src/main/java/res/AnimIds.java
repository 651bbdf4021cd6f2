package res;

/**
 * Resource ids (animation); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class AnimIds {
    public static int pressDown = com.yh.dbj.R.anim.press_down;
    public static int pressUp = com.yh.dbj.R.anim.press_up;
}
