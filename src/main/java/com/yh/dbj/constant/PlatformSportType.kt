package com.yh.dbj.constant

import com.yh.dbj.constant.sport.SportType

/**
 * A sport as one platform names it (GoSportType, FbSportType, PandaSportType), with the app's
 * SportType it stands for.
 */
interface PlatformSportType {
    val sportType: SportType
}
