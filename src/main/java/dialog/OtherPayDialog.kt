package dialog

/**
 * Payment dialog of an order paid to a bank or QR account ([accountType] 1 or 2). The listener
 * hears of an uploaded receipt.
 */
class OtherPayDialog(
    orderNo: String,
    reviewStatus: Int,
    private val listener: OnConfirmListener,
    val accountType: Int
) : ReceiptUploadDialog(orderNo, reviewStatus) {

    constructor() : this("", 0, object : OnConfirmListener { override fun onConfirm() {} }, 0)

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun onUploaded() {
        listener.onConfirm()
    }
}
