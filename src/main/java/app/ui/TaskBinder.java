/*
 * Writes a SharedPreferencesManager directly into the preferenceStore field of a TaskView.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class TaskBinder {

public static void setTask(TaskView taskView, SharedPreferencesManager listener) {
     taskView.preferenceStore =  listener;
}
}
