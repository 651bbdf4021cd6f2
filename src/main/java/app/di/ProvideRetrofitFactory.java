/*
 * Returns the OkHttpClient from AppComponent.provideRetrofit and throws on null.
 */
package app.di;

public final class ProvideRetrofitFactory {
    public static okhttp3.OkHttpClient provide(AppComponent instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
    }
}
