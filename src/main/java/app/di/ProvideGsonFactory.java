/*
 * Returns the Gson instance from AppComponent.provideGson and rejects null.
 */
package app.di;

import com.google.gson.Gson;

public final class ProvideGsonFactory {
    public static Gson provide(AppComponent instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
