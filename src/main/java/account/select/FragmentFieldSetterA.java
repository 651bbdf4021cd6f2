package account.select;

import app.common.PreferenceStore;

/**
 * Assigns the preference store. A null argument is stored as given.
 */
public final class FragmentFieldSetterA {

    public static void setField(FragmentEntryPointK instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
