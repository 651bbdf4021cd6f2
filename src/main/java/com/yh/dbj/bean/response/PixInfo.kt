/*
 * Describes a Pix account as an id, an account string and an integer type code, and makes it a
 * Parcelable. The nested PixType enum maps those integer codes to constants with display names.
 * The enum is parceled by its constant name, and PixInfo is parceled as a long, a string and an
 * int.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

data class PixInfo(
    val id: Long,
    val pixAccount: String,
    val type: Int,
) : Parcelable {
    @Keep
    enum class PixType(val value: Int, val typeName: String) : Parcelable {
        SHOW_HINT_ONLY(-1, ""),
        CPF(1, "CPF"),
        CNPJ(2, "CNPJ"),
        Mail(3, "Mail"),
        PHONE(4, "Phone"),
        EVP(5, "EVP"),
        ;

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant name is written, so reading depends on that name still existing in the
         * enum.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PixType> {
                override fun createFromParcel(parcel: Parcel): PixType {
                    // valueOf throws if the name matches no constant, and !! throws on a null
                    // string.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PixType?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Builds the code-to-constant map again on every call; for example, 4 gives PHONE and
             * 6 gives null.
             */
            fun fromValue(value: Int): PixType? {
                return entries.associateBy(PixType::value)[value]
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(pixAccount)
        dest.writeInt(type)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PixInfo> {
            override fun createFromParcel(parcel: Parcel): PixInfo {
                return PixInfo(
                    id = parcel.readLong(),
                    pixAccount = parcel.readString()!!,
                    type = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PixInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
