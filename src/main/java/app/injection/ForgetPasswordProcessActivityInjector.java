/*
 * Declares the method that injects ForgetPasswordProcessActivity; ActivityInjectorsBase inherits
 * it.
 */
package app.injection;

import com.yh.dbj.ForgetPasswordProcessActivity;

public interface ForgetPasswordProcessActivityInjector {
    void inject(ForgetPasswordProcessActivity activity);
}
