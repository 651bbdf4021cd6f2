/*
 * Models a favorites list grouped by sport type, where each sport holds mutable events tagged with
 * a market group and a cache status; the nested item and event types are Serializable, the outer
 * wrapper is not.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.sport.SportType

import java.io.Serializable
import java.util.ArrayList

data class PandaFavorite(val favoriteList: ArrayList<PandaFavoriteItem>) {

    data class PandaFavoriteItem(val sportType: SportType,
                                 var eventList: ArrayList<PandaFavoriteEvent>) : Serializable

    /**
     * A new event starts as PrepareAdd unless a status is passed in.
     */
    data class PandaFavoriteEvent(val id: Long, var market: PandaMatchGroup, var cacheStatus: CacheStatus = CacheStatus.PrepareAdd) : Serializable

    enum class CacheStatus(val status: Int) {
        /**
         * Gson writes and reads these constants as the strings "0", "1" and "2" rather than by
         * name; the Int status is kept separately.
         */
        @SerializedName("0")
        PrepareAdd(0),

        @SerializedName("1")
        Add(1),

        @SerializedName("2")
        PrepareRemove(2)
    }
}
