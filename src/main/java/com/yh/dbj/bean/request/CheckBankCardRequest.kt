/*
 * Request body holding a single mutable card number to be checked.
 */
package com.yh.dbj.bean.request

data class CheckBankCardRequest(
    var cardNum: String,
)
