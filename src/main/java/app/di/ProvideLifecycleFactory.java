/*
 * Takes no arguments and reads the CoroutineDispatcher from provideCoreResource on the CoreModule
 * singleton, rejecting null.
 */
package app.di;

public final class ProvideLifecycleFactory {
    public static kotlinx.coroutines.CoroutineDispatcher provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCoreResource());
    }
}
