/*
 * Declares the method that injects WebViewH5Activity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.WebViewH5Activity;

public interface WebViewH5ActivityInjector {
    void inject(WebViewH5Activity activity);
}
