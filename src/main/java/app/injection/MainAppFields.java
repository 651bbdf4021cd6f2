/*
 * Passes MainApp its AppBootstrap through the setter named setModuleApp, unchanged.
 */
package app.injection;

import com.yh.dbj.MainApp;
import com.yh.dbj.AppBootstrap;

public final class MainAppFields {
    public static void setComponent(MainApp app, AppBootstrap appBootstrap) {
        app.setModuleApp(appBootstrap);
    }
}
