/*
 * Describes how to open a game: its URL, screen and core types, maintenance time, and whether the
 * URL is loaded directly or through an HTML page.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class ForwardGame(
    val gameUrl: String,
    val screenType: Int,
    val coreType : Int,
    val maintenanceTime: String,
    @SerializedName("gameUrlType")
    val _gameUrlType: Int,
) {
    /**
     * Read-only view of the Gson-filled gameUrlType value, meant to be one of the companion
     * constants.
     */
    val gameUrlType
        get() = _gameUrlType

    companion object{
        //在h5页面加载游戏地址url
        const val GAME_URL_TYPE_LOAD_FROM_HTML = 1
        //直接通过url加载游戏
        const val GAME_URL_TYPE_LOAD_FROM_URL = 0
    }
}
