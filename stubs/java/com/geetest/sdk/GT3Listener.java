// Stand-in for the GeeTest GT3 captcha SDK (a vendor AAR that no registry reachable here serves):
// the callbacks of one captcha flow.
package com.geetest.sdk;

public abstract class GT3Listener {
    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int code);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onButtonClick();

    public void onDialogReady(String duration) {
    }

    public void onDialogResult(String result) {
    }
}
