package app.res;

/**
 * Resource ids (drawable); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ImageIds {
    public static int iconLiveIframe = com.yh.dbj.R.drawable.icon_live_iframe;
}
