/*
 * Contract for a match period: its phase, id list, description resource and whether to hide the
 * live view.
 */
package com.yh.dbj.constant

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap

import java.io.Serializable

interface SportPeriodType : Serializable {

    val matchPeriod: MatchPeriod
    val idList: List<Int>

    @get:StringRes
    val descRes: Int

    val isHideLiveView: Boolean

    val desc: String
        get() {
            // descRes 0 yields an empty string without touching the context; any other value is
            // resolved through AppBootstrap.context, so implementers without a real resource
            // override desc.
            return if (descRes == 0) {
                ""
            } else {
                AppBootstrap.context.getString(descRes)
            }
        }
}
