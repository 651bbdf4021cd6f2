/*
 * Carries three required strings: two account values and a URL.
 */
package com.yh.dbj.bean.response

data class ManualFundData(
    val account68:String,
    val account68Sec:String,
    val url68:String,
)
