package app.ui;

import app.common.PreferenceStore;

public final class HandlerFieldSetter {
    /**
     * This stores the injected store in the fragment's holder field.
     */
    public static void setHandler(BankAccountsFragment instance, PreferenceStore adapter) {
        instance.unusedAdapterHolder = adapter;
    }
}
