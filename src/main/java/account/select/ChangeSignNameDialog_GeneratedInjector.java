package account.select;

/**
 * Lets a component inject members into a ChangeSignNameDialog.
 */
public interface ChangeSignNameDialog_GeneratedInjector {
    void inject(ChangeSignNameDialog fragment);
}
