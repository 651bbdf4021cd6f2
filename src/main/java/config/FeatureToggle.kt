package config

import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType

/**
 * The build's feature switch and the odds-format conversion that goes with it. One object for the
 * names the code imports it under (config., app.config., app.feature., feature., ma., odds.,
 * util.FeatureToggle).
 *
 * With the switch on, game names lose their redundant platform codes, betting records keep only
 * the main platforms, the rebate card shows and the sport platform is not read from the preset;
 * this build has it off.
 */
object FeatureToggle {

    private const val ENABLED = false

    fun isEnabled(): Boolean = ENABLED

    /** The customer-service shortcut of the personal report is hidden with the switch on. */
    fun isServiceHidden(): Boolean = isEnabled()

    /** The sport a date selector starts on. */
    fun getSportType(): SportType = SportType.SOCCER

    /**
     * Converts odds between display formats, through the Hong Kong format: EU = HK + 1; MY and ID
     * equal HK on one side of 1 and -1/HK on the other.
     */
    fun convertOdds(from: OddsType, to: OddsType, odds: Double): Double {
        if (from == to || odds == 0.0) return odds
        val hk = when (from) {
            OddsType.EU -> util.DecimalRounder.subtract(odds, 1.0)
            OddsType.HK -> odds
            OddsType.MY -> if (odds > 0) odds else -1 / odds
            OddsType.ID -> if (odds > 0) odds else -1 / odds
        }
        if (hk == 0.0) return if (to == OddsType.EU) 1.0 else 0.0
        return when (to) {
            OddsType.EU -> hk + 1
            OddsType.HK -> hk
            OddsType.MY -> if (hk <= 1) hk else -1 / hk
            OddsType.ID -> if (hk >= 1) hk else -1 / hk
        }
    }
}
