package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointN instance.
 */
public interface FragmentInjectorI {
    void inject(FragmentEntryPointN fragment);
}
