/*
 * Carries one announcement between Android components as a Parcelable. writeToParcel and CREATOR
 * must handle the seven fields in the same order. status is the only mutable field and is meant to
 * hold UNREAD or READ.
 */
package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 公告
 */
data class Announcement(val id: Int,
                        val title: String,
                        val sender: String,
                        val content: String,
                        val sendTime: String,
                        val sendTimeTimestamp: Long,
                        var status: Int
) : Parcelable {

    /**
     * Converts the seconds-based timestamp to milliseconds, so 1500 becomes 1500000.
     */
    val sendTimeTimestampMilli get() = sendTimeTimestamp * 1000

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(sender)
        out.writeString(content)
        out.writeString(sendTime)
        out.writeLong(sendTimeTimestamp)
        out.writeInt(status)
    }

    companion object {
        const val UNREAD = 0
        const val READ = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<Announcement> {
            // Reads the fields back in exactly the order writeToParcel writes them. Each !! throws
            // if a string in the parcel is null.
            override fun createFromParcel(source: Parcel) = Announcement(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Announcement>(size)
        }
    }
}
