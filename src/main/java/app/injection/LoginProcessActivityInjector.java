/*
 * Declares the method that injects LoginProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.LoginProcessActivity;

public interface LoginProcessActivityInjector {
    void inject(LoginProcessActivity activity);
}
