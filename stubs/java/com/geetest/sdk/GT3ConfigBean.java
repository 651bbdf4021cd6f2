// Stand-in for the GeeTest GT3 captcha SDK (a vendor AAR that no registry reachable here serves):
// the settings of one captcha flow, and api1Json, the register answer the app fetched itself.
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {
    private int pattern;
    private boolean unCanceledOnTouchKeyCodeBack;
    private boolean canceledOnTouchOutside;
    private String lang;
    private int timeout;
    private int webviewTimeout;
    private GT3ServiceNode gt3ServiceNode;
    private GT3Listener listener;
    private JSONObject api1Json;

    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }

    public boolean getUnCanceledOnTouchKeyCodeBack() { return unCanceledOnTouchKeyCodeBack; }
    public void setUnCanceledOnTouchKeyCodeBack(boolean value) { unCanceledOnTouchKeyCodeBack = value; }

    public boolean getCanceledOnTouchOutside() { return canceledOnTouchOutside; }
    public void setCanceledOnTouchOutside(boolean value) { canceledOnTouchOutside = value; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }

    public int getWebviewTimeout() { return webviewTimeout; }
    public void setWebviewTimeout(int webviewTimeout) { this.webviewTimeout = webviewTimeout; }

    public GT3ServiceNode getGt3ServiceNode() { return gt3ServiceNode; }
    public void setGt3ServiceNode(GT3ServiceNode node) { gt3ServiceNode = node; }

    public GT3Listener getListener() { return listener; }
    public void setListener(GT3Listener listener) { this.listener = listener; }

    public JSONObject getApi1Json() { return api1Json; }
    public void setApi1Json(JSONObject api1Json) { this.api1Json = api1Json; }
}
