package platform

import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform

/**
 * Picks the platform whose betting records a settlement filter asks for: the given one when it
 * has a betting-record page, else the default platform.
 */
object SportPlatformMapper {

    fun resolvePlatform(platform: SportPlatform): SportPlatform =
        if (platform.bettingRecordShow) platform else DEFAULT_SPORT_PLATFORM
}
