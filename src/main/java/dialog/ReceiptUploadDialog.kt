package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import com.yh.dbj.R
import com.yh.dbj.data.remote.api.ApiConstant
import com.yh.dbj.viewmodel.RechargeViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Payment dialog of an unpaid deposit order: the member picks the receipt of the payment from the
 * gallery and it is uploaded for the order. A successful upload closes the dialog and reports
 * [onUploaded]. Shown from the deposit screen's child fragment manager; the view model is the
 * deposit screen's own. The listener that hears of the upload can't live in a Bundle, so a dialog
 * made again (rotation, process restore; the subclasses' no-argument constructors) closes itself.
 */
abstract class ReceiptUploadDialog(
    private val orderNo: String,
    private val reviewStatus: Int
) : DialogFragment() {

    private val rechargeViewModel: RechargeViewModel by viewModels({ requireParentFragment() })

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { upload(it) }
    }

    abstract fun onUploaded()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = when (reviewStatus) {
            ApiConstant.DepositReviewStatus.VERIFY_WAITING -> R.string.deposit_review_waiting
            ApiConstant.DepositReviewStatus.VERIFY_FAIL -> R.string.deposit_review_failed
            else -> R.string.deposit_upload_message
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.deposit_upload_receipt)
            .setMessage(getString(message, orderNo))
            .setPositiveButton(R.string.deposit_upload_receipt, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Set here so the button opens the gallery without closing the dialog first.
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            pickImage.launch("image/*")
        }
    }

    private fun upload(uri: Uri) {
        val context = requireContext()
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        val part = MultipartBody.Part.createFormData(
            "file",
            "receipt_$orderNo.jpg",
            bytes.toRequestBody(type.toMediaTypeOrNull())
        )
        rechargeViewModel.uploadImage(orderNo, part).observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                ToastHelper.showToast(context, ErrorMessage.success(getString(R.string.deposit_upload_done)))
                dismiss()
                onUploaded()
            } else {
                ToastHelper.showToast(context, ErrorMessage.create(resource.message))
            }
        }
    }
}
