/*
 * Single-method contract for injecting a BettingRecordFragment2 instance.
 */
package app.ui;

public interface ResultInjector {
    void inject(BettingRecordFragment2 fragment);
}
