package account.select;

/**
 * Lets a component inject members into a FragmentEntryPointF.
 */
public interface ViewInjectorC {
    void inject(FragmentEntryPointF fragment);
}
