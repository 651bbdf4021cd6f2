package app.di;

/**
 * Factory for the HTTP client value taken from AppComponent.
 */
public final class ProvideOkHttpClientFactory implements bc.a_2 {
    public static xf.z_2 provide(AppComponent instance) {
        return hb.b_2.d(instance.provideOkHttpClient());
    }
}
