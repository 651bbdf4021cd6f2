package app.ui;

import app.common.PreferenceStore;

public final class TaskBinder {

/**
 * Sets the view's field directly, replacing any value it already held.
 */
public static void setTask(TaskView taskView, PreferenceStore listener) {
     taskView.preferenceStore =  listener;
}
}
