/*
 * Holds one streamer's chatroom settings together with the viewer's own standing in it, filled
 * from JSON by the Gson field names, and lets the object move between Android components as a
 * Parcelable. writeToParcel writes all nineteen fields in declaration order and the nested Creator
 * reads them back in that same order, so a field added, removed or moved must change in both lists
 * together.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
조회한 작가의 채팅방 정보
 **/
data class ChatroomCodeDataResponses(
    @SerializedName("chatroomCode") val chatroomCode: String,
    @SerializedName("chatroomEnabled") val chatroomEnabled: Boolean,
    @SerializedName("chatroomType") val chatroomType: Int,
    @SerializedName("streamerId") val streamerId : Int,
    @SerializedName("streamerNickName") val streamerNickName : String,
    @SerializedName("streamerPromotionUrl") val streamerPromotionUrl : String,
    @SerializedName("myVip") val myVip : Int,
    @SerializedName("chatConditionType") val chatConditionType : Int,
    @SerializedName("condition") val condition : String,
    @SerializedName("chatEnabled") val chatEnabled : Boolean,
    @SerializedName("isBlack") val isBlack : Boolean,
    @SerializedName("isWhiteList") val isWhiteList : Boolean,
    @SerializedName("blackTime") val blackTime : Long,
    @SerializedName("accountNickName") val accountNickName : String,
    @SerializedName("accountRole") val accountRole : Int,
    @SerializedName("shareOrderEnable") val shareOrderEnable : Boolean,
    @SerializedName("donateEnabled") val donateEnabled : Boolean,
    @SerializedName("shareOrderLimitationType") val shareOrderLimitationType : Int = SpeakingConditions.Vip.type,
    @SerializedName("shareOrderLimitation") val shareOrderLimitation : String = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatroomCode)
        // Booleans go into the parcel as 1 or 0 ints, and the reader turns any nonzero value back
        // into true.
        parcel.writeInt((if (chatroomEnabled) 1 else 0))
        parcel.writeInt(chatroomType)
        parcel.writeInt(streamerId)
        parcel.writeString(streamerNickName)
        parcel.writeString(streamerPromotionUrl)

        parcel.writeInt(myVip)
        parcel.writeInt(chatConditionType)
        parcel.writeString(condition)
        parcel.writeInt((if (chatEnabled) 1 else 0))
        parcel.writeInt((if (isBlack) 1 else 0))
        parcel.writeInt((if (isWhiteList) 1 else 0))
        // blackTime is the only Long, so the reader must call readLong at exactly this position or
        // every later field shifts.
        parcel.writeLong(blackTime)
        parcel.writeString(accountNickName)
        parcel.writeInt(accountRole)
        parcel.writeInt((if (shareOrderEnable) 1 else 0))
        parcel.writeInt((if (donateEnabled) 1 else 0))
        parcel.writeInt(shareOrderLimitationType)
        parcel.writeString(shareOrderLimitation)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatroomCodeDataResponses> {
        override fun createFromParcel(parcel: Parcel): ChatroomCodeDataResponses {
            // Arguments are positional, so each read must sit at the same index as its write; a
            // string that reads back as null makes the !! throw.
            return ChatroomCodeDataResponses(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatroomCodeDataResponses?> {
            // Gives the framework a null-filled array of the requested size to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomCodeDataResponses> = Creator()
    }
}
