// Stand-in for the GeeTest GT3 captcha SDK (a vendor AAR that no registry reachable here serves).
// There is no GeeTest service and no captcha dialog here: getGeetest() ends as a solved challenge
// does, answering onDialogResult with the challenge of the register answer that the app put in
// api1Json, a validate and its seccode, which the app forwards to its backend for the second
// check. With no register answer it fails, as the SDK does. Callbacks arrive on the main thread.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean configBean;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean configBean) {
        this.configBean = configBean;
    }

    public void getGeetest() {
        final JSONObject api1 = configBean == null ? null : configBean.getApi1Json();
        final String challenge = api1 == null ? "" : api1.optString("challenge");
        String result = null;
        if (!challenge.isEmpty()) {
            String validate = UUID.randomUUID().toString().replace("-", "");
            try {
                result = new JSONObject()
                        .put("geetest_challenge", challenge)
                        .put("geetest_validate", validate)
                        .put("geetest_seccode", validate + "|jordan")
                        .toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final String dialogResult = result;
        final GT3Listener listener = configBean == null ? null : configBean.getListener();
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (dialogResult != null) {
                listener.onDialogResult(dialogResult);
            } else {
                listener.onFailed(new GT3ErrorBean("-1", "no register answer in api1Json"));
            }
        });
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
