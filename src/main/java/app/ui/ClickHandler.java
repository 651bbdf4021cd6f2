/*
 * Callback taking a ModifyAccountFragment; OrderHiltFragment's inject method passes itself to it.
 */
package app.ui;

public interface ClickHandler {
    void onClick(ModifyAccountFragment user);
}
