/*
 * Contract with one method that takes a BaseHomeFragment to inject into.
 */
package app.ui;

public interface BaseHomeFragmentInjector {
    void inject(BaseHomeFragment baseHomeFragment);
}
