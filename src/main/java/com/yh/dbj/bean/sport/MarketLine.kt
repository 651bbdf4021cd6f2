/*
 * Serializable market line that keeps the provider's raw object beside its ids.
 */
package com.yh.dbj.bean.sport

import java.io.Serializable

data class MarketLine(
    val originalMarketLine:Any? = null,
    val id:Int,
    val strId:String = "",
    val canCombo:Boolean,
    var name:String = ""
): Serializable
