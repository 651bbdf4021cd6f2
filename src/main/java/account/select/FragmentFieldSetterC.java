package account.select;

import app.common.PreferenceStore;

/**
 * Assigns the preference store. A null argument is stored as given.
 */
public final class FragmentFieldSetterC {

    public static void setField(FragmentEntryPointJ instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
