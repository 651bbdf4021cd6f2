/*
 * Wraps a single mutable time scope integer in a data class.
 */
package com.yh.dbj.bean.request

data class SingleDataRequest(
    var timeScope: Int
)
