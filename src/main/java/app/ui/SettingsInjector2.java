package app.ui;

/**
 * Injects a MineFragment.
 */
public interface SettingsInjector2 {
    void inject(MineFragment fragment);
}
