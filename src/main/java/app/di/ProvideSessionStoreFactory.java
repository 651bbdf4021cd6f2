/*
 * Returns the SignalrSportsSupportUtil from AppComponent.provideSessionStore, which takes no
 * arguments. A null result throws.
 */
package app.di;

import app.common.SignalrSportsSupportUtil;

public final class ProvideSessionStoreFactory {
    public static SignalrSportsSupportUtil provide(AppComponent instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionStore());
    }
}
