/*
 * Tells whether a market can be combined into a parlay; Gson picks the entry by its
 * @SerializedName string.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName

/**
 * 足球盤口是否可串關枚举
 */
enum class FbComboStatus(
    val id: Int,
    val desc: String
) : java.io.Serializable {
    @SerializedName("0") NO(1, "不可串關"),
    @SerializedName("1") YES(2, "可串關")
}
