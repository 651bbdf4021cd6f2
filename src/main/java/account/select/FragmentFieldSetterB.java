/*
 * Static helper that hands the given SharedPreferencesManager to a ShareOrderListDialogFragment
 * through its setter.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class FragmentFieldSetterB {

    public static void setField(ShareOrderListDialogFragment instance, SharedPreferencesManager preferenceStore) {
        instance.setSharedPreferencesManager(preferenceStore);
    }
}
