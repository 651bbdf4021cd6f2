/*
 * Single-method contract through which a component injects members into a
 * SelectAccountDialogFragment.
 */
package account.select;

public interface SelectAccountDialogFragmentInjector {
    void inject(SelectAccountDialogFragment fragment);
}
