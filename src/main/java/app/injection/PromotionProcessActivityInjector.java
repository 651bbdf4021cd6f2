/*
 * Declares the method that injects PromotionProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.PromotionProcessActivity;

public interface PromotionProcessActivityInjector {
    void inject(PromotionProcessActivity activity);
}
