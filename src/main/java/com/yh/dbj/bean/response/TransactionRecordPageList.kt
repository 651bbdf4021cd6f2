/*
 * Holds one page of transaction records parsed from a response: paging flags, counts, a totals
 * entry and the entries themselves. Each entry can pass through a Parcel, written and read field
 * by field in one fixed order. Each entry also maps its numeric state to a status string resource
 * and its action code to a type category.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import app.res.ResourceIds2
import com.google.gson.annotations.SerializedName

data class TransactionRecordPageList(
        val dataList: List<Data>,
        val hasRecords: Boolean,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val pageIndex: Int,
        val pageSize: Int,
        val pageTotal: Int,
        val total: Int,
        val totalData: TotalData
) {
    /**
     * Gson fills remarks from the JSON key "sateName"; TotalData below keeps its own sateName and
     * remarks fields.
     */
    data class Data(
            val referenceId: String,
            val action: Int,
            val actionName: String,
            val amount: Double,
            val createTime: String,
            val createTimeTimeStamp: Long,
            @SerializedName("sateName")
            val remarks: String,
            val number: String,
            val exchangeRate: Double,
            val memberName: String?,
            val isGlobal: Boolean,
            val stateId: Int
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // Reads values in exactly the order writeToParcel writes them, so reordering
                    // either side shifts every later field. Only memberName may come back null;
                    // the other strings are asserted non-null.
                    return Data(
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }

            }

        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(referenceId)
            out.writeInt(action)
            out.writeString(actionName)
            out.writeDouble(amount)
            out.writeString(createTime)
            out.writeLong(createTimeTimeStamp)
            out.writeString(remarks)
            out.writeString(number)
            out.writeDouble(exchangeRate)
            out.writeString(memberName)
            // Stores the Boolean as 1 or 0; any non-zero int reads back as true.
            out.writeInt(if (isGlobal) 1 else 0)
            out.writeInt(stateId)
        }

        /**
         * Only stateId 0 and 2 get their own strings; any other value, STATE_ID_FAIL (1) included,
         * gets the fail text.
         */
        fun getStatusStringRes(): Int {
            return when (stateId) {
                STATE_ID_WAITING -> ResourceIds2.txt_step_waiting
                STATE_ID_SUCCESS -> ResourceIds2.txt_step_success
                else -> ResourceIds2.txt_step_fail
            }
        }

        /**
         * Multiplies as a Long, so a stamp of 1700 gives 1700000.
         */
        val createTimeTimeStampMilli get() = createTimeTimeStamp * 1000

        // Groups the action code into a transaction type category
        fun getTransactionType(): Int? {
            // Branches are tried top to bottom and the first match wins. For example, 36
            // (TRANSFER_OUT) gives 2 and 44 (LIVE) gives 6. An action with no branch, such as 34,
            // gives null.
            return when (action) {
                TRANSFER_OUT -> 2
                TRANSFER_IN -> 1
                1, 2, 3, 7, 9, 13, 14 -> 3
                8, 5, 12, 28, 31 -> 2
                110 -> 3
                4, 6, 27, 30 -> 1
                10, 11, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 29, 32, 33 -> 4
                45, 46 -> 7
                44 -> 6
                else -> null
            }
        }
    }

    data class TotalData(
            val referenceId: String,
            val action: Int,
            val actionName: String,
            val amount: Double,
            val createTime: String,
            val sateName: String,
            val remarks: String
    )

    /**
     * Codes compared against stateId and action; some action codes used in getTransactionType
     * appear there only as bare numbers.
     */
    companion object {
        const val STATE_ID_WAITING = 0
        const val STATE_ID_FAIL = 1
        const val STATE_ID_SUCCESS = 2

        const val DEPOSIT = 4
        const val WITHDRAW = 5
        const val BALANCE_SUB = 8
        const val DEPOSIT_FAIL = 12
        const val MANUAL_SUB = 28
        const val DIGITAL_DEPOSIT = 30
        const val DIGITAL_WITHDRAW = 31

        const val TRANSFER_OUT = 36
        const val TRANSFER_IN = 39
        const val LIVE = 44

        const val RECYCLE_IN = 45
        const val RECYCLE_OUT = 46
    }
}
