/*
 * Single-method contract for injecting a PersonalReportFragment instance.
 */
package app.ui;

public interface ReceiverInjector {
    void inject(PersonalReportFragment fragment);
}
