/*
 * Declares the method that injects MailDetailActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.MailDetailActivity;

public interface MailDetailActivityInjector {
    void inject(MailDetailActivity activity);
}
