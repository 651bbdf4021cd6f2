/*
 * Declares the method that injects SportMineProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.SportMineProcessActivity;

public interface SportMineProcessActivityInjector {
    void inject(SportMineProcessActivity activity);
}
