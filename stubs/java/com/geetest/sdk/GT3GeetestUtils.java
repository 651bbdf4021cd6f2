// Stand-in for the GeeTest GT3 captcha SDK (a vendor AAR that no registry reachable here serves).
// There is no GeeTest service and no captcha dialog here, so a check never passes by itself:
// getGeetest() reports a failure to the listener, unless a test has first called
// answerNextCheck(...) with the dialog result a person would have produced, which then goes to
// onDialogResult. Callbacks arrive on the main thread, as the SDK's do.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GT3GeetestUtils {
    private static String nextDialogResult;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean configBean;

    public GT3GeetestUtils(Context context) {
    }

    /** For tests: the next getGeetest() ends with this dialog result instead of failing. */
    public static void answerNextCheck(String dialogResult) {
        nextDialogResult = dialogResult;
    }

    public void init(GT3ConfigBean configBean) {
        this.configBean = configBean;
    }

    public void getGeetest() {
        final String result = nextDialogResult;
        nextDialogResult = null;
        final GT3Listener listener = configBean == null ? null : configBean.getListener();
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (result != null) {
                listener.onDialogResult(result);
            } else {
                listener.onFailed(new GT3ErrorBean("-1", "no GeeTest service here"));
            }
        });
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
