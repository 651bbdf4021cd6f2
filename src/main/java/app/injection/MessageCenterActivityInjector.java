/*
 * Declares the method that injects MessageCenterActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.MessageCenterActivity;

public interface MessageCenterActivityInjector {
    void inject(MessageCenterActivity activity);
}
