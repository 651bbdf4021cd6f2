package app.di;

import com.google.gson.Gson;

/**
 * Factory for the Gson instance taken from AppComponent.
 */
public final class ProvideGsonFactory implements bc.a_2 {
    public static Gson provide(AppComponent instance) {
        return hb.b_2.d(instance.provideGson());
    }
}
