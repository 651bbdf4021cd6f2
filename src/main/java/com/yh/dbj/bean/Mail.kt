/*
 * Holds one message and lets Android pass it through a Parcel. writeToParcel writes the fourteen
 * constructor fields in declaration order, and CREATOR reads them back in that same order, so the
 * two lists must change together. The select flag is outside the constructor and is never written,
 * so a copy rebuilt from a Parcel starts with it false. status is mutable and holds either UNREAD
 * or READ.
 */
package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable

data class Mail(
    val acceptUser: String,
    val acceptUserType: Int,
    val content: String,
    val contentType: Int,
    val createBy: String?,
    val createTime: String,
    val createTimeTimestamp: Long,
    val id: Int,
    val sendingUserName: String,
    var status: Int,
    val title: String,
    val transFlag: String?,
    val type: Int,
    val userType: Int
) : Parcelable {

    // 消息选择
    var select = false

    companion object {
        // 未读
        const val UNREAD = 0

        // 已读
        const val READ = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Mail> = object : Parcelable.Creator<Mail> {
            override fun createFromParcel(parcel: Parcel): Mail {
                // The non-null String fields are read with !!, so a null at one of those positions
                // throws NullPointerException; only createBy and transFlag may come back null.
                return Mail(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Mail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 获取毫秒级时间戳
     */
    val createTimeTimestampMilli: Long get() {
        // The stored value is in seconds, so it is scaled by 1000: for example, 1700000000 becomes
        // 1700000000000.
        return createTimeTimestamp * 1000
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must stay in step with the read at the same position in createFromParcel, or
     * every later field is read as the wrong type or value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acceptUser)
        out.writeInt(acceptUserType)
        out.writeString(content)
        out.writeInt(contentType)
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeLong(createTimeTimestamp)
        out.writeInt(id)
        out.writeString(sendingUserName)
        out.writeInt(status)
        out.writeString(title)
        out.writeString(transFlag)
        out.writeInt(type)
        out.writeInt(userType)
    }
}
