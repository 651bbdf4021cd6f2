package app.ui;

import app.common.PreferenceStore;

public final class ModelFieldSetter {
    /**
     * This sets the holder's preference field during member injection.
     */
    public static void setFormatter(FormatterHolder instance, PreferenceStore formatter) {
        instance.preferenceStore = formatter;
    }
}
