/*
 * Describes one display block that Gson decodes, with its markets, name, data payload and extra
 * layout data held in nested classes.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so readers must handle JSON that leaves out a key or sends null.
 */
data class GoBlock(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("market")
    val market: List<Int>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("comp")
    val comp: String?,
    @SerializedName("data")
    val `data`: BlockData?,
    @SerializedName("extra")
    val extra: BlockExtra?,
    @SerializedName("plate")
    val plate: Int?
) : Serializable {
    /**
     * The x, y and z item fields are typed Any, so Gson builds them from whatever JSON shape
     * arrives, and turns any bare number into a Double.
     */
    data class BlockData(
        @SerializedName("xitems")
        val xitems: Any?,
        @SerializedName("yitems")
        val yitems: Any?,
        @SerializedName("zitems")
        val zitems: Any?,
        @SerializedName("xname")
        val xname: String?,
        @SerializedName("yname")
        val yname: String?,
        @SerializedName("zname")
        val zname: String?,
        @SerializedName("hideC1")
        val hideC1: Boolean?,
        @SerializedName("ocode")
        val ocode: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("data")
        val `data`: List<Double>?,
        @SerializedName("css")
        val css: String?,
        @SerializedName("hcp")
        val hcp: List<String>?
    ) : Serializable {

        /**
         * Shape of one z item: a plate number, an hcp number and a list of ids read as Double.
         */
        data class ZItem(
            @SerializedName("plate")
            val plate: Int?,
            @SerializedName("hcp")
            val hcp: Int?,
            @SerializedName("ids")
            val ids: List<Double>?
        ) : Serializable
    }

    /**
     * Unlike in BlockData, these item fields are lists, and cols is a list of integer rows.
     */
    data class BlockExtra(
        @SerializedName("extra")
        val extra: List<Double>?,
        @SerializedName("cols")
        val cols: List<List<Int>>?,
        @SerializedName("xitems")
        val xitems: List<*>?,
        @SerializedName("yitems")
        val yitems: List<*>?,
        @SerializedName("zitems")
        val zitems: List<Int>?
    ) : Serializable
}
