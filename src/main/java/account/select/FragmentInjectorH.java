package account.select;

/**
 * Lets a component inject members into a ContactDialogFragment.
 */
public interface FragmentInjectorH {
    void inject(ContactDialogFragment fragment);
}
