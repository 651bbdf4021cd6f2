/*
 * Declares one injection method that takes a FormatterHolder.
 */
package app.ui;

public interface ReceiverInjector2 {
    void inject(FormatterHolder formatterHolder);
}
