/*
 * Declares the method that injects PreLoadingDataActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.PreLoadingDataActivity;

public interface PreLoadingDataActivityInjector {
    void inject(PreLoadingDataActivity activity);
}
