package com.yh.dbj.constant

/**
 * The three sport platforms of the app. [namiSourceNumber] is the source number that the
 * match-data endpoints (live detail, support info, league logos, hidden games) take for the
 * platform; [show] and [bettingRecordShow] say whether the platform has a sport tab and a
 * betting-record page.
 */
enum class SportPlatform(
    val namiSourceNumber: Int,
    val show: Boolean,
    val bettingRecordShow: Boolean
) {
    GO(1, true, true),
    FB(2, true, true),
    PANDA(3, true, true);

    companion object {
        /**
         * The platform whose source number is [id], or null for an unknown source.
         */
        fun getSportPlatformById(id: Int): SportPlatform? =
            entries.firstOrNull { it.namiSourceNumber == id }
    }
}
