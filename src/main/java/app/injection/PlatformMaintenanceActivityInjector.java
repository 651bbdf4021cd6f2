/*
 * Declares the method that injects PlatformMaintenanceActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.PlatformMaintenanceActivity;

public interface PlatformMaintenanceActivityInjector {
    void inject(PlatformMaintenanceActivity activity);
}
