/*
 * Declares the method that injects CustomServiceActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.CustomServiceActivity;

public interface CustomServiceActivityInjector {
    void inject(CustomServiceActivity activity);
}
