/*
 * One-method contract that accepts a BettingRecordSportFragment for its implementer to inject
 * into.
 */
package app.ui;

public interface BettingRecordSportFragmentInjector {
    void inject(BettingRecordSportFragment bettingRecordSportFragment);
}
