/*
 * Holds sale states with ids 0, 1, 2 and 11 and descriptions. No Gson names are set.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class PandaSaleStatus(val id: Int, val desc: String) : Serializable {
    ACTIVE(0, "开盘"),
    SUSPENDED(1, "封盘"),
    DEACTIVATED(2, "关盘"),
    LOCK(11, "锁盘状态")
}
