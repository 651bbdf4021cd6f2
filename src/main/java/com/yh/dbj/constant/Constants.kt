/*
 * Shared keys, formats and defaults; most are compile-time constants, while the default sport
 * platform is a top-level val set once.
 */
package com.yh.dbj.constant

const val PLATFORM_ID = 2

const val SPORT_PLATFORM_TYPE = "SPORT_PLATFORM_TYPE"

const val ONLINE_CLIENT_TYPE = "8"

fun getDefaultSportPlatform(): SportPlatform {
    return SportPlatform.GO
}
/**
 * Evaluated once when the file's top-level values initialize, so it holds SportPlatform.GO.
 */
val DEFAULT_SPORT_PLATFORM: SportPlatform = getDefaultSportPlatform()
const val DATE = "DATE"
const val STRAT_TIME = "STRAT_TIME"
const val END_TIME = "END_TIME"
const val MARKET = "MARKET"
const val SORT = "SORT"
const val SPORT_TYPE = "SPORT_TYPE"

//選擇聯賽id
const val SELECT_LEAGUE_ID_LIST = "SELECT_LEAGUE_ID_LIST"

const val MEDIA_FRAGMENT_TAG = "MEDIA_FRAGMENT_TAG"

const val VS = "vs"

/**
 * Two zero-padded integers, e.g. String.format(TIME_FORMAT, 5, 7) gives "05:07".
 */
const val TIME_FORMAT = "%02d:%02d"

/**
 * 100 minutes in seconds, that is 6000.
 */
const val MAX_SOCCER_TIME_SECOND = 100*60

//是否是體育投注記錄入口
var IS_SPORT_BETTING_RECORD_ENTRANCE = false
