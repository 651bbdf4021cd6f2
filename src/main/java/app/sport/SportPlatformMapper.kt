package app.sport

import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform

/**
 * The sport platform that the sport tab shows (set by the sport tab when it switches platform),
 * and the platform a betting-record page may show for a requested one.
 */
object SportPlatformMapper {

    @Volatile
    private var current: SportPlatform? = null

    fun setPlatform(platform: SportPlatform) {
        current = platform
    }

    /** The sport tab's platform; the default platform before the tab has chosen one. */
    fun getPlatform(): SportPlatform = current ?: DEFAULT_SPORT_PLATFORM

    /** [platform] when it has a betting-record page, otherwise the first platform that has one. */
    fun resolvePlatform(platform: SportPlatform): SportPlatform =
        if (platform.bettingRecordShow) platform
        else SportPlatform.entries.firstOrNull { it.bettingRecordShow } ?: platform
}
