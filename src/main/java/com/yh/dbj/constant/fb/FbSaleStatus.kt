/*
 * Holds a market's sale state by numeric id, where 1 is on sale, 0 paused and -1 not yet on sale.
 */
package com.yh.dbj.constant.fb

/**
 * 足球賽程賣盤狀態
 */
enum class FbSaleStatus(
    val id: Int,
    val desc: String
) : java.io.Serializable {
    SALE(1, "开售"),
    NOT_SALE(-1, "未开售"),
    STOP(0, "暂停");

    companion object {
        private val map: Map<Int, FbSaleStatus> = FbSaleStatus.entries.associateBy(FbSaleStatus::id)
        fun fromId(id: Int): FbSaleStatus? {
            // Returns null for any other id, such as 2.
            return map[id]
        }
    }
}
