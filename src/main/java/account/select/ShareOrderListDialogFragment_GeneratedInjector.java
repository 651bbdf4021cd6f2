/*
 * Component entry point that injects members into a ShareOrderListDialogFragment.
 */
package account.select;

public interface ShareOrderListDialogFragment_GeneratedInjector {
    void inject(ShareOrderListDialogFragment fragment);
}
