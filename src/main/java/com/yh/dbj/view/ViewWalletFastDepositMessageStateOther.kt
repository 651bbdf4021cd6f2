package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.api.ApiConstant

/**
 * Unpaid order paid to a bank or QR account (account type 1 or 2) that needs a receipt: its
 * details, the payee's QR code (loaded from its URL), the payment check and customer service.
 */
class ViewWalletFastDepositMessageStateOther(context: Context, attrs: AttributeSet?) :
    FastDepositMessageView(context, attrs) {

    interface OnOperationClickListener {
        fun onService(encryptCustomerId: String)
        fun onQrCode(qrcodeUrl: String)
        fun onCheck(orderNo: String, reviewStatus: Int, checkType: Int?, checkValue: String?, accountType: Int)
        fun onSave()
        fun onServiceAlt(encryptCustomerId: String)
    }

    private var listener: OnOperationClickListener? = null
    private var accountType: Int = 0

    init {
        qrImage.setOnClickListener { unpaid?.qrCodeUrl?.let { listener?.onQrCode(it) } }
        saveText.setOnClickListener { listener?.onSave() }
        checkText.setOnClickListener {
            val item = unpaid ?: return@setOnClickListener
            listener?.onCheck(item.number ?: "", item.reviewStatus, item.checkType, item.checkEmail, accountType)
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

    fun setUnpaid(accountType: Int, item: UniversalUnpaid) {
        this.accountType = accountType
        showOrder(item)
        val qrCodeUrl = item.qrCodeUrl
        if (!qrCodeUrl.isNullOrEmpty()) {
            Glide.with(this).load(qrCodeUrl).into(qrImage)
            qrImage.visibility = VISIBLE
            saveText.visibility = VISIBLE
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }
}
