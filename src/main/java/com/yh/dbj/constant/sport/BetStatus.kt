/*
 * Lists the confirmation states of an order. The resource id is private, so callers read only
 * desc, which is looked up on every access.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppBootstrap
import com.yh.dbj.R

enum class BetStatus(@androidx.annotation.StringRes private val descRes : Int) {
    CONFIRMING(R.string.string_order_status_0),
    CONFIRMED(R.string.string_order_status_1),
    REJECTED(R.string.string_order_status_2),
    CANCELED(R.string.string_order_status_3);

    val desc: String get() = AppBootstrap.context.getString(descRes)
}
