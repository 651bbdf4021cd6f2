/*
 * Pairs an integer id with a display name, and nests an enum that ties each transaction category
 * to a string resource id and an integer code from the companion constants. The enum is
 * Parcelable, so it can be passed between Android components. It writes only its constant name,
 * and its CREATOR turns that name back into the constant.
 */
package com.yh.dbj.bean.request

import android.os.Parcel
import android.os.Parcelable
import app.res.ResourceIds2

data class TransactionTypesItem(
    val id: Int,
    val name: String
) {
    enum class TransactionType(val titleId: Int, val type: Int) : Parcelable {
        ALL(ResourceIds2.transactionTypeAll, TransactionTypesItem.ALL),
        DEPOSIT(ResourceIds2.transactionTypeDeposit, TransactionTypesItem.DEPOSIT),
        WITHDRAW(ResourceIds2.transactionTypeWithdraw, TransactionTypesItem.WITHDRAW),
        TRANSLATE(ResourceIds2.transactionTypeTranslate, TransactionTypesItem.TRANSLATE),
        BONUS(ResourceIds2.transactionTypeBonus, TransactionTypesItem.BONUS),
        DIVIDEND(ResourceIds2.transactionTypeDividend, TransactionTypesItem.DIVIDEND),
        LIVE(ResourceIds2.transactionTypeLive, TransactionTypesItem.LIVE),
        RECYCLE(ResourceIds2.transactionTypeRecycle, TransactionTypesItem.RECYCLE);

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the name is written; createFromParcel must read the same single string back, so
         * both sides need the same constant names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<TransactionType> {
            override fun createFromParcel(parcel: Parcel): TransactionType {
                // valueOf throws IllegalArgumentException on an unknown name, and !! throws if the
                // parcel held a null string.
                return TransactionType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Codes run 0 to 7 in enum declaration order, e.g. DEPOSIT.type is 1.
     */
    companion object {
        const val ALL = 0
        const val DEPOSIT = 1
        const val WITHDRAW = 2
        const val TRANSLATE = 3
        const val BONUS = 4
        const val DIVIDEND = 5
        const val LIVE = 6
        const val RECYCLE = 7
    }
}
