/*
 * Carries a game's id, both team names and league name through an Android Parcel.
 * transformFromEvent builds one from an Event, and writeToParcel and Creator must use the same
 * field order.
 */
package com.yh.dbj.belvinor.matchresult.bean

import android.os.Parcel
import android.os.Parcelable
import com.yh.dbj.bean.event.Event

data class SimpleEvent(val gameId: String, val homeTeamName: String, val awayTeamName: String,
                       val leagueName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads strings back in exactly this order, so reordering either side
     * silently swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gameId)
        out.writeString(homeTeamName)
        out.writeString(awayTeamName)
        out.writeString(leagueName)
    }

    class Creator : Parcelable.Creator<SimpleEvent> {
        override fun createFromParcel(parcel: Parcel): SimpleEvent {
            // Reads in write order; a null string fails the non-null assertion and throws.
            return SimpleEvent(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SimpleEvent?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleEvent> = Creator()

        fun transformFromEvent(event: Event): SimpleEvent {
            return SimpleEvent(event.id.toString(), event.homeTeamName, event.awayTeamName, event.league.name)
        }
    }

}
