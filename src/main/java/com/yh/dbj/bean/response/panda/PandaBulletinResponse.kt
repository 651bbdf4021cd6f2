/*
 * Holds a bulletin response that Gson fills in, with @SerializedName mapping the short JSON keys
 * nb, nl and nt to three lists of nested types. Every field is nullable because Gson sets a
 * missing or null key to null without calling the Kotlin constructor.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName

data class PandaBulletinResponse(
    @SerializedName("nb")
    val nbList: List<Nb>?,
    @SerializedName("nl")
    val nlList: List<Nl>?,
    @SerializedName("nt")
    val ntList: List<Nt>?
) {

    /**
     * Nb and Nl.Mtl declare the same nine fields under the same JSON keys, so a change to that
     * item shape may need both updated.
     */
    data class Nb(
        @SerializedName("context")
        val context: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("isShuf")
        val isShuf: Int?,
        @SerializedName("isTop")
        val isTop: Int?,
        @SerializedName("noticeType")
        val noticeType: Int?,
        @SerializedName("noticeTypeName")
        val noticeTypeName: String?,
        @SerializedName("sendTime")
        val sendTime: String?,
        @SerializedName("sendTimeOther")
        val sendTimeOther: String?,
        @SerializedName("title")
        val title: String?,
    )

    /**
     * Each Nl groups a list of Mtl items under its own nen and net values.
     */
    data class Nl(
        @SerializedName("mtl")
        val mtlList: List<Mtl>?,
        @SerializedName("nen")
        val nen: String?,

        @SerializedName("net")
        val net: Int?
    ) {
        data class Mtl(
            @SerializedName("context")
            val context: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("isShuf")
            val isShuf: Int?,
            @SerializedName("isTop")
            val isTop: Int?,
            @SerializedName("noticeType")
            val noticeType: Int?,
            @SerializedName("noticeTypeName")
            val noticeTypeName: String?,
            @SerializedName("sendTime")
            val sendTime: String?,
            @SerializedName("sendTimeOther")
            val sendTimeOther: String?,
            @SerializedName("title")
            val title: String?,
        )
    }

    /**
     * enType is typed Any?, so Gson stores whatever JSON arrives, such as a String, a Double for
     * any number, or a map for an object, and callers must check its type.
     */
    data class Nt(
        @SerializedName("enType")
        val enType: Any?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("type")
        val type: String?
    )
}
