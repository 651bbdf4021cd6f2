/*
 * Component entry point that injects members into a ContactDialogFragment.
 */
package account.select;

public interface ContactDialogFragment_GeneratedInjector {
    void inject(ContactDialogFragment fragment);
}
