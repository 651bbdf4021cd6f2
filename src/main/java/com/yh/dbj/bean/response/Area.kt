/*
 * Holds one area with its code, display name, parent area code and level, filled by Gson from the
 * matching JSON keys.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Area(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("parentCode")
    val parentCode: String = "",
    @SerializedName("level")
    val level: Int
) : Serializable {

    /**
     * Wraps the string fields in single quotes, so an empty value prints as '' and is not lost.
     */
    override fun toString(): String {
        return "Area(code='$code', name='$name', parentCode='$parentCode', level=$level)"
    }
}
