/*
 * Declares a single injection entry point that takes a RechargeFragment.
 */
package app.ui;

public interface ServiceInjector {
    void injectRechargeFragment(RechargeFragment rechargeFragment);
}
