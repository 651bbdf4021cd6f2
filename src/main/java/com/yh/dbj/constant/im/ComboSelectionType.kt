/*
 * Lists combo bet selection types. Gson parses them from string codes, fromId looks them up by
 * numeric id, and each has a label read from string resources when it is asked for.
 */
package com.yh.dbj.constant.im

import app.res.ResourceIds2
import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap

enum class ComboSelectionType(val id: Int, private val descRes: Int) {
    @SerializedName("0")
    SINGLE(0, ResourceIds2.combo_single),

    @SerializedName("1")
    TRIXIE(1, ResourceIds2.combo_trixie),

    @SerializedName("2")
    SUPER_YANKEE(2, ResourceIds2.combo_super_yankee),

    @SerializedName("3")
    CANADIAN(3, ResourceIds2.combo_canadian),

    @SerializedName("4")
    HEINZ(4, ResourceIds2.combo_heinz),

    @SerializedName("5")
    TBD_5(5, ResourceIds2.combo_tbd_5),

    @SerializedName("6")
    TBD_6(6, ResourceIds2.combo_tbd_6),

    @SerializedName("7")
    TBD_7(7, ResourceIds2.combo_tbd_7),

    @SerializedName("8")
    TBD_8(8, ResourceIds2.combo_tbd_8),

    @SerializedName("9")
    TWO(9, ResourceIds2.combo_two),

    @SerializedName("10")
    THREE(10, ResourceIds2.combo_three),

    @SerializedName("11")
    FOUR(11, ResourceIds2.combo_four),

    @SerializedName("12")
    FIVE(12, ResourceIds2.combo_five),

    @SerializedName("13")
    SIX(13, ResourceIds2.combo_six),

    @SerializedName("14")
    SEVEN(14, ResourceIds2.combo_seven),

    @SerializedName("15")
    EIGHT(15, ResourceIds2.combo_eight),

    @SerializedName("16")
    NINE(16, ResourceIds2.combo_nine),

    @SerializedName("17")
    TEN(17, ResourceIds2.combo_ten),

    @SerializedName("18")
    ALL(18, ResourceIds2.combo_all);

    /**
     * Resolves the label through AppBootstrap.context on every call, so it follows the current
     * resources rather than a cached string.
     */
    fun getDesc(): String {
        return AppBootstrap.context.getString(descRes)
    }

    companion object {
        /**
         * Built once when the companion loads. Each SerializedName code equals its id, so both id
         * 9 and JSON "9" give TWO.
         */
        private val map = entries.associateBy { it.id }

        /**
         * Returns null for ids outside 0 to 18.
         */
        fun fromId(id: Int): ComboSelectionType? = map[id]

    }

}
