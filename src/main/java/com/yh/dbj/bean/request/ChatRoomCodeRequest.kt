/*
 * Parcelable request that identifies a match's chat room by source, match id and sport type.
 */
package com.yh.dbj.bean.request

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomCodeRequest(
    val sourceFrom: Int,
    val sourceMatchId: String,
    val sportType: Int
)

    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order int, string, int, and createFromParcel must read them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sourceFrom)
        dest.writeString(sourceMatchId)
        dest.writeInt(sportType)
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomCodeRequest> {
        override fun createFromParcel(parcel: Parcel): ChatRoomCodeRequest {
            // The string is asserted non-null because sourceMatchId is non-nullable, so a null in
            // the parcel throws.
            return ChatRoomCodeRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatRoomCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
