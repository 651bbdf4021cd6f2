package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointM instance.
 */
public interface FragmentInjectorF {
    void inject(FragmentEntryPointM fragment);
}
