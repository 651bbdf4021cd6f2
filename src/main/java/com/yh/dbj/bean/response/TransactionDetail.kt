package com.yh.dbj.bean.response

import android.os.Parcelable
import app.res.BoolIds
import app.res.DrawableIds
import app.res.ResourceIds2
import kotlinx.parcelize.Parcelize

/**
 * The detail of one wallet record (deposit, withdrawal, transfer, ...): the amounts, the fee and
 * the exchange rate, the order number, the type name and remarks. The record's state id
 * (TransactionRecordPageList's STATE_ID_*) picks the icon, text and colour shown with it.
 */
@Parcelize
data class TransactionDetail(
    val id: Long,
    val number: String,
    val type: String,
    val amount: Double,
    val arrivalAmount: Double,
    val rechargeApplyAmount: Double,
    val feeAmount: Double,
    val exchangeRate: Double,
    val memberName: String?,
    val remarks: String,
) : Parcelable {

    companion object {
        fun getStatusIconId(stateId: Int): Int = when (stateId) {
            TransactionRecordPageList.STATE_ID_WAITING -> DrawableIds.statusProgressing
            TransactionRecordPageList.STATE_ID_SUCCESS -> DrawableIds.successIcon
            else -> DrawableIds.failIcon
        }

        fun getStatusStringRes(stateId: Int): Int = when (stateId) {
            TransactionRecordPageList.STATE_ID_WAITING -> ResourceIds2.txt_step_waiting
            TransactionRecordPageList.STATE_ID_SUCCESS -> ResourceIds2.txt_step_success
            else -> ResourceIds2.txt_step_fail
        }

        fun getStatusColor(stateId: Int): Int = when (stateId) {
            TransactionRecordPageList.STATE_ID_WAITING -> BoolIds.confirmingColor
            TransactionRecordPageList.STATE_ID_SUCCESS -> BoolIds.successColor
            else -> BoolIds.failColor
        }
    }
}
