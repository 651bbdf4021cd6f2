package account.select;

/**
 * Lets a component inject members into a ShareOrderListDialogFragment.
 */
public interface FragmentInjectorA2 {
    void inject(ShareOrderListDialogFragment fragment);
}
