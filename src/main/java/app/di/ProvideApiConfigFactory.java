package app.di;

import com.google.gson.Gson;

/**
 * Builds the converter factory value from Gson, which the API service factories take as an
 * argument.
 */
public final class ProvideApiConfigFactory implements bc.a_2 {
    public static dh.a_2 provide(AppComponent instance, Gson gson) {
        return hb.b_2.d(instance.provideApiConfig(gson));
    }
}
