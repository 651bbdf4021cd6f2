/*
 * Declares the method that injects SplashActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
