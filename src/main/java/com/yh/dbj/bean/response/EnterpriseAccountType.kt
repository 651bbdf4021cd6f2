/*
 * Integer account-type codes kept as compile-time constants for comparisons.
 */
package com.yh.dbj.bean.response

object EnterpriseAccountType {
    const val ZFB = 1
    const val WX = 2
    const val BANK = 3
    const val USDT = 4
    const val _68C = 6
}
