/*
 * Static helper that hands a SharedPreferencesManager to a FragmentModule through its setter and
 * keeps no state itself.
 */
package app.ui;

import com.yh.dbj.fragment.FragmentModule;

import app.common.SharedPreferencesManager;

public final class FragmentModuleFieldSetter {
    public static void setField(FragmentModule instance, SharedPreferencesManager service) {
        instance.setSharedPreferencesManager(service);
    }
}
