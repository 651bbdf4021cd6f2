package account.select;

/**
 * Lets a component inject members into a QrCodeUrlDialog instance.
 */
public interface QrCodeUrlDialog_GeneratedInjector {
    void inject(QrCodeUrlDialog fragment);
}
