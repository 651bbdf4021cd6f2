// Stand-in for the Botion captcha SDK (a vendor AAR that no registry reachable here serves).
// There is no captcha service and no web view here, so a check never passes by itself: each
// verifyWithCaptcha() reports the SDK's "closed by the user" failure (code -14460) to the failure
// listeners, unless a test has first called answerNextCheck(...) with the result a person would
// have produced. Callbacks arrive on the main thread, as the SDK's do.
package com.botion.captcha;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BOCaptchaClient {
    static final String USER_CLOSED_ERROR =
            "{\"code\":\"-14460\",\"msg\":\"The verification was closed by the user\","
                    + "\"desc\":{\"detail\":\"user cancelled\",\"indexVersion\":\"\"}}";

    private static Boolean nextStatus;
    private static String nextResponse;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnWebViewShowListener> webViewShowListeners = new ArrayList<>();
    private String captchaId;
    private BOCaptchaConfig config;
    private boolean logEnable;

    private BOCaptchaClient() {
    }

    public static BOCaptchaClient getClient(Context context) {
        return new BOCaptchaClient();
    }

    /** For tests: the next check ends with this result instead of being closed. */
    public static void answerNextCheck(boolean status, String response) {
        nextStatus = status;
        nextResponse = response;
    }

    public BOCaptchaClient init(String captchaId, BOCaptchaConfig config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public BOCaptchaClient setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public BOCaptchaClient addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    public BOCaptchaClient addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public BOCaptchaClient addOnWebViewShowListener(OnWebViewShowListener listener) {
        webViewShowListeners.add(listener);
        return this;
    }

    public BOCaptchaClient verifyWithCaptcha() {
        final Boolean status = nextStatus;
        final String response = nextResponse;
        nextStatus = null;
        nextResponse = null;
        mainHandler.post(() -> {
            if (status != null) {
                for (OnSuccessListener listener : successListeners) {
                    listener.onSuccess(status, response);
                }
            } else {
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(USER_CLOSED_ERROR);
                }
            }
        });
        return this;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        successListeners.clear();
        failureListeners.clear();
        webViewShowListeners.clear();
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }
}
