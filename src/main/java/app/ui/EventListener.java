/*
 * Single-method callback that receives a BettingRecordFragment through onEvent.
 */
package app.ui;

public interface EventListener {
    void onEvent(BettingRecordFragment type);
}
