/*
 * Single-method callback that hands a FastCardShortcutFragment to onTask.
 */
package app.ui;

public interface TaskListener {
    void onTask(FastCardShortcutFragment task);
}
