package account.select;

/**
 * Lets a component inject members into a CustomerServiceInfoDialog instance.
 */
public interface CustomerServiceInfoDialog_GeneratedInjector {
    void inject(CustomerServiceInfoDialog fragment);
}
