package dialog

/**
 * Payment dialog of a fast-card order: [step] is the order's review status, [code] its recharge
 * way code. The listener hears of an uploaded receipt.
 */
class FastCardPayDialog(
    orderNo: String,
    step: Int,
    private val listener: OnConfirmListener,
    val code: String
) : ReceiptUploadDialog(orderNo, step) {

    constructor() : this("", 0, object : OnConfirmListener { override fun onConfirm() {} }, "")

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun onUploaded() {
        listener.onConfirm()
    }
}
