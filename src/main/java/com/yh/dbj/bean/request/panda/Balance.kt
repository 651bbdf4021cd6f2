/*
 * Pairs an amount with a uid under the same key names.
 */
package com.yh.dbj.bean.request.panda

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("uid")
    val uid: String
)
