/*
 * setHandler hands a SharedPreferencesManager to a PersonalReportFragment through its
 * setDialogHelper setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class PersonalReportFragmentFieldInjector {
    public static void setHandler(PersonalReportFragment instance, SharedPreferencesManager dialogHelper) {
        instance.setDialogHelper(dialogHelper);
    }
}
