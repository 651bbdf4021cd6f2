/*
 * Returns the OkHttpClient built by AppComponent.provideOkHttpClient and throws on null.
 */
package app.di;

public final class ProvideOkHttpClientFactory {
    public static okhttp3.OkHttpClient provide(AppComponent instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
    }
}
