/*
 * One-method contract that accepts a SportSettingFragment for an implementer to inject into.
 */
package app.ui;

public interface SportSettingFragmentInjector {
    void inject(SportSettingFragment sportSettingFragment);
}
