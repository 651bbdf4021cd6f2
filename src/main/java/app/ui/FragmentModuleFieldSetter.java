package app.ui;

import com.yh.dbj.fragment.FragmentModule;

import app.common.PreferenceStore;

public final class FragmentModuleFieldSetter {
    /**
     * Assigns the given store directly, replacing any earlier value, with no null check.
     */
    public static void setField(FragmentModule instance, PreferenceStore service) {
        instance.sharedPreferencesManager = service;
    }
}
