package app.ui;

import app.common.PreferenceStore;

public final class PersonalReportFragmentFieldInjector {
    /**
     * Stores the preference store on the fragment's dialogHelper field.
     */
    public static void setHandler(PersonalReportFragment instance, PreferenceStore dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
