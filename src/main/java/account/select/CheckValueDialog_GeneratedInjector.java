package account.select;

/**
 * Lets a component inject members into a CheckValueDialog instance.
 */
public interface CheckValueDialog_GeneratedInjector {
    void inject(CheckValueDialog fragment);
}
