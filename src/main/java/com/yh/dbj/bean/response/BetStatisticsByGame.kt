/*
 * Models bet count, net amount and valid bet amount overall and per game in Detail rows, all
 * filled by Gson.
 */
package com.yh.dbj.bean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.bean.GamePlatformType
import config.FeatureToggle

/**
 * 根据游戏类型划分总投注, 有效投注
 */
@Keep
data class BetStatisticsByGame(
    var betCount: Int,
    val detail: ArrayList<Detail>,
    var netAmount: Double,
    var validBetAmount: Double,
    val domain: String
) {
    @Keep
    data class Detail(
        val betCount: Int,
        val netAmount: Double,
        val gameId: Int,
        @SerializedName("gameName")
        val _gameName: String?,
        val validBetAmount: Double,
        val gameManageLogoUrlH5: String,
        val platformId: Int
    ){
        /**
         * FeatureToggle is checked on every read: when it is enabled, the raw name goes through
         * GamePlatformType.replaceRedundantGameNameYS, and otherwise it is returned unchanged, so
         * the result can change if the toggle changes.
         */
        val gameName:String?
            get() {
                return if (FeatureToggle.isEnabled()) {
                    GamePlatformType.replaceRedundantGameNameYS(_gameName)
                } else {
                    _gameName
                }
            }

    }
}
