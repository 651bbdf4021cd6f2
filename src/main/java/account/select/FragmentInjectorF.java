package account.select;

/**
 * Lets a component inject members into a QrCodeUrlDialog instance.
 */
public interface FragmentInjectorF {
    void inject(QrCodeUrlDialog fragment);
}
