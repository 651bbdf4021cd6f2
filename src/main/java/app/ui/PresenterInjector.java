/*
 * Declares one injection method that takes a SelectBankFragment.
 */
package app.ui;

public interface PresenterInjector {
    void inject(SelectBankFragment selectBankFragment);
}
