package app.ui;

/**
 * The generated component implements this to inject the fragment.
 */
public interface TargetInjector2 {
    void inject(WalletAddressManageFragment fragment);
}
