/*
 * Static helper that stores the given SharedPreferencesManager in a FragmentEntryPointJ's
 * preferenceStore field.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class FragmentFieldSetterC {

    public static void setField(FragmentEntryPointJ instance, SharedPreferencesManager preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
