/*
 * Wraps a list of HiddenData entries with an integer source value.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

data class HiddenGameResponse(
    val hiddenData: ArrayList<HiddenData>,
    val source: Int
)
