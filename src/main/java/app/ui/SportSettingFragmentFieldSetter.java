/*
 * Static helper that passes a SignalrUtil to a SportSettingFragment through its setter.
 */
package app.ui;

import app.common.SignalrUtil;

public final class SportSettingFragmentFieldSetter {
    public static void setField(SportSettingFragment instance, SignalrUtil service) {
        instance.setSignalrUtil(service);
    }
}
