/*
 * Returns the CoroutineDispatcher from AppComponent and throws a NullPointerException if the
 * component yields null.
 */
package app.di;

public final class ProvideDispatcherFactory {
    public static kotlinx.coroutines.CoroutineDispatcher provide(AppComponent instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
    }
}
