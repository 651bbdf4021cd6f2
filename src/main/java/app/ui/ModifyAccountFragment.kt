/*
 * Lets the user set an account name and a password (entered twice) and, for change types 2 and 4,
 * a phone number and SMS code, then submits them through AccountViewModel. The type comes from the
 * "KEY_CHANGE_ACCOUNT_TYPE" argument: types 1 and 3 hide the phone section and call modifyAccount,
 * types 2 and 4 show it and call upgradeAccount, and any other value finishes the activity.
 * Sending a code first runs a captcha through BOCaptchaClient; its success JSON is parsed and
 * forwarded with the phone number, and ResendCountdownTimer then counts 60 seconds on the send
 * button. One text watcher on every input keeps the submit button enabled only while the fields
 * the current type needs are non-empty.
 */
package app.ui

import account.select.LoadingDialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.EditFormBinding4
import app.common.CaptchaFactory
import app.common.ClickThrottle
import app.common.ErrorMessage
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import com.yh.dbj.R
import com.botion.captcha.BOCaptchaClient
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionError
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SupportedRegionCode
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import kotlin.math.ceil

class ModifyAccountFragment : OrderHiltFragment<EditFormBinding4>({ inflater, container -> EditFormBinding4.inflate(inflater, container, false) }) {


    // Must be assigned before requestCaptcha runs, since its botionId configures every captcha
    // client; reading it unassigned throws.
    lateinit var baseSetting: BaseSetting

    // Must be assigned before onViewCreated, because initViews reads the stored user info from it.
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Null until the first send-code click; kept so that a new request, a configuration change and
    // onDestroy all reach the current client.
    private var captchaClient: BOCaptchaClient? = null
    // Stays 0 until initViews reads the arguments; it decides which fields updateButtonState
    // requires and which ViewModel call onSubmitClick makes.
    private var accountChangeType: Int = 0 //账号变更类型


    private val viewModel: AccountViewModel by viewModels<AccountViewModel>()

    // One dialog reused for every submit: onSubmitClick shows it and handleModifyResult dismisses
    // it on every emission, whatever its status.
    private val loadingDialog = LoadingDialog()

    // Finishes the host activity rather than popping the fragment, and returns true to mark the
    // press as handled; the toolbar back button also routes here.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    // Region and number are captured here, so edits made while the captcha is open do not change
    // what onCaptchaResult sends. An invalid number only toasts and leaves the send button
    // enabled.
    fun requestCaptcha(){


        val phoneNo = binding?.phoneEdit?.text?.toString()
        val region = binding?.phoneEdit?.regionCode
        if (phoneNo == null || region == null || !ToastHelper.isValidPhoneNumber(region, phoneNo)) {
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.fromText(getString(R.string.toast_msg_phone_hint))
            )
            return
        }
        // Disabled here and only re-enabled by the timer's onFinish, which the failure paths call
        // directly, including a failed verify (verifyResult false).
        binding?.textView3?.isEnabled = false

        // Destroying the previous client first keeps at most one captcha client alive; its results
        // come back through onCaptchaResult or onCaptchaError.
        captchaClient?.destroy()
        captchaClient = CaptchaFactory.createCaptchaClient(requireActivity(), baseSetting.botionId)
            .addOnSuccessListener { verifyResult, json ->
                onCaptchaResult(region, phoneNo, verifyResult, json)
            }
            .addOnFailureListener { error ->
                onCaptchaError(error)
            }
            .addOnWebViewShowListener {

            }
            .verifyWithCaptcha()
    }

    private fun onInputChanged() {
        updateButtonState()
    }

    // Automatically enable/disable button based on input
    fun updateButtonState() {
        // Same field roles as in validateInput: titleEdit2 is the account, titleEdit3 the
        // password, titleEdit1 the confirmation and titleEdit4 the SMS code.
        val account = binding?.titleEdit2?.getText()
        val password = binding?.titleEdit3?.getText()
        val passwordConfirm = binding?.titleEdit1?.getText()


     val isEmpty1 = (account.isNullOrEmpty())
     val isEmpty2 = (password.isNullOrEmpty())
     val isEmpty3 = (passwordConfirm.isNullOrEmpty())

        // Unlike the first three flags, isEmpty4 and isEmpty5 are true when the requirement is
        // met: types 1 and 3 pass them unconditionally, types 2 and 4 need non-empty text, and any
        // other type keeps submit disabled. Example: type 2 with account and both passwords filled
        // but no code gives isEmpty5 false, so the button stays off.
        val isEmpty4 = when (accountChangeType) {
            1, 3 -> true
            2, 4 -> binding?.phoneEdit?.text?.toString().isNullOrEmpty().not()
            else -> false
        }

        val isEmpty5 = when (accountChangeType) {
            1, 3 -> true
            2, 4 -> binding?.titleEdit4?.getEditableText()?.toString().isNullOrEmpty().not()
            else -> false
        }

        val isAllFilled = isEmpty1.not() && isEmpty2.not() && isEmpty3.not() && isEmpty4 && isEmpty5

        // Only emptiness is checked here; formats, matching passwords and code length are left to
        // validateInput at submit time.
        binding?.textView1?.isEnabled = isAllFilled

    }
    // Shared by all five inputs, so any keystroke re-evaluates the whole form.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onInputChanged()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        captchaClient?.configurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        captchaClient?.destroy()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so no further tick writes to the button; the timer
        // callbacks also guard on binding.
        mCountdownTimer.cancel()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        bindListeners()
        initButtonState()
    }

    private fun initViews() {
        // The layout holds the change-sign-name dialog's form too (ChangeSignNameDialog shares it).
        view?.findViewById<View>(com.yh.dbj.R.id.signNameForm)?.visibility = View.GONE
        // A missing argument yields 0, which reaches the else branch below and finishes the
        // activity.
        accountChangeType = arguments?.getInt("KEY_CHANGE_ACCOUNT_TYPE") ?: 0

        //查询并设置手机号
        val userInfo = sharedPreferencesManager.getUserInfo()
        // A stored region code and mobile give "+<region> <mobile>", a missing region code gives
        // the mobile alone, and no stored mobile gives null.
        val phoneNumber = if (userInfo != null && !userInfo.mobile.isNullOrEmpty())
            "${
                sharedPreferencesManager.getUserInfo()?.regionCode?.let {
                    "+$it "
                } ?: ""
            }${
                sharedPreferencesManager.getUserInfo()?.mobile
            }"
            else
            null
            // The phone field is locked whenever a stored number was filled in, and editable only
            // when none exists.
            binding?.phoneEdit?.isEnabled = phoneNumber.isNullOrEmpty()
            binding?.phoneEdit?.setText(phoneNumber)

        // finish() does not stop onViewCreated, so listeners are still bound and button state
        // computed for an unknown type.
        when (accountChangeType) {

            1, 3 -> {
                binding?.linearLayout?.visibility = View.GONE
            }
            // 类型 2 和 4 需要手机号和验证码
            2, 4 ->
                {
                    binding?.linearLayout?.visibility = View.VISIBLE
            }
            else -> requireActivity().finish()
        }
    }

    private val toolBarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))

        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    private fun bindListeners() {
        binding?.toolBar?.setOnToolbarListener(toolBarListener)


        // If binding is null, none of the listeners are attached.
        binding?.let {
            it.titleEdit2.addTextWatcher(textWatcher)
            it.titleEdit3.addTextWatcher(textWatcher)
            it.titleEdit1.addTextWatcher(textWatcher)
            it.phoneEdit.addTextChangedListener(textWatcher)
            it.titleEdit4.addTextWatcher(textWatcher)
            it.textView1.setOnClickListener(submitClickListener)
            it.textView3.setOnClickListener(sendCodeClickListener)
        }
    }

    private fun initButtonState() {
        updateButtonState()
    }

    /**
     * 改变密码页面：账号密码（2次状态）
     */
    private fun validateInput(): Boolean {
        // Empty strings replace nulls so each validator receives a non-null value; checks run in
        // order and only the first failure is shown.
        val account = binding?.titleEdit2?.getText() ?: ""
         val password = binding?.titleEdit3?.getText() ?: ""
         val passwordConfirm = binding?.titleEdit1?.getText() ?: ""

        // 验证账号
        if (!ToastHelper.isValidAccount(account)) {
            (activity as BaseActivity).showMyToast(ErrorMessage.fromText( getString(R.string.hint_01)))
            return false
        }

        // 验证密码格式
        if (!ToastHelper.isValidPassword(password)) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.hint_05)))
            return false
        }

        // 验证密码确认框
        if (!ToastHelper.isValidPassword(passwordConfirm)) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.hint_05_2)))
            return false
        }

        // 验证两次密码是否一致
        if (password != passwordConfirm) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.tip_02)))
            return false
        }

        // 类型 2 和 4 需要检查验证码长度
        if (accountChangeType == 2 || accountChangeType == 4) {
            val code = binding?.titleEdit4?.getEditableText()?.toString()
            // The code must match the length in R.integer.verification_code_length exactly, not
            // just be non-empty.
            if (code == null || code.length != getResources().getInteger(R.integer.verification_code_length)) {
                ToastHelper.showToast(requireContext(), ErrorMessage.fromText( getString(R.string.verification_code_length_hint)))
                return false
            }
        }

        return true
    }


    private fun onSubmitClick(view: View) {

        // The throttle check runs only after validation passes, so invalid input is reported on
        // every click.
        binding ?: return
        // 验证输入
        if(!validateInput ()) return
        // 防止重复点击
        if (ClickThrottle.isRapidRepeat()) return


        // Dismissing first avoids showing the same dialog fragment while it is still added, which
        // the fragment manager rejects.
        if (loadingDialog.isAdded)
            loadingDialog.dismiss() // 首先确保任何可能的dialog处于隐藏状态
        loadingDialog.show(childFragmentManager, "")
        val oldAccount = binding?.titleEdit2?.getText() ?: ""
        val newPwd = binding?.titleEdit3?.getText() ?: ""
        val phoneNo = binding?.phoneEdit?.text?.toString() ?: ""
        // For types 2 and 4 the region code is dereferenced with !!, so it must be non-null by the
        // time submit passes validation.
        val phoneRegionCode = binding?.phoneEdit?.regionCode
        // Each submit observes a fresh LiveData from the ViewModel, tied to the view lifecycle;
        // any other type has no branch because initViews already finished the activity.
        when (accountChangeType) {
            2,
            4 -> viewModel.upgradeAccount(oldAccount, newPwd, phoneNo, phoneRegionCode!!.code, binding?.titleEdit4?.getEditableText().toString())
                .observe(viewLifecycleOwner, modifyAccountObserver)

            1,
            3 ->
            {
                viewModel.modifyAccount(oldAccount, newPwd).observe(viewLifecycleOwner, modifyAccountObserver)
            }
        }

    }

    // Restores the send button when verifyResult is false; only a passed check sends the SMS code
    // request with the captcha fields parsed from json.
    private fun onCaptchaResult(region: SupportedRegionCode, phoneNo: String, verifyResult: Boolean, json: String) {
        if (verifyResult) {
            try {
                // A parse failure lands in the catch below, which restores the send button instead
                // of sending a request.
                val botionResponse = Gson().fromJson(json, BotionResponse::class.java)

                viewModel.sendCodeForRegisterByPhoneAppBotion(
                    region.code, phoneNo,
                    botionResponse.captcha_id, botionResponse.lot_number, botionResponse.captcha_output,
                    botionResponse.pass_token, botionResponse.gen_time
                )
                    .observe(viewLifecycleOwner) { result ->
                        when (result.status) {
                            // The SMS request is observed per captcha pass; statuses other than
                            // SUCCESS and ERROR leave the button disabled until one of them
                            // arrives.
                            Resource.Status.SUCCESS -> {
                                // Activated marks the countdown state; onFinish clears it again.
                                binding?.textView3?.setActivated(true)

                                // 倒计时 60 秒后可以重新获取验证码
                                mCountdownTimer.cancel()
                                // Cancelling before start restarts the full 60 seconds even if an
                                // earlier countdown is still running.
                                mCountdownTimer.start()

                                ToastHelper.showToast(
                                    requireContext(),
                                    ErrorMessage.fromSuccess(getString(R.string.enter_captcha))
                                )
                            }
                            Resource.Status.ERROR -> {
                                // Show error message
                                mCountdownTimer.cancel()
                                // Calling onFinish directly, without waiting for the timer,
                                // re-enables the button and resets its label right away.
                                mCountdownTimer.onFinish()

                                (activity as BaseActivity).showMyToast(ErrorMessage.fromText( result.message?:"") )

                            }
                            else -> {
                            }
                        }
                    }

            } catch (e1: Exception) {
                mCountdownTimer.cancel()
                mCountdownTimer.onFinish()
                e1.printStackTrace()
            }
        } else {
            mCountdownTimer.cancel()
            mCountdownTimer.onFinish()
        }

    }

    // The error string is treated as BotionError JSON by showError before the send button is
    // restored.
    private fun onCaptchaError(error: String) {
        showError(error)
        mCountdownTimer.cancel()
        mCountdownTimer.onFinish()
    }
    private fun handleModifyResult(modifyAccountResource: Resource<Any>) {
        loadingDialog.dismiss()
        when (modifyAccountResource.status) {
            Resource.Status.SUCCESS -> {
                // The success toast uses the AppBootstrap context rather than requireContext().
                ToastHelper.showToast(AppBootstrap.context, ErrorMessage.fromSuccess(getString(R.string.hint_success)))
                // Posts the restart event for a password change; this fragment does not finish or
                // navigate on success itself.
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(
                    RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_CHANGE_PASSWORD)
                )

            }
            Resource.Status.ERROR -> {
                modifyAccountResource.message?.let { ToastHelper.showToast(requireContext(), ErrorMessage.fromText(it)) }
            }

            else -> {
                //并未处理 Resource.Status.LOADING状态
            }
        }
    }

    /**
     * 提交修改密码处理
     */
    private val modifyAccountObserver = Observer<Resource<Any>> { modifyAccountResource ->
        handleModifyResult(modifyAccountResource)
    }



    private val submitClickListener = View.OnClickListener { v ->
        onSubmitClick(v)
    }

    /**
     * 发送验证码
     */
    private fun onSendCodeClick(view: View) {
        requestCaptcha()
    }

    private val sendCodeClickListener = View.OnClickListener { v ->
        onSendCodeClick(v)
    }

    // Created with the fragment, so it exists before any click or captcha callback can cancel or
    // finish it.
    private val mCountdownTimer = ResendCountdownTimer()

    // 倒计时：发送验证码进行当中的倒计时功能
    private inner class ResendCountdownTimer : CountDownTimer(1000L * 60, 500) {
        // Never reset once set, so after the first countdown every later reset shows the resent
        // label; a failure before any countdown shows the initial send label.
        private var hasTicked = false

        override fun onTick(millisUntilFinished: Long) {
            hasTicked = true
            val second = ceil(millisUntilFinished / 1000.0).toInt()
            binding?.let {
                it.textView3.text =
                    getString(R.string.reg_set_resend_countdown_code_sec, second)
            }
        }

        override fun onFinish() {
            binding?.let {
                it.textView3.isEnabled = true
                it.textView3.isActivated = false
                it.textView3.setText(if (hasTicked)
                    R.string.reg_set_resent_code_send
                else
                    R.string.reg_set_send_code)
            }
        }
    }

    // The input must parse as BotionError: code "-14460" shows nothing, codes "60101", "60204" and
    // "60302" show the generic verify-failed text, and any other code shows msg, which must be
    // non-null.
    fun showError(error: String) {
        val botionError = Gson().fromJson(error, BotionError::class.java)
        if ("-14460" == botionError.code) {
            return
        } else if ("60101" == botionError.code || "60204" == botionError.code
            || "60302" == botionError.code
        ) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromText( getString(R.string.user_verify_fail)))

        } else {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromText( botionError.msg!!))
        }
    }

    companion object {
        /**
         * The bundle should carry "KEY_CHANGE_ACCOUNT_TYPE"; a null bundle leads to type 0, and
         * initViews then finishes the activity.
         */
        fun newInstance(bundle: Bundle?): ModifyAccountFragment {
            val fragment = ModifyAccountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
