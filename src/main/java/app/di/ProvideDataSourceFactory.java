package app.di;

import app.common.PreferenceStore;

/**
 * Factory for the data source built from the preference store.
 */
public final class ProvideDataSourceFactory implements bc.a_2 {
    public static xf.z_2 provide(AppComponent instance, PreferenceStore store) {
        return hb.b_2.d(instance.provideDataSource(store));
    }
}
