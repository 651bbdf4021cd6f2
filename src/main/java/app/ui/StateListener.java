/*
 * Single-method callback that hands a BindPhoneFragment to onStateChanged.
 */
package app.ui;

public interface StateListener {
   void onStateChanged(BindPhoneFragment text);
}
