package app.di;

import app.common.SignalrSportsSupportUtil;

/**
 * Returns SignalrSportsSupportUtil despite the session-store name.
 */
public final class ProvideSessionStoreFactory implements bc.a_2 {
    public static SignalrSportsSupportUtil provide(AppComponent instance) {
        return hb.b_2.d(instance.provideSessionStore());
    }
}
