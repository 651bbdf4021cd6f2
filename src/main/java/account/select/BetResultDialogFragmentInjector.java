/*
 * Single-method contract through which a component injects members into a BetResultDialogFragment.
 */
package account.select;

public interface BetResultDialogFragmentInjector {
    void inject(BetResultDialogFragment fragment);
}
