package res;

/**
 * Resource ids (raw); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class RawIds {
    public static int live_animation = com.yh.dbj.R.raw.live_animation;
}
