package com.yh.dbj.constant.sport

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap

/**
 * The label is resolved from getDescRes each time getDesc is called, so implementers supply only a
 * resource id.
 */
interface BetTypeGroup {
    @StringRes
    fun getDescRes(): Int
    val id : String
    fun getDesc(): String = AppBootstrap.context.getString(getDescRes())
}
