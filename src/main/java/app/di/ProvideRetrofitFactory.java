package app.di;

/**
 * Factory for the Retrofit instance taken from AppComponent.
 */
public final class ProvideRetrofitFactory implements bc.a_2 {
    public static xf.z_2 provide(AppComponent instance) {
        return hb.b_2.d(instance.provideRetrofit());
    }
}
