/*
 * Supplies an OkHttpClient from AppComponent.provideDataSource, given the SharedPreferencesManager
 * store, and throws if it is null.
 */
package app.di;

import app.common.SharedPreferencesManager;

public final class ProvideDataSourceFactory {
    public static okhttp3.OkHttpClient provide(AppComponent instance, SharedPreferencesManager store) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDataSource(store));
    }
}
