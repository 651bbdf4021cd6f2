/*
 * Declares the method that injects AnnouncementDetailActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.AnnouncementDetailActivity;

public interface AnnouncementDetailActivityInjector {
    void inject(AnnouncementDetailActivity activity);
}
