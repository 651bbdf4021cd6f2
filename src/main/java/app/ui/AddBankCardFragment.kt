/*
 * Collects one payout account, checks it locally and binds it through BankViewModel, reading every
 * server answer as LiveData observed on the view lifecycle. accountType decides which inputs
 * confirm reads and which bind call it makes, while selectedBank and qrCodeKey carry the bank
 * picker's and the upload's results into that call. The SMS code comes first: sendCode disables
 * its button, PhoneCodeResult starts the countdown or calls countDownTimer.onFinish at once, and
 * onFinish re-enables the button. A successful bind reloads the stored accounts, then finishes the
 * host activity with RESULT_OK.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.AddBankCardBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.R
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel
import kotlin.math.ceil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The add-payout-account page (WalletProcessActivity ADD_BANK_CARD), for the account kinds that
 * the accounts page lists: a bank card (the bank chosen on SelectBankFragment, the card number,
 * checked, and its holder), an Alipay or WeChat QR-code account (its QR image uploaded first) and a
 * Pix key (PixInfoFragment). Each is bound with the SMS code sent to the mobile number given here;
 * the page then closes, back to where the user came from.
 */
class AddBankCardFragment : BaseFragment<AddBankCardBinding>({ inflater, container ->
    AddBankCardBinding.inflate(inflater, container, false)
}) {
    // Both view models are activity-scoped, so they are shared with every page hosted by the same
    // activity.
    private val bankViewModel: BankViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    /** BankCards.TYPE_BANK_CARD, TYPE_ZFB or TYPE_WX: the QR-code accounts' types are theirs. */
    private var accountType = BankCards.TYPE_BANK_CARD
    // Set only by bankLauncher's result; while it is null, confirm rejects a bank card as
    // incomplete.
    private var selectedBank: Bank? = null
    // Server key of the uploaded QR image, set only after a successful upload; a later failed
    // upload keeps the earlier key and image.
    private var qrCodeKey: String? = null

    // The launchers are property initializers, so they are registered before the fragment starts,
    // as the Activity Result API requires. A result other than RESULT_OK, or one without a bank
    // extra, keeps the current choice.
    private val bankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<Bank>("KEY_CURRENT_BANK")?.let { bank ->
                selectedBank = bank
                binding?.bankText?.text = bank.name
            }
        }
    }

    // A cancelled picker delivers a null uri, which is ignored.
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) uploadQrCode(uri)
    }

    // Counts 60 seconds in 500 ms ticks. The label rounds up, so 59,600 ms left shows 60 and 400
    // ms left shows 1; it never shows 0.
    private val countDownTimer = object : CountDownTimer(60000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.sendCodeText?.text =
                getString(ResourceIds2.countdownSeconds, ceil(millisUntilFinished / 1000.0).toInt())
        }

        // Also called directly after a failed send, to re-enable the button at once.
        override fun onFinish() {
            binding?.sendCodeText?.let {
                it.isEnabled = true
                it.isActivated = false
                it.text = getString(ResourceIds2.resendVerificationCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onRightClick() {}
        })
        b.typeBank.setOnClickListener { selectType(BankCards.TYPE_BANK_CARD) }
        b.typeAlipay.setOnClickListener { selectType(BankCards.TYPE_ZFB) }
        b.typeWechat.setOnClickListener { selectType(BankCards.TYPE_WX) }
        b.typePix.setOnClickListener { openPix() }
        b.bankText.setOnClickListener { chooseBank() }
        b.uploadText.setOnClickListener { imageLauncher.launch("image/*") }
        b.sendCodeText.setOnClickListener { sendCode() }
        b.confirmText.setOnClickListener { confirm() }
        // accountType is kept on the fragment, so a view recreated while this instance lives shows
        // the type chosen before.
        selectType(accountType)
    }

    // The three tabs act as a radio group: one is selected and coloured, and the bank inputs and
    // QR inputs swap visibility.
    private fun selectType(type: Int) {
        val b = binding ?: return
        accountType = type
        b.typeBank.isSelected = type == BankCards.TYPE_BANK_CARD
        b.typeAlipay.isSelected = type == BankCards.TYPE_ZFB
        b.typeWechat.isSelected = type == BankCards.TYPE_WX
        for (tab in listOf(b.typeBank, b.typeAlipay, b.typeWechat)) {
            tab.setTextColor(if (tab.isSelected) 0xFF1E6FD9.toInt() else 0xFF444444.toInt())
        }
        b.bankGroup.visibility = if (type == BankCards.TYPE_BANK_CARD) View.VISIBLE else View.GONE
        b.qrGroup.visibility = if (type == BankCards.TYPE_BANK_CARD) View.GONE else View.VISIBLE
    }

    /** The Pix key has its own page, in this host, above this one. */
    private fun openPix() {
        // id is the container this fragment was added to, so the Pix page takes its place; the
        // transaction is recorded on the back stack.
        parentFragmentManager.beginTransaction()
            .replace(id, PixInfoFragment())
            .addToBackStack(null)
            .commit()
    }

    /** The banks to choose from are asked each time, then listed on SelectBankFragment. */
    private fun chooseBank() {
        // A new request and observer are made on each tap; a failure toasts and opens no picker.
        bankViewModel.getBanks().observe(viewLifecycleOwner) {
            if (it.status != Resource.Status.SUCCESS) {
                ToastHelper.showToast(requireContext(), ErrorMessage.error(it.message))
                return@observe
            }
            val extras = Bundle()
            // putParcelableArrayList needs an ArrayList; null data gives an empty list.
            extras.putParcelableArrayList("KEY_BANK_LIST", ArrayList(it.data.orEmpty()))
            // The current bank is passed in so the picker can show it; the picker answers under
            // the same key.
            selectedBank?.let { bank -> extras.putParcelable("KEY_CURRENT_BANK", bank) }
            bankLauncher.launch(
                WalletProcessActivity.createIntent(requireContext(), WalletProcessActivity.ProcessType.SELECT_BANK, extras)
            )
        }
    }

    private fun uploadQrCode(uri: Uri) {
        // Reads the whole image into memory; if the provider gives no stream, the upload is
        // skipped without a message.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val type = requireContext().contentResolver.getType(uri) ?: "image/*"
        val image = MultipartBody.Part.createFormData("file", "qrcode.png", bytes.toRequestBody(type.toMediaTypeOrNull()))
        bankViewModel.uploadQrCode(image).observe(viewLifecycleOwner) {
            // The preview is set only once the server accepts the image, so the picture shown
            // matches qrCodeKey.
            if (it.status == Resource.Status.SUCCESS && it.data != null) {
                qrCodeKey = it.data.key
                binding?.qrImage?.setImageURI(uri)
            } else {
                ToastHelper.showToast(requireContext(), ErrorMessage.error(it.message))
            }
        }
    }

    private fun sendCode() {
        val b = binding ?: return
        // Stays disabled until PhoneCodeResult decides; the countdown's onFinish re-enables it.
        b.sendCodeText.isEnabled = false
        accountViewModel.sendSmsCodeForBankCardBinding(b.phoneInput.regionCode.code, b.phoneInput.text.toString())
            .observe(viewLifecycleOwner, PhoneCodeResult(b))
    }

    private inner class PhoneCodeResult(private val b: AddBankCardBinding) : androidx.lifecycle.Observer<Resource<Any>> {
        override fun onChanged(value: Resource<Any>) {
            // Cancels any running countdown first, so a repeated result restarts it from 60
            // seconds.
            countDownTimer.cancel()
            if (value.status == Resource.Status.SUCCESS) {
                // isActivated marks the counting state; onFinish clears it.
                b.sendCodeText.isActivated = true
                countDownTimer.start()
                ToastHelper.showToast(requireContext(), ErrorMessage.success(getString(ResourceIds2.verificationCodeSent)))
            } else {
                countDownTimer.onFinish()
                ToastHelper.showToast(requireContext(), ErrorMessage.error(value.message))
            }
        }
    }

    private fun confirm() {
        val b = binding ?: return
        val holder = b.holderInput.getText()
        val mobile = b.phoneInput.text.toString()
        val code = b.codeInput.getText()
        val region = b.phoneInput.regionCode.code
        if (accountType == BankCards.TYPE_BANK_CARD) {
            val bank = selectedBank
            val cardNumber = b.cardNumberInput.getText()
            // Checked before any network call; a missing bank gives the same incomplete message as
            // an empty field.
            if (bank == null || cardNumber.isEmpty() || holder.isEmpty() || mobile.isEmpty() || code.isEmpty()) {
                ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(R.string.payoutAccountIncomplete)))
                return
            }
            // Only a success whose data is exactly true goes on to binding; a failed or null
            // answer counts as an invalid number.
            bankViewModel.checkBankCard(cardNumber).observe(viewLifecycleOwner) { check ->
                if (check.status != Resource.Status.SUCCESS || check.data != true) {
                    ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(R.string.bankCardNumberInvalid)))
                    return@observe
                }
                // Uses the bank captured before the check, so a bank picked during the check does
                // not change this bind.
                bankViewModel.bindBankCard(code, cardNumber, bank.id, "", "", holder, region, mobile)
                    .observe(viewLifecycleOwner) { onBound(it) }
            }
        } else {
            val key = qrCodeKey
            val nickname = b.nicknameInput.getText()
            val account = b.accountInput.getText()
            // The nickname may be empty; the QR image must have been uploaded.
            if (key == null || holder.isEmpty() || account.isEmpty() || mobile.isEmpty() || code.isEmpty()) {
                ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(R.string.payoutAccountIncomplete)))
                return
            }
            // accountType is sent as the account's type, so the selected tab decides the kind
            // bound.
            bankViewModel.bindQrCode(holder, nickname, account, code, key, region, mobile, accountType)
                .observe(viewLifecycleOwner) { onBound(it) }
        }
    }

    /**
     * A bound account closes the page, back to the page that opened it, once the stored accounts
     * (which the withdraw page reads) hold it.
     */
    private fun onBound(result: Resource<Any?>) {
        // A failed bind keeps the page open with its inputs for another try.
        if (result.status != Resource.Status.SUCCESS) {
            ToastHelper.showToast(requireContext(), ErrorMessage.error(result.message))
            return
        }
        ToastHelper.showToast(requireContext(), ErrorMessage.success(getString(app.res.ResourceIds.successMessage)))
        // The activity finishes on the reload's first emission, whatever its status.
        bankViewModel.getBankCards(false).observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    // Back closes the whole host activity without a result, instead of returning to an earlier
    // page.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onDestroyView() {
        // Stops the countdown so its callbacks stop firing after the view is gone; they reach the
        // binding only through safe calls.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle is set as the arguments unchanged.
         */
        fun newInstance(bundle: Bundle) = AddBankCardFragment().apply { arguments = bundle }
    }
}
