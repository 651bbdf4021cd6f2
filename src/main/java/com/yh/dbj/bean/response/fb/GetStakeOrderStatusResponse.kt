/*
 * Models the order status reply as a list of order id and status pairs.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbOrderStatus

class GetStakeOrderStatusResponse: ArrayList<GetStakeOrderStatusResponse.GetStakeOrderStatusItem>() {
    /**
     * Gson maps the JSON keys oid and st onto these properties.
     */
    data class GetStakeOrderStatusItem(
        @SerializedName("oid") val orderId: String,
        @SerializedName("st") val status: FbOrderStatus
    )
}
