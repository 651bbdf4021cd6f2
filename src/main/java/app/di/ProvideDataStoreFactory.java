package app.di;

import app.common.PreferenceStore;
import app.common.SignalrUtil;

/**
 * Returns SignalrUtil built from the preference store, despite the data-store name.
 */
public final class ProvideDataStoreFactory implements bc.a_2 {
    public static SignalrUtil provide(AppComponent instance, PreferenceStore store) {
        return hb.b_2.d(instance.provideDataStore(store));
    }
}
