/*
 * Declares the method that injects ElectronicGameListActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.ElectronicGameListActivity;

public interface ElectronicGameListActivityInjector {
    void inject(ElectronicGameListActivity activity);
}
