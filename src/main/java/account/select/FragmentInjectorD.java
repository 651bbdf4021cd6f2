package account.select;

/**
 * Lets a component inject members into a QrCodeDialog instance.
 */
public interface FragmentInjectorD {
    void inject(QrCodeDialog fragment);
}
