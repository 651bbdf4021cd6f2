package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointB instance.
 */
public interface FragmentInjectorC {
    void inject(FragmentEntryPointB fragment);
}
