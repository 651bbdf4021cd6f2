/*
 * Declares the method that injects ElseProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.ElseProcessActivity;

public interface ElseProcessActivityInjector {
    void inject(ElseProcessActivity activity);
}
