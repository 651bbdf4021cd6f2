/*
 * Declares one injection method that takes a PromotionChallengeFragment.
 */
package app.ui;

import com.yh.dbj.fragment.PromotionChallengeFragment;

public interface PromotionChallengeInjector {
    void inject(PromotionChallengeFragment promotionChallengeFragment);
}
