/*
 * Single-method contract; HiltActivityEntryPoint casts its fragment component to it to inject an
 * ActivityEntryPoint.
 */
package account.select;

public interface ActivityEntryPointInjector {
    void inject(ActivityEntryPoint fragment);
}
