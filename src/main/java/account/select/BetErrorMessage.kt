package account.select

import androidx.annotation.StringRes
import app.res.ResourceIds2
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.StatusCode

/**
 * A bet failure that BetResultDialogFragment toasts: the response codes (as text) that mean it on
 * a platform and the message shown for them. The primary one is the platform's insufficient
 * balance, the secondary its changed odds; the code names them for the GO platform's status codes
 * only, so the other platforms have none and show no toast.
 */
class BetErrorMessage(val codes: List<String>, @StringRes val messageRes: Int) {

    companion object {

        fun primaryFor(platform: SportPlatform): BetErrorMessage? = when (platform) {
            SportPlatform.GO -> BetErrorMessage(
                listOf(StatusCode.CODE_1103.code.toString()),
                ResourceIds2.insufficientBalanceText
            )
            else -> null
        }

        fun secondaryFor(platform: SportPlatform): BetErrorMessage? = when (platform) {
            SportPlatform.GO -> BetErrorMessage(
                listOf(StatusCode.CODE_1107.code.toString(), StatusCode.CODE_381.code.toString()),
                ResourceIds2.go_bet_odds_changed
            )
            else -> null
        }
    }
}
