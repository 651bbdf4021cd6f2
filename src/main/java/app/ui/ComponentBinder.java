/*
 * Binds a DonateFragment; HiltFragment.inject calls it through its generated component.
 */
package app.ui;

public interface ComponentBinder {
    void bind(DonateFragment fragment);
}
