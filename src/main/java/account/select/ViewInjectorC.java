package account.select;

/**
 * Lets a component inject members into a ChangeSignNameDialog.
 */
public interface ViewInjectorC {
    void inject(ChangeSignNameDialog fragment);
}
