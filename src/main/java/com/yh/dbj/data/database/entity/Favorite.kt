package com.yh.dbj.data.database.entity

import androidx.room.Entity

/**
 * 收藏实体类
 * 用于存储用户的收藏
 */
@Entity(tableName = "favorites", primaryKeys = ["gameId", "gamePlayId"])
data class Favorite(
    val gameId: Int,
    val gamePlayId: Int,
    val createTime: Long = System.currentTimeMillis()
)
