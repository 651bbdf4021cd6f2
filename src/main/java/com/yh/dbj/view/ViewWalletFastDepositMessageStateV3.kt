package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.api.ApiConstant

/**
 * Unpaid fast-card V3 order (and orders that need a receipt): its details, the payment step and
 * customer service. The payment step is the order's review status.
 */
class ViewWalletFastDepositMessageStateV3(context: Context, attrs: AttributeSet?) :
    FastDepositMessageView(context, attrs) {

    interface OnOperationClickListener {
        fun onService(encryptCustomerId: String)
        fun onPayV3(orderNo: String, step: Int)
        fun onServiceAlt(encryptCustomerId: String)
    }

    private var listener: OnOperationClickListener? = null

    init {
        checkText.setOnClickListener {
            val item = unpaid ?: return@setOnClickListener
            listener?.onPayV3(item.number ?: "", item.reviewStatus)
        }
        // A rejected receipt goes to the second service entry.
        serviceText.setOnClickListener {
            val item = unpaid ?: return@setOnClickListener
            if (item.reviewStatus == ApiConstant.DepositReviewStatus.VERIFY_FAIL) {
                listener?.onServiceAlt(item.encrypt ?: "")
            } else {
                listener?.onService(item.encrypt ?: "")
            }
        }
    }

    fun setDetail(item: UniversalUnpaid) {
        showOrder(item)
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }
}
