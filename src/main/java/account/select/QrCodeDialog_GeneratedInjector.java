package account.select;

/**
 * Lets a component inject members into a QrCodeDialog instance.
 */
public interface QrCodeDialog_GeneratedInjector {
    void inject(QrCodeDialog fragment);
}
