/*
 * Serializable container holding LinePick entries and HpsAdd groups as two declared non-null
 * lists.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class HpsData(
    val hps:List<LinePick>,
    val hpsAdd:List<HpsAdd>
): Serializable
