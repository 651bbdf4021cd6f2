/*
 * Holds one donate item's id, name, logo, price and optional animation as a Serializable value.
 */
package com.yh.dbj.bean.response

import java.io.Serializable

data class DonateDataResponse(
    val donateId:Int,
    val donateItemName: String,
    val donateItemLogo: String,
    val donateItemAnimation: String? = "",
    val donateItemPrice: String
): Serializable
