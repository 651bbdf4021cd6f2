/*
 * Declares one injection method that takes a BankAccountsFragment.
 */
package app.ui;

public interface ProviderInjector {
    void inject(BankAccountsFragment bankAccountsFragment);
}
