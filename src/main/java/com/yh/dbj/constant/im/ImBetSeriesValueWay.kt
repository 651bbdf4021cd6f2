/*
 * Lists combo bet series types with display text and a numeric id. They pass between Android
 * components as a Parcelable that stores only the constant name. Ids do not follow declaration
 * order: fromId(9) gives TWOCOMBOONE, while fromId(1) gives THREECOMBOFOUR.
 */
package com.yh.dbj.constant.im

import android.os.Parcel
import android.os.Parcelable

enum class ImBetSeriesValueWay(val id: Int, val desc: String): Parcelable {
    SINGLE(0, "Single"),
    TWOCOMBOONE(9, "2串1"),
    THREECOMBOONE(10, "3串1"),
    THREECOMBOFOUR(1, "3串4"),
    FOURCOMBOONE(11, "4串1"),
    FOURCOMBOELEVEN(2, "4串11"),
    FIVECOMBOONE(12, "5串1"),
    FIVECOMBOTWENTYSIX(3, "5串26"),
    SIXCOMBOONE(13, "6串1"),
    SIXCOMBOFIFTYSEVEN(4, "6串57"),
    SEVENCOMBOONE(14, "7串1"),
    SEVENCOMBOONEHUNDREDTWENTY(5, "7串120"),
    EIGHTCOMBOONE(15, "8串1"),
    SEVENCOMBOTWOHUNDREDFORTYSEVEN(6, "8串247"),
    NINECOMBOONE(16, "9串1"),
    NINECOMBOFIVEHUNDREDANDTWO(7, "9串502"),
    TENCOMBOONE(17, "10串1"),
    TENCOMBOONETHOUSANDZEROTHIRTEEN(8, "10串1013"),

    ;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImBetSeriesValueWay> = Creator()
        private val map = entries.associateBy { it.id }
        fun fromId(value: Int): ImBetSeriesValueWay? {
            return map[value]
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // Because only the name is written, renaming a constant makes parcels written earlier fail
        // in valueOf.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ImBetSeriesValueWay> {

        override fun createFromParcel(parcel: Parcel): ImBetSeriesValueWay {
            val name = parcel.readString()
            // Throws if the string read is null or names no constant.
            return ImBetSeriesValueWay.valueOf(name!!)
        }

        override fun newArray(size: Int): Array<ImBetSeriesValueWay?> = arrayOfNulls(size)

    }

}
