package app.di;

import android.app.Application;

import com.yh.dbj.data.database.AppDatabase;

import app.common.PreferenceStore;

/**
 * Builds AppDatabase from DatabaseModule; it needs both the application and the preference store.
 */
public final class ProvideAppDatabaseFactory implements bc.a_2 {
    public static AppDatabase provide(DatabaseModule instance, Application application, PreferenceStore store) {
        return hb.b_2.d(instance.provideAppDatabase(application, store));
    }
}
