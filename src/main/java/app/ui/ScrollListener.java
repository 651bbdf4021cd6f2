/*
 * Single-method callback that hands an AccFeedbackFragment to onScroll.
 */
package app.ui;

public interface ScrollListener {
    void onScroll(AccFeedbackFragment type);
}
