/*
 * Declares the method that injects WebViewActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.WebViewActivity;

public interface WebViewActivityInjector {
    void inject(WebViewActivity activity);
}
