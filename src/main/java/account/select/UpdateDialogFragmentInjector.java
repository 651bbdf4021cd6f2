/*
 * Single-method contract through which a component injects members into an UpdateDialogFragment.
 */
package account.select;

public interface UpdateDialogFragmentInjector {
    void inject(UpdateDialogFragment fragment);
}
