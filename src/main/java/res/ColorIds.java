package res;

/**
 * Resource ids (colour); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ColorIds {
    public static int color535353 = com.yh.dbj.R.color.color535353;
    public static int colorFFFFFF = com.yh.dbj.R.color.colorFFFFFF;
    public static int defaultTextColor = com.yh.dbj.R.color.defaultTextColor;
    public static int eventInfoAwayScore = com.yh.dbj.R.color.eventInfoAwayScore;
    public static int eventInfoHomeScore = com.yh.dbj.R.color.eventInfoHomeScore;
    public static int highlightColor = com.yh.dbj.R.color.highlightColor;
    public static int live_text = com.yh.dbj.R.color.live_text;
    public static int tagNameColor = com.yh.dbj.R.color.tagNameColor;
    public static int video_entry_text = com.yh.dbj.R.color.video_entry_text;
}
