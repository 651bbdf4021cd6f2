/*
 * Pairs a currency string with an exchange rate and makes the pair Parcelable. writeToParcel
 * writes currency, then exchangeRate, and CREATOR reads them back in that same order, asserting
 * the string non-null with !!.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class DigitalExchangeRate(
        val currency: String,
        val exchangeRate: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeDouble(exchangeRate)
    }

    companion object CREATOR : Parcelable.Creator<DigitalExchangeRate> {
        override fun createFromParcel(parcel: Parcel): DigitalExchangeRate {
            return DigitalExchangeRate(
                    parcel.readString()!!,
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DigitalExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
