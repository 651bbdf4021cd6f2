/*
 * Declares the method that injects WebViewH5GameActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.WebViewH5GameActivity;

public interface WebViewH5GameActivityInjector {
    void inject(WebViewH5GameActivity activity);
}
