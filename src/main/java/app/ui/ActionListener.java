/*
 * Single-method callback receiving a SettingDetailFragment through onAction.
 */
package app.ui;

public interface ActionListener {
    void onAction(SettingDetailFragment type);
}
