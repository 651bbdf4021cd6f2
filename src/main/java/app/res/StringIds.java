/*
 * Gives Java and Kotlin callers short names for string resource ids of the app's R class, each
 * read from R when the class is first initialised. Since none is final, none can be a switch case
 * label.
 */
package app.res;

/**
 * Resource ids (string); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class StringIds {
    public static int cancel = com.yh.dbj.R.string.cancel;
    public static int codeSent = com.yh.dbj.R.string.codeSent;
    public static int confirm = com.yh.dbj.R.string.confirm;
    public static int countdownSeconds = com.yh.dbj.R.string.countdownSeconds;
    public static int getCode = com.yh.dbj.R.string.getCode;
    /**
     * Fields run in name order, so the 16To30 range is declared before 1To15. Code that lists the
     * six minute ranges in time order has to name them itself rather than follow this order.
     */
    public static int goalsMinutes16To30 = com.yh.dbj.R.string.goalsMinutes16To30;
    public static int goalsMinutes1To15 = com.yh.dbj.R.string.goalsMinutes1To15;
    public static int goalsMinutes31To45 = com.yh.dbj.R.string.goalsMinutes31To45;
    public static int goalsMinutes46To60 = com.yh.dbj.R.string.goalsMinutes46To60;
    public static int goalsMinutes61To75 = com.yh.dbj.R.string.goalsMinutes61To75;
    public static int goalsMinutes76To90 = com.yh.dbj.R.string.goalsMinutes76To90;
    public static int loading = com.yh.dbj.R.string.loading;
    public static int noData = com.yh.dbj.R.string.noData;
    public static int noNetwork = com.yh.dbj.R.string.noNetwork;
    public static int resendCode = com.yh.dbj.R.string.resendCode;
    public static int serviceButtonHtml = com.yh.dbj.R.string.serviceButtonHtml;
    public static int status_not_started = com.yh.dbj.R.string.status_not_started;
    public static int status_penalty = com.yh.dbj.R.string.status_penalty;
}
