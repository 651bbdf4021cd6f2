package com.yh.dbj.constant.sport

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap

/**
 * The label is resolved from descRes each time desc is read, so implementers supply only a
 * resource id.
 */
interface BetTypeGroup {
    @get:StringRes
    val descRes: Int
    val id : String
    val desc: String get() = AppBootstrap.context.getString(descRes)
}
