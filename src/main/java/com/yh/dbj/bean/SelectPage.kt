package com.yh.dbj.bean

import android.os.Bundle

/**
 * A request to switch the main page to a bottom tab: firstLevel is the tab index, param the
 * arguments that the tab's page reads (for example KEY_PLATFORM).
 */
data class SelectPage(
    val firstLevel: Int,
    val param: Bundle? = null,
)
