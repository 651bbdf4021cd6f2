/*
 * Two record match types, and Gson reads each id from its string form.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName

enum class GoRecordMatchType(
    val id: Int,
    val desc: String
) {
    @SerializedName("4")
    CHAMPION(4, "冠军"),
    @SerializedName("2")
    NORMAL(2, "一般")
}
