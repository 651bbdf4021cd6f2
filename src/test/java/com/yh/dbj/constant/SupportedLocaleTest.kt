package com.yh.dbj.constant

import org.junit.Assert.assertEquals
import org.junit.Test

class SupportedLocaleTest {

    @Test
    fun appLanguageCodesPickTheirLocaleAndAnythingElseFallsBackToChinese() {
        assertEquals(SupportedLocale.VI, SupportedLocale.fromAppLang("vi"))
        assertEquals(SupportedLocale.BR, SupportedLocale.fromAppLang("pt"))
        assertEquals(SupportedLocale.ZH, SupportedLocale.fromAppLang("zh"))
        assertEquals(SupportedLocale.ZH, SupportedLocale.fromAppLang(null))
        assertEquals(SupportedLocale.ZH, SupportedLocale.fromAppLang("en"))
    }
}
