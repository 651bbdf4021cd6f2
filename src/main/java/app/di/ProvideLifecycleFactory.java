package app.di;

/**
 * Needs no arguments because it reads the static CoreModule.instance.
 */
public final class ProvideLifecycleFactory implements bc.a_2 {
    public static lf.h0_2 provide() {
        return hb.b_2.d(CoreModule.instance.provideCoreResource());
    }
}
