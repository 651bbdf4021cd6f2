package app.config

import com.yh.dbj.constant.sport.SportType

/**
 * Build-wide settings of the sport tab: the sport shown first and whether the header's deposit
 * button is hidden (this build shows it).
 */
object AppConfig {

    fun defaultSportType(): SportType = SportType.SOCCER

    fun isDepositHidden(): Boolean = false
}
