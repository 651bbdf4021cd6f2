package account.select;

/**
 * Lets a component inject members into a CheckValueDialog instance.
 */
public interface FragmentInjectorC {
    void inject(CheckValueDialog fragment);
}
