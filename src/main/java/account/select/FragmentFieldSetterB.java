package account.select;

import app.common.PreferenceStore;

/**
 * Assigns the sharedPreferencesManager field. A null argument is stored as given.
 */
public final class FragmentFieldSetterB {

    public static void setField(ShareOrderListDialogFragment instance, PreferenceStore preferenceStore) {
        instance.sharedPreferencesManager = preferenceStore;
    }
}
