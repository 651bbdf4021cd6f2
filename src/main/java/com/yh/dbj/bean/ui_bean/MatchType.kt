/*
 * Pairs match states with numeric statuses and localized labels, which are read from
 * AppBootstrap.context when each object first initializes, so that context must be usable by then.
 */
package com.yh.dbj.bean.ui_bean

import com.yh.dbj.AppBootstrap
import app.res.ResourceIds2

sealed class MatchType(val text: String, val status: Int) {

    data object NotStarted : MatchType(
        AppBootstrap.context.getString(ResourceIds2.matchTypeNotStarted), 1
    )

    data object Processing : MatchType(
        AppBootstrap.context.getString(ResourceIds2.matchTypeProcessing), 2
    )

    data object Finish : MatchType(
        AppBootstrap.context.getString(ResourceIds2.matchTypeFinish), 3
    )
}
