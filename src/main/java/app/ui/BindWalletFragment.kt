/*
 * Binds a wallet address for "USDT" from a form holding the address, a txtNumber value, a chosen
 * protocol and an SMS code. Three text watchers, the protocol adapter and the stored phone number
 * all feed updateSubmitButton, which gates txtSend. A scan can fill the address field, and txtTime
 * requests an SMS code and then runs a 60-second countdown. A successful bind reloads the user
 * info, then fetches the wallet addresses, and finishes the activity once that fetch succeeds.
 * walletType comes from the arguments or the two tab containers, is sent with the bind, and hides
 * 验证码Group when it is 2.
 */
package app.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.EditFormBinding5
import app.common.ClickThrottle
import app.common.ErrorMessage.MessageTextFactory
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.yh.dbj.ScanWalletAddressActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.WalletProtocolListAdapter
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.DigitalCurrencyWalletAddressViewModel
import javax.inject.Inject
import kotlin.math.ceil
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Views are reached through the nullable binding, using safe calls or an early return when it is
 * null.
 */
class BindWalletFragment : ShopHiltFragment<EditFormBinding5>({ inflater, container -> EditFormBinding5.inflate(inflater, container, false) }) {
    private val accountViewModel: AccountViewModel by viewModels()
    private val digitalCurrencyViewModel: DigitalCurrencyWalletAddressViewModel by viewModels()

    private lateinit var walletProtocolListAdapter: WalletProtocolListAdapter

    // Being lateinit, this must be injected before onViewCreated reaches populateUserInfo, or
    // reading it throws UninitializedPropertyAccessException.
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // 1 or 2, selects which of the two wallet type tabs is active
    private var walletType: Int = 1

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
        }

        override fun onBackClick() {
            // Finishes the whole activity instead of popping only this fragment.
            onBackPressed()
        }
    }

    // One shared listener: onClick tells the views apart by comparing each one with the clicked
    // view.
    private val clickListener = View.OnClickListener { onClick(it) }

    // Registered in a property initializer, so it is in place before the fragment starts, as the
    // Activity Result API requires.
    private val addressLauncher = registerForActivityResult(ScanContract()) { result ->
        onScanResult(result)
    }

    private fun onScanResult(result: ScanIntentResult) {
        // With no scanned contents, the address comes from KEY_QR_CODE_FROM_IMAGE on the returned
        // intent, unless MISSING_CAMERA_PERMISSION is present, in which case the field is left
        // alone.
        if (result.contents == null) {
            val intent = result.originalIntent
            if (intent != null) {
                if (!intent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    if (intent.hasExtra("KEY_QR_CODE_FROM_IMAGE")) {
                        binding?.editName?.setText(intent.getStringExtra("KEY_QR_CODE_FROM_IMAGE"));
                    }
                }
            }
        } else {
            binding?.editName?.setText(result.contents);
        }
    }

    // Runs 60 000 ms with a tick every 500 ms. With ceil, 59 400 ms left shows 60 and 58 900 ms
    // shows 59, so the label never shows 0 while it runs.
    private val countDownTimer = object : CountDownTimer(60000, 500) {

        // Lets onFinish choose between the resend and get-code labels. It is never reset, so after
        // any countdown has ticked, every later finish shows resend.
        private var hasTick = false

        override fun onTick(millisUntilFinished: Long) {
            hasTick = true
            binding?.txtTime?.let { view ->
                view.text =
                    getString(
                        ResourceIds2.countdownSeconds,
                        ceil(millisUntilFinished / 1000.0).toInt()
                    )
            }
        }

        // Called by the timer and also directly from the failed SMS request. Either way txtTime
        // becomes tappable again and loses its activated state.
        override fun onFinish() {
            binding?.txtTime?.let { view ->
                view.isEnabled = true
                view.isActivated = false
                view.text = if (hasTick) getString(ResourceIds2.resendVerificationCode) else getString(ResourceIds2.getVerificationCode)
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.let { binding ->
                if (binding.editName.text.isNullOrEmpty()) {
                    binding.editName.hint = getString(ResourceIds2.walletAddressHint)
                    binding.editName.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    binding.editName.hint = ""
                    binding.editName.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
            updateSubmitButton()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        // Returning true reports the back event as handled.
        return true
    }

    override fun onDestroyView() {
        // Stops the timer so no tick or finish is left running once the view is torn down.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis covers null arguments. newInstance always sets a bundle, but the fragment can
        // be made without it.
        walletType = arguments?.getInt("TAG_WALLET_TYPE", 1) ?: 1
        // Must run first: the adapter is lateinit, and populateUserInfo and updateSubmitButton
        // both read it.
        setupProtocolList()
        bindListeners()
        populateUserInfo()
    }

    private fun loadUserInfo() {
        // Runs only after a successful bind. On success it moves on to the address fetch, and any
        // other status shows a toast.
        accountViewModel.getUserInfo(false).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    observeWalletAddresses()
                }
                else -> ToastHelper.showToast(
                    requireContext(),
                    MessageTextFactory.errorText(resource.message)
                )
            }
        }
    }

    private fun setupProtocolList() {
        walletProtocolListAdapter = WalletProtocolListAdapter()
        binding?.请填写6位交易密码?.adapter = walletProtocolListAdapter
    }

    private fun updateSubmitButton() {
        binding?.let { binding ->
            val bankCard = binding.editName.text.toString()
            val bankName = binding.txtNumber.getText()
            val bankBranch = walletProtocolListAdapter.getSelectItem() ?: ""
            val accountHolder = binding.验证码.text.toString()
            // Enabled only when the address, txtNumber, the selected protocol and 验证码 are all
            // non-empty. 验证码 is checked even when walletType 2 hides its group.
            binding.txtSend.isEnabled =
                bankCard.isNotEmpty() && bankName.isNotEmpty() && bankBranch.isNotEmpty() && accountHolder.isNotEmpty()
        }
    }

    private fun bindListeners() {
        binding?.let {
            it.联系邮箱.setOnToolbarListener(toolbarListener)
            it.txtSend.setOnClickListener(clickListener)
            it.修改验证手机.setOnClickListener(clickListener)
            it.txtTime.setOnClickListener(clickListener)
            it.editName.addTextChangedListener(textWatcher)
            it.txtNumber.addTextWatcher(textWatcher)
            it.验证码.addTextChangedListener(textWatcher)
            it.编辑邮箱.setOnClickListener(clickListener)
            it.txtNext.setOnClickListener(clickListener)
            it.验证邮箱Container.setOnClickListener(clickListener)
            it.编辑邮箱Container.setOnClickListener(clickListener)
        }
    }

    private fun populateUserInfo() {
        // Builds "+<regionCode> <mobile>", for example regionCode 44 and mobile 7700900 give "+44
        // 7700900". With no region code the prefix is dropped, and an empty mobile yields null.
        val phoneNumber = sharedPreferencesManager.getUserInfo()?.let { userInfo ->
            if (!userInfo.mobile.isNullOrEmpty()) {
                buildString {
                    append(sharedPreferencesManager.getUserInfo()?.regionCode?.let { "+$it " } ?: "")
                    append(sharedPreferencesManager.getUserInfo()?.mobile)
                }
            } else null
        }
        binding?.身份证号?.setText(phoneNumber)
        // A stored number makes the field read-only. Without one the field is editable, and
        // requestVerificationCode then validates what was typed.
        binding?.身份证号?.isEnabled = phoneNumber.isNullOrEmpty()
        walletProtocolListAdapter.setProtocolList(PROTOCOL_NAMES)
        // Preselects TRC20 so the protocol condition in updateSubmitButton is met without a tap.
        walletProtocolListAdapter.selectItem(0)
        updateSubmitButton()
        updateWalletTypeTabs()
    }

    private fun onClick(v: View) {
        val binding = this.binding ?: return
        if (v == binding.txtSend) {
            bindWallet()
        } else if (v == binding.修改验证手机) {
            // The scan result comes back through addressLauncher into onScanResult.
            val intent = ScanOptions().setCaptureActivity(ScanWalletAddressActivity::class.java)
            addressLauncher.launch(intent)
        } else if (v == binding.txtTime) {
            requestVerificationCode()
        } else if (v == binding.编辑邮箱 || v == binding.txtNext) {
            // Returns silently if no H5 endpoint is stored or it does not parse. Otherwise
            // "protocol-rules" is appended after the endpoint's existing path segments.
            val h5Url = sharedPreferencesManager.getOssData()?.h5ClientEndpoint ?: return
            val target =
                (h5Url.toHttpUrlOrNull() ?: return).newBuilder().addPathSegment("protocol-rules").build()
                    .toString()
            val title = getString(ResourceIds2.protocolRules)
            val intent = WebViewH5Activity.createIntent(requireContext(), target, title)
            startActivity(intent)
        } else if (v == binding.验证邮箱Container) {
            walletType = 1
            updateWalletTypeTabs()
        } else if (v == binding.编辑邮箱Container) {
            walletType = 2
            updateWalletTypeTabs()
        }
    }

    fun bindWallet() {
        val binding = this.binding ?: return

        // The throttle check comes before disabling, so a dropped rapid tap leaves txtSend as it
        // was.
        if (ClickThrottle.isRapidRepeat()) return
        // Stays disabled while the request runs and is turned back on only by the failure branch.
        binding.txtSend.isEnabled = false

        // The code and text of 身份证号 are sent as the phone region code and number.
        val phoneNumber = binding.身份证号.regionCode
        val digitalCurrencyMessage: String = binding.editName.text.toString()
        val verificationCode: String = binding.验证码.getText().toString()
        val bankName: String = binding.txtNumber.getText()

        val selectedBank = walletProtocolListAdapter.getSelectItem()!!

        digitalCurrencyViewModel.bindDigitalCurrencyWalletAddress(
            bankName,
            digitalCurrencyMessage,
            "USDT",
            selectedBank,
            verificationCode,
            phoneNumber.code,
            binding.身份证号.text.toString(),
            walletType,
        )
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // Leads to loadUserInfo and then observeWalletAddresses, which finishes the
                    // activity.
                    Resource.Status.SUCCESS -> loadUserInfo()
                    else -> {
                        ToastHelper.showToast(
                            requireContext(),
                            MessageTextFactory.errorText(resource.message)
                        )
                        // Every status other than SUCCESS lands here, so the user can retry.
                        binding.txtSend.isEnabled = true
                    }
                }
            }
    }

    private fun observeWalletAddresses() {
        digitalCurrencyViewModel.getDigitalCurrencyWalletAddress()
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // The activity closes only when the address fetch succeeds. A failure shows a
                    // toast and keeps the form open.
                    Resource.Status.SUCCESS ->
                        requireActivity().finish()

                    else -> ToastHelper.showToast(
                        requireContext(),
                        MessageTextFactory.errorText(resource.message)
                    )
                }
            }
    }

    fun requestVerificationCode() {
        // Disabled at once so repeated taps cannot send again. It is re-enabled by failed
        // validation below or by onFinish.
        binding?.txtTime?.isEnabled = false
        val phoneNumber = binding?.身份证号
        val phoneNumberCode = phoneNumber?.regionCode
        val phone: String? = binding?.身份证号?.text?.toString()

        // Validation runs only while 身份证号 is editable. A stored, read-only number is sent
        // unchecked, and a null code or text counts as invalid.
        if (phoneNumber?.isEnabled == true && (phoneNumberCode == null || phone == null || !ToastHelper.isValidPhoneNumber(
                phoneNumberCode,
                phone
            ))
        ) {
            ToastHelper.showToast(
                requireContext(),
                MessageTextFactory.errorText(getString(ResourceIds2.invalidPhoneNumber))
            )
            binding?.txtTime?.isEnabled = true
            return
        }

        // A null region code or phone text is sent as an empty string.
        val code = phoneNumberCode?.code ?: ""
        accountViewModel.sendSmsCodeForBankCardBinding(code, phone ?: "").observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding?.txtTime?.isActivated = true
                    // Cancelling before starting restarts the countdown from a full 60 seconds if
                    // one is already running.
                    countDownTimer.cancel()
                    countDownTimer.start()
                    ToastHelper.showToast(
                        requireContext(),
                        MessageTextFactory.plainText(getString(ResourceIds2.verificationCodeSent))
                    )
                }
                else -> {
                    countDownTimer.cancel()
                    // Calls onFinish directly so txtTime is re-enabled and its label reset without
                    // waiting for a timer.
                    countDownTimer.onFinish()
                    ToastHelper.showToast(
                        requireContext(),
                        MessageTextFactory.errorText(resource.message)
                    )
                }
            }
        }
    }

    private fun updateWalletTypeTabs() {
        binding?.let {
            // A walletType other than 1 or 2 selects neither tab and still shows 验证码Group.
            it.验证邮箱Container.isSelected = walletType == 1
            it.编辑邮箱Container.isSelected = walletType == 2
            if (walletType == 2) {
                it.验证码Group.visibility = View.GONE
            } else {
                it.验证码Group.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /**
         * Index 0 (TRC20) is preselected in populateUserInfo.
         */
        private val PROTOCOL_NAMES = arrayListOf("TRC20", "ERC20")

        fun newInstance(arguments: Bundle?): BindWalletFragment {
            val fragment = BindWalletFragment()
            // A null bundle becomes an empty one, so onViewCreated falls back to walletType 1.
            fragment.arguments = arguments ?: Bundle()
            return fragment
        }
    }
}
