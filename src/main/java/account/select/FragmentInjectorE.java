package account.select;

/**
 * Lets a component inject members into a RebateDialog.
 */
public interface FragmentInjectorE {
    void inject(RebateDialog fragment);
}
