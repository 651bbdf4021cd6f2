package app.di;

/**
 * Factory for the dispatcher taken from AppComponent.
 */
public final class ProvideDispatcherFactory implements bc.a_2 {
    public static mg.a_2 provide(AppComponent instance) {
        return hb.b_2.d(instance.provideDispatcher());
    }
}
