/*
 * Gets the GsonConverterFactory from AppComponent.provideApiConfig, built on the given Gson, and
 * rejects a null result.
 */
package app.di;

import com.google.gson.Gson;

public final class ProvideApiConfigFactory {
    public static retrofit2.converter.gson.GsonConverterFactory provide(AppComponent instance, Gson gson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiConfig(gson));
    }
}
