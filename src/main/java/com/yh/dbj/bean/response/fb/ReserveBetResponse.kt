/*
 * Gson reads id from the JSON key of the same name, because it has no SerializedName, and reads
 * status from st.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbReserveOrderStatus

data class ReserveBetResponse(
    val id: String,
    @SerializedName("st")
    val status: FbReserveOrderStatus
)
