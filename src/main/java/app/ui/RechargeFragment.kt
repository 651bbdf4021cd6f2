/*
 * Shows one unpaid digital-currency deposit order and lets the user pay it, copy its details, save
 * its QR code or cancel it. onViewCreated reads the order from the arguments and fills the views
 * from it. It also starts a countdown to the order's expiry and wires every button to one click
 * router. Leaving through the toolbar first reloads the order through the view model. Each exit
 * path finishes the host activity with RESULT_OK and extras that tell the caller whether to
 * refresh its payment ways or close the deposit screen.
 */
package app.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.FragmentRechargeBinding
import app.common.ErrorMessage
import app.common.FontManager
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.formatTwoDigits
import com.yh.dbj.R
import account.select.ConfirmDialog
import account.select.LoadingDialog
import account.select.QrDialog
import account.select.RationaleDialog
import com.google.common.collect.ImmutableMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.RechargeViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import kotlin.math.ceil

class RechargeFragment : HiltTertiaryFragment<FragmentRechargeBinding>(
    { inflater, group -> FragmentRechargeBinding.inflate(inflater, group, false) }
), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private val viewModel: RechargeViewModel by viewModels()
    // Set in onViewCreated before any binding or listener runs; every later method reads it, so
    // none may run before that step.
    private lateinit var unpaid: UniversalDigitalUnpaid

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Kept so a second tap on the view-QR button can see that the dialog is already showing.
    private var qrDialog: QrDialog? = null
    // Holds at most one live timer: bindDetails cancels the old one before replacing it, and
    // onDestroyView cancels it.
    private var countDownTimer: TimeoutTimer? = null
    // Decides which result extra onBackPressed sets to true; it stays false unless the toolbar
    // back check finds no pending order.
    private var refreshRequired = false
    // Uses the device's default locale and time zone for the order's creation time.
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    )

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            val loadingDialog = LoadingDialog()
            loadingDialog.show(childFragmentManager, "")
            // Looks the order up again by payId, not by id, to learn whether it is still unpaid
            // before leaving.
            viewModel.getUniversalUnpaidDigital(unpaid.payId)
                .observe(viewLifecycleOwner) {
                    loadingDialog.dismiss()
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // No pending order left: the caller refreshes instead of finishing
                            refreshRequired = it.data == null
                            onBackPressed()
                        }

                        else -> {
                            // On failure the page stays open and the user may retry.
                            ToastHelper.showToast(requireContext(), ErrorMessage.error(it.message))
                        }
                    }
                }
        }

        override fun onRightClick() {}
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A plain refusal does nothing; only a permanent refusal opens the dialog that tells the
        // user to grant it in settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(requireActivity(), perms)) {
            RationaleDialog().setTitle(R.string.permission_denied_title)
                .setMessage(getString(R.string.permission_denied_message))
                .show(childFragmentManager, "")
        }
    }

    // Reached only from the storage request in onViewClicked, so the request code is not checked.
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) = saveQrImage()

    override fun onRationaleAccepted(requestCode: Int) {}

    override fun onRationaleDenied(requestCode: Int) {}

    override fun onBackPressed(): Boolean {
        val intent = Intent()
        // The two extras are always opposite: with an order still pending the caller closes its
        // deposit screen, and otherwise it refreshes its payment ways.
        intent.putExtra("KEY_FINISH_DEPOSIT_ACTIVITY", refreshRequired.not())
        intent.putExtra("KEY_REFRESH_WAY", refreshRequired)
        requireActivity().setResult(RESULT_OK, intent)
        requireActivity().finish()
        return true
    }

    override fun onDestroyView() {
        // Stops ticks before the binding goes away; updateCountdownText also tolerates a null
        // binding.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the order argument the activity is closed and no views or listeners are bound;
        // newInstance with null arguments leads here.
        unpaid = arguments?.getParcelable("KEY_UNPAID_DIGITAL")
            ?: return requireActivity().finish()

        bindPayTypeViews()
        bindDetails()
        bindClickListeners()
    }

    private fun bindPayTypeViews() {
        binding?.apply {
            coinSign.text = sharedPreferencesManager.userInfo?.coinType?.sign
            val isDigi68Payment =
                unpaid.payTypeCode == UniversalRechargeWayItem.Code.TYPE_DIGI68C.value || unpaid.payMode == 6
            exchangeRateRow.isVisible = !isDigi68Payment
            protocolText.isVisible = !isDigi68Payment
            walletRow.isVisible = !isDigi68Payment
            protocolLinkText.isVisible = !isDigi68Payment
            tvCurrency.text = if (isDigi68Payment) "68C" else "USDT"
        }
    }

    private fun onViewClicked(v: View) {
        binding?.apply {
            when {
                v == cancelButton -> {
                    showCancelDialog()
                }

                v == customerServiceButton -> {
                    startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
                }

                v == viewQrButton -> {
                    // Guards against a double tap stacking two QR dialogs.
                    if (qrDialog?.isAdded == true) return

                    val currency =
                        if (unpaid.payTypeCode == UniversalRechargeWayItem.Code.TYPE_DIGI68C.value || unpaid.payMode == 6) "68C" else "USDT"
                    val rate = ToastHelper.formatMoneyTwoDecimals(unpaid.exchangeRate)
                    qrDialog = QrDialog.newInstance(currency, rate).apply {
                        setOnConfirmClickListener(confirmListener)
                        // The page's manager: inside apply, childFragmentManager is the new dialog's.
                        show(this@RechargeFragment.childFragmentManager, "")
                    }
                }

                v == copyAddressButton -> {
                    ToastHelper.copyToClipboard(requireContext(), walletAddressText.text.toString())
                }

                v == copyNumberButton -> {
                    ToastHelper.copyToClipboard(requireContext(), numberText.text.toString())
                }

                v == saveQrButton -> {
                    // From API 33 the image is saved without asking for the storage permission
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        saveQrImage()
                    } else {
                        // Below API 33 the legacy write permission is needed for the pre-Q file
                        // path in saveQrImage.
                        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            saveQrImage()
                        } else {
                            EasyPermissions.requestPermissions(
                                PermissionRequest.Builder(
                                    this@RechargeFragment, 0, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).setRationale(R.string.storage_permission_rationale)
                                    .setTheme(R.style.permission_dialog_button)
                                    .build()
                            )
                        }
                    }
                }
            }
        }

    }

    private fun saveQrImage() {
        // File name carries the current timestamp
        val fileName = "qrcode_${Calendar.getInstance().time.time}.jpg"
        // From Android Q the image is inserted into MediaStore under Pictures. Below Q it is
        // written straight into the public Pictures folder. If MediaStore insert returns no Uri,
        // the stream is null and nothing is saved or shown.
        val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = requireContext().contentResolver ?: return
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageUri?.let { contentResolver.openOutputStream(it) }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, fileName)
            FileOutputStream(image)
        }
        outputStream?.use {
            try {
                // Renders the QR view as drawn on screen into a bitmap and writes it as JPEG at
                // full quality. The success toast follows whenever this does not throw.
                binding?.qrImage?.drawToBitmap()
                    ?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                ToastHelper.showToast(requireContext(), ErrorMessage.msgText(getString(R.string.qr_saved)))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(R.string.qr_save_failed)))
            } finally {
                it.flush()
                it.close()
            }
        }
    }

    private fun bindDetails() {
        binding?.apply {
            coinSign.text = sharedPreferencesManager.userInfo?.coinType?.sign ?: ""
            amountText.text = ToastHelper.formatMoneyOptionalDecimals(unpaid.amount)
            digitalAmountText.text = ToastHelper.formatMoneyTwoDecimals(unpaid.digitalAmount)
            exchangeRateText.text = formatExchangeRate(unpaid.exchangeRate)
            // Milliseconds left until the order's effective time. For example, an effective time
            // 90,000 ms ahead gives a 90-second timer, and a past time is clamped to 0, which
            // makes CountDownTimer call onFinish at once with no tick.
            val remaining = unpaid.effectiveTime1 - Calendar.getInstance().time.time
            countDownTimer?.cancel()
            countDownTimer = TimeoutTimer(if (remaining > 0) remaining else 0L).apply {
                start()
            }
            protocolText.text = unpaid.protocol
            try {
                // A margin of one module keeps a thin quiet zone around the 600 by 600 pixel code.
                val hints = ImmutableMap.of(EncodeHintType.MARGIN, 1)
                val bitmap = BarcodeEncoder().encodeBitmap(
                    unpaid.walletAddress, BarcodeFormat.QR_CODE, 600, 600, hints
                )
                qrImage.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                // On an encoding failure the QR image is left unset while the address text is
                // still filled.
                e.printStackTrace()
            }
            walletAddressText.text = unpaid.walletAddress
            numberText.text = unpaid.number
            payTypeNameText.text = unpaid.payTypeName
            createTimeText.text = dateFormat.format(unpaid.createTimeTimeMilli)
            // Protocol and currency code are joined with a hyphen, so protocol X and code Y give
            // the label X-Y between the prefix and suffix strings.
            protocolLinkText.text = buildProtocolSpan("${unpaid.protocol}-${unpaid.currencyTypeCode}")
        }
    }

    private fun showCancelDialog() {
        ConfirmDialog()
            .setTitle(R.string.cancel_dialog_title)
            .setDescription(R.string.cancel_dialog_message)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                // Left empty: here the dialog's cancel button, not its confirm button, cancels the
                // order.
                override fun onConfirmClick() {}
            }, R.string.cancel_dialog_confirm_text)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {
                    cancelOrder()
                }
            }, R.string.cancel_dialog_cancel_text).show(childFragmentManager, "")
    }

    private fun cancelOrder() {
        // Cancels by the order's id. On success it asks the caller only to refresh its payment
        // ways.
        viewModel.universalUndoOrderDigital(unpaid.id).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val intent = Intent()
                    intent.putExtra("KEY_REFRESH_WAY", true)
                    requireActivity().setResult(RESULT_OK, intent)
                    requireActivity().finish()
                }

                else -> {
                    ToastHelper.showToast(requireContext(), ErrorMessage.error(it.message))
                }
            }
        }
    }

    // Wraps the remaining time in the countdown text.
    private fun buildTimeText(time: String): SpannableStringBuilder {
        return SpannableStringBuilder().append(
            getString(R.string.countdown_format, time)
        )
    }

    // Formats the exchange rate for display.
    private fun formatExchangeRate(exchangeRate: Double): String {
        return ToastHelper.formatMoneyTwoDecimals(exchangeRate)
    }

    // Builds the protocol label with the protocol part highlighted in color and typeface.
    private fun buildProtocolSpan(protocol: String): SpannableStringBuilder {
        val fullText = getString(R.string.protocol_prefix) + protocol + getString(R.string.protocol_suffix)
        return SpannableStringBuilder(fullText).apply {
            // Finds the first match in the full text, so the highlight would land inside the
            // prefix if the prefix contained the same text. An empty protocol gives a zero-length
            // span at 0.
            val start = indexOf(protocol)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.protocol_highlight)),
                start,
                start + protocol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                CustomTypefaceSpan(FontManager.fontRegular),
                start,
                start + protocol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Takes no family name and instead sets a Typeface object on the paint for both drawing and
    // measuring, so the measured width matches the drawn glyphs.
    private class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan(null as String?) {
        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }
        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }
        companion object {
            private fun applyTypeface(paint: Paint, typeface: Typeface) {
                paint.typeface = typeface
            }
        }
    }

    // Ticks about every 500 ms while the text shows whole seconds, so two ticks in a row may show
    // the same value.
    private inner class TimeoutTimer(milliseconds: Long) : CountDownTimer(milliseconds, 500) {
        override fun onTick(millis: Long) {
            val l = ceil(millis.toDouble()).toLong()
            updateCountdownText(l)
        }

        override fun onFinish() {}
    }


    // Integer division drops partial seconds. For example, 125,400 ms gives 125 s, which is 2
    // minutes and 5 seconds. The BR locale shows 2:05, and others join the minute and second
    // labels and wrap them in the countdown format string.
    private fun updateCountdownText(millisUntilFinished: Long) {
        binding?.apply {
            val seconds = millisUntilFinished / 1000
            if (AppBootstrap.locale == SupportedLocale.BR) {
                countdownText.text = "${(seconds / 60)}:${(seconds % 60).toInt().formatTwoDigits()}"
            } else {
                countdownText.text = buildTimeText(
                    "${
                        (seconds / 60)
                    }${getString(R.string.countdown_minutes)}${
                        (seconds % 60).toInt().formatTwoDigits()
                    }${getString(R.string.countdown_seconds)}"
                )
            }
        }
    }

    // One listener serves every button; onViewClicked tells them apart by comparing the clicked
    // view with each binding view.
    private val clickListener = View.OnClickListener { v -> onViewClicked(v) }

    private val confirmListener = object : QrDialog.ConfirmListener {
        override fun onConfirmClick() {
            ToastHelper.copyToClipboard(
                requireContext(),
                binding?.digitalAmountText?.text?.toString() ?: ""
            )
        }
    }

    private fun bindClickListeners() {
        binding?.apply {
            // The toolbar back action goes through the order check in toolbarListener, not
            // straight to onBackPressed.
            toolbar.setOnToolbarListener(toolbarListener)
            cancelButton.setOnClickListener(clickListener)
            customerServiceButton.setOnClickListener(clickListener)
            viewQrButton.setOnClickListener(clickListener)
            copyAddressButton.setOnClickListener(clickListener)
            copyNumberButton.setOnClickListener(clickListener)
            saveQrButton.setOnClickListener(clickListener)
        }
    }

    companion object {
        fun newInstance(arguments: Bundle?): RechargeFragment {
            return RechargeFragment().apply {
                // A null bundle becomes an empty one, so onViewCreated finds no order and closes
                // the activity.
                this.arguments = arguments ?: Bundle()
            }
        }
    }

}
