/*
 * Language codes as compile-time string constants, inlined at each use.
 */
package com.yh.dbj.constant.im

object Language {
    const val CHS = "CHS"
    const val ENG = "ENG"
    const val ES = "ES"
    const val ID = "ID"
    const val TH = "TH"
    const val VN = "VN"
}
