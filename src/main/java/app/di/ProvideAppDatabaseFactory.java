/*
 * Obtains the AppDatabase from DatabaseModule using the Application and the
 * SharedPreferencesManager store. A null database throws a NullPointerException instead of being
 * injected.
 */
package app.di;

import android.app.Application;

import com.yh.dbj.data.database.AppDatabase;

import app.common.SharedPreferencesManager;

public final class ProvideAppDatabaseFactory {
    public static AppDatabase provide(DatabaseModule instance, Application application, SharedPreferencesManager store) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application, store));
    }
}
