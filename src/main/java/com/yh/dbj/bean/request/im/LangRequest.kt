package com.yh.dbj.bean.request.im

import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale

/**
 * The default is chosen once per instance from the app's locale (one per build flavor), so
 * subclasses that pass no code always send that language.
 */
abstract class LangRequest constructor(
    val LanguageCode: String = when (AppBootstrap.locale) {
        /**
         * VI maps to "VN" and BR to "ENG"; every other locale falls back to "CHS".
         */
        SupportedLocale.VI -> "VN"
        SupportedLocale.BR -> "ENG"
        else -> "CHS"
    }
)
