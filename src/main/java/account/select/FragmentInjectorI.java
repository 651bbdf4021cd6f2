package account.select;

/**
 * Lets a component inject members into a CustomerServiceInfoDialog instance.
 */
public interface FragmentInjectorI {
    void inject(CustomerServiceInfoDialog fragment);
}
