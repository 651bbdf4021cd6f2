/*
 * Bundles each supported locale's server, app and botionLang language codes with a display name, a
 * coin type and its region code, and fromAppLang picks the locale for an app language code.
 */
package com.yh.dbj.constant

enum class SupportedLocale(
    val serverLang: String,
    val appLang: String,
    val botionLang: String,
    val languageName: String,
    val coinType: Int,
    val regionCode: SupportedRegionCode
) {
    ZH("zh-CN", "zh", "zh", "简体中文(CN)", 1, SupportedRegionCode.ZH),
    VI("vi-VN", "vi", "vie", "Tiếng Việt(VN)", 2, SupportedRegionCode.VI),
    BR("pt-BR", "pt", "pon", "Português(BR)", 3, SupportedRegionCode.BR);

    companion object {
        /**
         * Only "vi" and "pt" are matched; null, "zh" and any other value fall back to ZH, so
         * fromAppLang("en") returns ZH.
         */
        fun fromAppLang(appLang: String?): SupportedLocale {
            return when (appLang) {
                "vi" -> VI
                "pt" -> BR
                else -> ZH
            }
        }
    }
}
