/*
 * Declares the method that injects ComplexMainActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.ComplexMainActivity;

public interface ComplexMainActivityInjector {
    void inject(ComplexMainActivity activity);
}
