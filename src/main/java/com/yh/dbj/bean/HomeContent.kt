/*
 * Pairs a numeric game type with the game platforms listed under it.
 */
package com.yh.dbj.bean

data class HomeContent(val gameType: Int, val gamePlatformTypeList: ArrayList<GamePlatformType>)
