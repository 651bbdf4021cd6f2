/*
 * One-method contract that accepts a HomeFragment for an implementer to inject into.
 */
package app.ui;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
