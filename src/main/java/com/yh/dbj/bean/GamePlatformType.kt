/*
 * Holds one game platform entry that Gson fills from JSON, where the "gameName" key maps onto
 * _gameName, and that can be passed between Android components as a Parcelable. The public
 * gameName property returns the raw name, or a cleaned copy when FeatureToggle.isEnabled() is
 * true. writeToParcel and Creator.createFromParcel must handle the fields in the same order, with
 * booleans as 1 or 0 ints and the game list as its size followed by each Game.
 */
package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import config.FeatureToggle

data class GamePlatformType(var gameId: Int,
                            var gameList: ArrayList<Game>,
                            @SerializedName("gameName")
                            var _gameName: String,
                            val hasGameList: Boolean,
                            val icon: String,
                            val isAsk: Boolean,
                            val isMaintain: Boolean,
                            val maintenanceEndTime: String?,
                            val maintenanceStartTime: String?,
                            var platformId: Int,
                            val isTrialPlay: Boolean,
                            var iconRes: Int = 0) : Parcelable {

    /**
     * The getter is computed on each read and not cached, while the setter stores the value
     * unchanged.
     */
    var gameName: String
        get() {
            return if (FeatureToggle.isEnabled()) replaceRedundantGameNameYS(_gameName) else _gameName
        }
        set(value) {
            _gameName = value
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamePlatformType> = Creator()

        /**
         * 移除游戲名中多餘的GO、GM、AG、BG、PG、DB字符並去除首尾空白，名稱為空時返回空字串
         */
        fun replaceRedundantGameNameYS(gameName: String?): String {
            // Replacements are case-sensitive, apply in sequence and also match inside words, e.g.
            // "AG Live GO" becomes "AG Live ", then " Live ", then "Live" after trim.
            return gameName?.replace("GO", "")
                ?.replace("GM", "")
                ?.replace("AG", "")
                ?.replace("BG", "")
                ?.replace("PG", "")
                ?.replace("DB", "")
                ?.trim() ?: ""
        }
    }

    class Creator : Parcelable.Creator<GamePlatformType> {
        override fun createFromParcel(parcel: Parcel): GamePlatformType {
            val gameId = parcel.readInt()
            val gameListSize = parcel.readInt()
            val gameList = ArrayList<Game>(gameListSize)
            repeat(gameListSize) {
                // Each Game reads its own fields from the current parcel position, so every Game
                // must be read fully before _gameName.
                gameList.add(parcelableCreator<Game>().createFromParcel(parcel))
            }
            // The !! throws if a null string sits at this position.
            val _gameName = parcel.readString()!!
            val hasGameList = parcel.readInt() != 0
            val icon = parcel.readString()!!
            val isAsk = parcel.readInt() != 0
            val isMaintain = parcel.readInt() != 0
            // The maintenance times are nullable and read without !!, and end comes before start
            // as in writeToParcel.
            val maintenanceEndTime = parcel.readString()
            val maintenanceStartTime = parcel.readString()
            val platformId = parcel.readInt()
            val isTrialPlay = parcel.readInt() != 0
            val iconRes = parcel.readInt()
            return GamePlatformType(
                gameId,
                gameList,
                _gameName,
                hasGameList,
                icon,
                isAsk,
                isMaintain,
                maintenanceEndTime,
                maintenanceStartTime,
                platformId,
                isTrialPlay,
                iconRes
            )
        }

        override fun newArray(size: Int): Array<GamePlatformType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added field needs a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gameId)
        out.writeInt(gameList.size)
        for (game in gameList) {
            game.writeToParcel(out, flags)
        }
        // The raw _gameName is written, not the getter's result, so the toggle never changes
        // parceled data.
        out.writeString(_gameName)
        out.writeInt(if (hasGameList) 1 else 0)
        out.writeString(icon)
        out.writeInt(if (isAsk) 1 else 0)
        out.writeInt(if (isMaintain) 1 else 0)
        out.writeString(maintenanceEndTime)
        out.writeString(maintenanceStartTime)
        out.writeInt(platformId)
        out.writeInt(if (isTrialPlay) 1 else 0)
        out.writeInt(iconRes)
    }
}
