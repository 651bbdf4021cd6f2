/*
 * Declares the method that injects WebViewCustomServiceActivity; ActivityInjectorsBase inherits
 * it.
 */
package app.injection;

import com.yh.dbj.WebViewCustomServiceActivity;

public interface WebViewCustomServiceActivityInjector {
    void inject(WebViewCustomServiceActivity activity);
}
