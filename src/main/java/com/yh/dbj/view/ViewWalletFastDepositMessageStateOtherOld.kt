/*
 * Shows one unpaid order whose payee QR code comes as Base64 image text, and forwards taps to one
 * listener. setUnpaid stores the code, shows the order and decodes the image. The tap handlers
 * read unpaid at tap time, so check and service taps do nothing while it is null.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.api.ApiConstant

/**
 * Unpaid fast-card WX/ZFB order: its details, the payee's QR code (a Base64 image), the payment
 * check and customer service.
 */
class ViewWalletFastDepositMessageStateOtherOld(context: Context, attrs: AttributeSet?) :
    FastDepositMessageView(context, attrs) {

    interface OnOperationClickListener {
        fun onService(encryptCustomerId: String)
        fun onQrCode(qrcode: String)
        fun onCheck(code: String, orderNo: String, reviewStatus: Int, checkType: Int?, checkValue: String?)
        fun onSave()
        fun onServiceAlt(encryptCustomerId: String)
    }

    private var listener: OnOperationClickListener? = null
    /**
     * Set by setUnpaid and sent first to onCheck; it stays empty until then.
     */
    private var code: String = ""

    init {
        // Sends the Base64 text itself, not the decoded bitmap.
        qrImage.setOnClickListener { unpaid?.qrCode?.let { listener?.onQrCode(it) } }
        saveText.setOnClickListener { listener?.onSave() }
        checkText.setOnClickListener {
            val item = unpaid ?: return@setOnClickListener
            listener?.onCheck(code, item.number ?: "", item.reviewStatus, item.checkType, item.checkEmail)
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

    fun setUnpaid(code: String, item: UniversalUnpaid) {
        this.code = code
        showOrder(item)
        val qrCode = item.qrCode
        if (!qrCode.isNullOrEmpty()) {
            // The data-URL prefix ("data:image/png;base64,") is dropped before decoding.
            val bytes = try {
                // substringAfter returns the whole text when there is no comma, so bare Base64
                // decodes too. Malformed Base64 throws IllegalArgumentException, which leaves the
                // image and save link untouched.
                Base64.decode(qrCode.substringAfter(","), Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                null
            }
            // decodeByteArray gives null for bytes that are not an image, which also leaves both
            // views as they were.
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) {
                qrImage.setImageBitmap(bitmap)
                qrImage.visibility = VISIBLE
                saveText.visibility = VISIBLE
            }
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }
}
