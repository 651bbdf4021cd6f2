package com.yh.dbj.bean.sport

import java.io.Serializable

/**
 * 联赛数据
 * name 联赛名字
 */
data class League(
    val id: Long,
    var name: String,
    val firstCharacter: String,
    var url:String? = null
) : Serializable
