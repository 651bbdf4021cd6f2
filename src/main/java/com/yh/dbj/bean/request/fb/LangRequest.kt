/*
 * Adds a languageType field, set from AppBootstrap.locale at construction; any locale except VI or
 * BR gets CMN.
 */
package com.yh.dbj.bean.request.fb

import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale

open class LangRequest(
    val languageType: String = when (AppBootstrap.locale) {
        SupportedLocale.VI -> "VIE"
        SupportedLocale.BR -> "BRA"
        else -> "CMN"
    }
)
