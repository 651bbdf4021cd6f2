package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointL instance.
 */
public interface FragmentInjectorD {
    void inject(FragmentEntryPointL fragment);
}
