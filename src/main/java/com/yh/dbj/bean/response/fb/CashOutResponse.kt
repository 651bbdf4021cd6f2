/*
 * Cash-out result: the order id and its status, which Gson reads from key st.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbOrderStatus

data class CashOutResponse(

    val id : String,

    @SerializedName("st")
    val status : FbOrderStatus
)
