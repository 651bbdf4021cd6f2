/*
 * Lets a top-level JSON array map straight onto a list of amt, oid and st records.
 */
package com.yh.dbj.bean.response.fb

class AskAmountDataResponse : ArrayList<AskAmountDataResponse.AskAmountDataResponseItem>(){
    data class AskAmountDataResponseItem(
        val amt: Double,
        val oid: String,
        val st: Int
    )
}
