/*
 * Static helper that stores the given SharedPreferencesManager in a FragmentEntryPointK's
 * preferenceStore field.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class FragmentFieldSetterA {

    public static void setField(FragmentEntryPointK instance, SharedPreferencesManager preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
