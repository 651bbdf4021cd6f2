/*
 * Gson maps the JSON keys balance, frozen and strongbox onto three Double amounts.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class UserBalance(@SerializedName("balance") val balance: Double, @SerializedName("frozen") val frozen: Double, @SerializedName("strongbox") val strongBox: Double)
