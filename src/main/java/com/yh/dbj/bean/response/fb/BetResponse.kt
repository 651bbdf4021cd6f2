/*
 * Gson reads the bet response's JSON array straight into this list, one item per placed order.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbOrderStatus

class BetResponse : ArrayList<BetResponse.SinglePassResponseItem>() {
    data class SinglePassResponseItem(

        val id: String,    // 下注id

        @SerializedName("st")
        val status: FbOrderStatus // 下注狀態
    )
}
