/*
 * Gives each region a code string plus minimum and maximum phone number lengths.
 */
package com.yh.dbj.constant

enum class SupportedRegionCode(
    val code: String,
    val phoneNumberMinLength: Int,
    val phoneNumberMaxLength: Int,
) {
    ZH("86", 11, 99),

    VI("84", 10, 99),
    BR("55", 8, 99)
}
