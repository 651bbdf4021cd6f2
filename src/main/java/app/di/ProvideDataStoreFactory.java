/*
 * Supplies the SignalrUtil that AppComponent.provideDataStore creates from the
 * SharedPreferencesManager store, and throws if the result is null.
 */
package app.di;

import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class ProvideDataStoreFactory {
    public static SignalrUtil provide(AppComponent instance, SharedPreferencesManager store) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDataStore(store));
    }
}
