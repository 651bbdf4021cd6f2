/*
 * One-method contract that accepts a PromotionFragment for an implementer to inject into.
 */
package app.ui;

public interface PromotionFragmentInjector {
    void inject(PromotionFragment promotionFragment);
}
