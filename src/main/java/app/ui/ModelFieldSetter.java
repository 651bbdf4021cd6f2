/*
 * Static helper writing a SharedPreferencesManager straight into FormatterHolder's preferenceStore
 * field.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ModelFieldSetter {
    public static void setFormatter(FormatterHolder instance, SharedPreferencesManager formatter) {
        instance.preferenceStore = formatter;
    }
}
