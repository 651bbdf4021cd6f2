/*
 * Single-method contract through which a component injects members into a SettingsFragment.
 */
package account.select;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
