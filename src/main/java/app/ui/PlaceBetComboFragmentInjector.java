/*
 * One-method contract that accepts a PlaceBetComboFragment for an implementer to inject into.
 */
package app.ui;

public interface PlaceBetComboFragmentInjector {
    void inject(PlaceBetComboFragment placeBetComboFragment);
}
