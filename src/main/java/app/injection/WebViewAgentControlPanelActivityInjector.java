/*
 * Declares the method that injects WebViewAgentControlPanelActivity; ActivityInjectorsBase
 * inherits it.
 */
package app.injection;

import com.yh.dbj.WebViewAgentControlPanelActivity;

public interface WebViewAgentControlPanelActivityInjector {
    void inject(WebViewAgentControlPanelActivity activity);
}
