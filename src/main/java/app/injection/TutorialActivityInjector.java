/*
 * Declares the method that injects TutorialActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.TutorialActivity;

public interface TutorialActivityInjector {
    void inject(TutorialActivity activity);
}
