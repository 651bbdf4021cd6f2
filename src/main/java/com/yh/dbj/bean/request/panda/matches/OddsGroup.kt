/*
 * Immutable model for one odds entry. It implements Serializable, so it can go through Java
 * serialization. Gson maps each JSON key to the property of the same name, except that the key ov
 * fills oddsOriValue.
 */
package com.yh.dbj.bean.request.panda.matches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only otv, obv and ott are nullable types; all twelve properties feed the generated equals and
 * hashCode.
 */
data class  OddsGroup (val cds: String,
                            val oid: String,
                            val on: String,
                            val onb: String,
                            val os: Int,
                            val ot: String,
                            val otd: Int,
                            val ots: String,
                            @SerializedName("ov") val oddsOriValue: Long,
                            val otv: String?,
                            val obv: Long?,
                            val ott: String?): Serializable
