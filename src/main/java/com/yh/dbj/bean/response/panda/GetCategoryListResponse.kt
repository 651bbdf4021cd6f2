package com.yh.dbj.bean.response.panda

import java.io.Serializable

/**
 * @property marketName 赛事名称
 * @property orderNo 顺序编号
 * @property plays 对应球类id
 * @property id id
 */
data class GetCategoryListResponse(
    val marketName: String, val orderNo: Int, val plays: List<Int>, val id: String
) : Serializable
