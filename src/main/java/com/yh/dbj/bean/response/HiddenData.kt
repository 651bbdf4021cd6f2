/*
 * Groups a sport type's description with its list of string ids.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

data class HiddenData(
    val sportType: Int,
    val desc: String,
    val ids: ArrayList<String>
)
