package com.yh.dbj

import app.common.getAndroidId

/**
 * Process-wide values read by the main activity.
 */
object AppGlobal {

    /** The alias this device is registered under for push messages: its Android id. */
    val aliasId: String
        get() = AppBootstrap.context.getAndroidId()
}
