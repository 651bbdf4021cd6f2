package app.ui;

/**
 * The fragment component is cast to this type to inject a BettingRecordFragment3.
 */
public interface BettingRecordFragment3Injector {
    void inject(BettingRecordFragment3 fragment);
}
