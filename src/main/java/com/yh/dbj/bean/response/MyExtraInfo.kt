/*
 * Groups an account's name, numeric fields and agent amount with two nested contact records, of
 * which only ParentExtra is Parcelable.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class MyExtraInfo(
    val accountName: String,
    val back: Int,
    val myExtra: MyExtra,
    val parentExtra: ParentExtra,
    val vip: Int,
    val agentAmount: Double
){

    /**
     * Parcelize generates the Parcelable code from these constructor properties.
     */
    @Parcelize
    data class ParentExtra(
        val isPopularize: Boolean,
        val number68: String,
        val qq: String,
        val remark: String,
        val weChat: String,
        val tg: String,
        val zalo: String,
        val whatsApp: String

    ) : Parcelable



    /**
     * Lacks ParentExtra's tg, zalo and whatsApp fields.
     */
    data class MyExtra(
        val isPopularize: Boolean,
        val number68: String,
        val qq: String,
        val remark: String,
        val weChat: String
    )
}
