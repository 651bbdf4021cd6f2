/*
 * Groups game platforms under one game category with its code, id and names.
 */
package com.yh.dbj.bean

data class GameType(
    val gamePlatformTypes: ArrayList<GamePlatformType>,
    val typeCode: String,
    val typeId: Int,
    val typeName: String,
    val typeShortName: String
)
