/*
 * Single-method contract; HiltCustomerServiceDialog casts its component to it to inject a
 * CustomerServiceDialog.
 */
package account.select;

public interface CustomerServiceDialogInjector {
    void inject(CustomerServiceDialog fragment);
}
