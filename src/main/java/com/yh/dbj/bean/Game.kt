/*
 * Describes one parcelable game entry; its companion holds category codes and paired platform and
 * game ids.
 */
package com.yh.dbj.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Game(
    val gameId: Int,
    val gamePlayId: Int,
    val icon: String,
    val platformId: Int,
    var playName: String,
    val iconRes: Int,
    val isTrialPlay: Boolean
) : Parcelable {
    companion object {
        const val TYPE_CHESS = 1
        const val TYPE_LOTTERY = 2
        const val TYPE_ELECTRONIC_GAME = 3
        const val TYPE_ELECTRONIC_SPORTS = 4
        const val TYPE_LIVE_CAM = 5
        const val TYPE_ATHLETIC_GAME = 6
        const val TYPE_FISHING = 7
        const val TYPE_HOT = 12
        /**
         * Not const, so Java code reads it through a companion getter.
         */
        val TYPE_HOLDEM = 13

        const val PLATFORM_ID_FB = 33
        const val GAME_ID_FB = 64
        const val PLATFORM_ID_PANDA = 39
        const val GAME_ID_PANDA = 73

        /**
         * Parsed once when the companion initializes, giving 103; not a compile-time constant.
         */
        val PLATFORM_ID_GO = "103".toInt()
        /**
         * Evaluated on first read and cached; every later read returns 92.
         */
        val GAME_ID_GO: Int by lazy {
            92
        }

        const val GAME_SMALL_KIM_ATHLETIC = 24
    }
}
