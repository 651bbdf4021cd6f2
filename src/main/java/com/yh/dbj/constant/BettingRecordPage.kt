/*
 * Betting-record pages, each tied to a SportPlatform; the game page carries null instead.
 */
package com.yh.dbj.constant

enum class BettingRecordPage(val sportPlatform: SportPlatform?) {
    PAGE_GAME(null),

    PAGE_GO_SPORT(SportPlatform.GO),

    PAGE_FB_SPORT(SportPlatform.FB),

    PAGE_OB_SPORT(SportPlatform.PANDA),
}
