/*
 * Single-method contract through which a component injects members into a PreferencesFragment.
 */
package account.select;

public interface PreferencesFragmentInjector {
    void inject(PreferencesFragment entryPoint);
}
