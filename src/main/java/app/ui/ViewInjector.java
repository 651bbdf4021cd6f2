/*
 * Declares a single method through which a TaskView is injected.
 */
package app.ui;

public interface ViewInjector {
    void injectTaskView(TaskView taskView);
}
