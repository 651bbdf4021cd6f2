/*
 * Declares the method that injects MainApp; FragmentComponentBase inherits it.
 */
package app.injection;

import com.yh.dbj.MainApp;

public interface MainAppInjector {
    void inject(MainApp app);
}
