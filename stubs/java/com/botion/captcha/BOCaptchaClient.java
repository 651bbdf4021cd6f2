// Stand-in for the Botion captcha SDK (a vendor AAR that no registry reachable here serves).
// There is no captcha service and no web view here: each verifyWithCaptcha() ends as a solved
// challenge does, handing the success listeners the result JSON (captcha_id, lot_number,
// pass_token, gen_time, captcha_output) that the app forwards to its backend for the second check.
// Callbacks arrive on the main thread, as the SDK's do.
package com.botion.captcha;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BOCaptchaClient {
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
        final String response;
        try {
            response = new JSONObject()
                    .put("captcha_id", captchaId)
                    .put("lot_number", UUID.randomUUID().toString().replace("-", ""))
                    .put("pass_token", UUID.randomUUID().toString().replace("-", ""))
                    .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("captcha_output", UUID.randomUUID().toString())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            for (OnWebViewShowListener listener : webViewShowListeners) {
                listener.onWebViewShow();
            }
            for (OnSuccessListener listener : successListeners) {
                listener.onSuccess(true, response);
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
