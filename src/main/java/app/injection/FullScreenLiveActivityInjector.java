/*
 * Declares the method that injects FullScreenLiveActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.FullScreenLiveActivity;

public interface FullScreenLiveActivityInjector {
    void inject(FullScreenLiveActivity activity);
}
