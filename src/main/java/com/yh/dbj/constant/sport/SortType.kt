/*
 * Makes sort orders Parcelable by writing only the constant name; desc is fixed English text, not
 * a resource.
 */
package com.yh.dbj.constant.sport

import android.os.Parcel
import android.os.Parcelable

enum class SortType(val desc: String) : Parcelable {
    TIME("sort by time"),
    NAME("sort by name");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SortType> {
        override fun createFromParcel(source: Parcel): SortType {
            // Throws if the string is null or names no constant, so writer and reader must use the
            // same constant names.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<SortType?> {
            return arrayOfNulls(size)
        }
    }
}
