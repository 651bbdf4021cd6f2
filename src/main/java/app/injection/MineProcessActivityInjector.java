/*
 * Declares the method that injects MineProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.MineProcessActivity;

public interface MineProcessActivityInjector {
    void inject(MineProcessActivity activity);
}
