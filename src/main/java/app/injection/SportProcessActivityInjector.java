/*
 * Declares the method that injects SportProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.SportProcessActivity;

public interface SportProcessActivityInjector {
    void inject(SportProcessActivity activity);
}
