/*
 * Passes WebViewAgentControlPanelActivity its SharedPreferencesManager through
 * setSharedPreferencesManager, handing the argument over unchanged and keeping no state.
 */
package app.injection;

import com.yh.dbj.WebViewAgentControlPanelActivity;

import app.common.SharedPreferencesManager;

public final class WebViewAgentControlPanelActivityFields {
    public static void setPrimary(WebViewAgentControlPanelActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }
}
