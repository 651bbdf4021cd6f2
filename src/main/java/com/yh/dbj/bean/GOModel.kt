/*
 * Groups seven nullable fields; equality, hashing and copy come from the data class.
 */
package com.yh.dbj.bean

data class GOModel(
    val mid: Int?,
    val id: String?,
    val hcp: String?,
    val odds: String?,
    val betAmt: Double?,
    val lsa: Int?,
    val lsb: Int?
)
