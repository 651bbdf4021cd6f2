/*
 * Models the on-sale leagues reply as a list subclass, so the body parses straight into league
 * items.
 */
package com.yh.dbj.bean.response.fb

/**
 * 获取1,2,3,4球所有在售联赛响应数据
 */
class GetOnSaleLeaguesResponse(): ArrayList<GetOnSaleLeaguesResponse.GetOnSaleLeaguesItem>() {
    data class GetOnSaleLeaguesItem(
        val lurl: String,
        val na: String,
        val or: Int,
        val mt: Int,
        val id: Int,
        val sid: Int
    )
}
