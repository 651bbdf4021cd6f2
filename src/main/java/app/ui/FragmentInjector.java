/*
 * Declares the injection entry point that CachedBindingHiltFragment calls for a
 * BettingRecordsFragment.
 */
package app.ui;

public interface FragmentInjector {
    void injectBettingRecordsFragment(BettingRecordsFragment fragment);
}
