/*
 * Single-method contract for injecting a BindWalletFragment instance.
 */
package app.ui;

public interface RequestInjector {
    void inject(BindWalletFragment fragment);
}
