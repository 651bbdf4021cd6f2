package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointD instance.
 */
public interface FragmentInjectorG {
    void inject(FragmentEntryPointD fragment);
}
