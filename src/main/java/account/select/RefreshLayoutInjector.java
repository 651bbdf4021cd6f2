/*
 * Single-method contract; HiltRefreshLayout casts its component to it to inject a RefreshLayout.
 */
package account.select;

public interface RefreshLayoutInjector {
    void inject(RefreshLayout entryPoint);
}
