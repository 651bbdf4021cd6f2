/*
 * Lets the user bind a phone number to the account. A phone field and a code field gate a submit
 * view; a left view requests an SMS code; a right view and the toolbar open customer service.
 * Requesting a code first checks the number, then disables the left view and observes the view
 * model's result: success starts a 60-second countdown that rewrites the left view's label, and
 * failure resets it at once. Submitting checks the number and the code length, shows a loading
 * dialog, calls setMobile and finishes the activity on success.
 */
package app.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.PhoneEditBinding
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.ErrorMessage
import app.res.ResourceIds2
import app.res.MiscIds
import account.select.LoadingDialog
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.SetMobileResult
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import kotlin.math.ceil

class BindPhoneFragment :
    ComponentBaseFragmentDelta<PhoneEditBinding>({ inflater, parent ->
        PhoneEditBinding.inflate(inflater, parent, false)
    }) {

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * 倒计时总时长
     */
    private val countdownMillis = 60 * 1000L

    // One reused instance that ticks every 500 ms for 60 s; it is cancelled before each start, and
    // its onFinish is also called directly after a failed send.
    private var countdownTimer = object : CountDownTimer(countdownMillis, 500) {

        // Set on the first tick and never cleared, so once any countdown has ticked, onFinish
        // shows the resend label; a failure before any tick restores the first-time label.
        private var ticked = false

        // Re-enables the left view and clears its activated state, both on expiry and when called
        // directly; with a null binding it does nothing.
        override fun onFinish() {
            binding?.apply {
                leftView.isEnabled = true
                leftView.isActivated = false
                leftView.setText(if (ticked) ResourceIds2.resendCode else ResourceIds2.getVerificationCode)
            }

        }

        override fun onTick(millisUntilFinished: Long) {
            ticked = true
            // Rounds up so the label never shows 0 too early, e.g. 59,600 ms left gives ceil(59.6)
            // = 60 and 400 ms gives 1.
            var secondsLeft = ceil(millisUntilFinished / 1000.0).toInt()
            binding?.apply {
                leftView.text = getString(ResourceIds2.countdownFormat,secondsLeft)
            }

        }
    }

    // Finishes the hosting activity and returns true to mark the back press as handled; the
    // toolbar back button routes here too.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    companion object {

        /**
         * Gives the fragment an empty arguments bundle; nothing in this fragment reads from it.
         */
        fun newInstance() = BindPhoneFragment().apply {
            arguments = Bundle()
        }
    }

    var tagHolder: SharedPreferencesManager? = null

    // Listeners are attached first, then initState sets the submit view's enabled state from the
    // fields' current text.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        initState()
    }

    private fun bindListeners() {
        binding?.apply {
            // 设置工具栏回调
            toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener{
                override fun onRightClick() {
                    // 点击客服按钮的逻辑
                    startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
                }

                override fun onBackClick() {
                    onBackPressed()
                }
            })

            // 为手机号码输入框设置文本变化监听器
            phoneField.addTextChangedListener(phoneWatcher)
            // The same watcher is on both fields because the submit view depends on both of them
            // being non-empty.
            inputField.addTextChangedListener(phoneWatcher)

            // 为获取验证码按钮设置点击监听器
            leftView.setOnClickListener(clickListener)

            // 为右侧 TextView 设置点击监听器
            rightView.setOnClickListener(clickListener)

            hintView.setOnClickListener(clickListener)
        }
    }
    // A property set at construction, so it already exists when bindListeners runs; a null view is
    // ignored.
    private val clickListener = View.OnClickListener { view ->
        onButtonClick(view ?: return@OnClickListener)
    }
    private fun onButtonClick(view: View) {
        binding?.apply {
            // Matches by view identity: hintView submits, rightView opens customer service,
            // leftView requests a code, and any other view does nothing.
            when (view) {
                hintView -> {
                    submitPhone()
                }
                rightView->{
                    startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
                }
                leftView->{
                    sendVerificationCode()
                }
            }

        }
    }

    private fun sendVerificationCode() {
        val region = binding?.phoneField?.regionCode
        val number = binding?.phoneField?.text?.toString() ?: ""

        // A missing region, or a number ToastHelper rejects, ends here with an error toast and no
        // request.
        if (region==null||!ToastHelper.isValidPhoneNumber(region,number)){
            //显示错误提示
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.error(getString(ResourceIds2.invalidPhoneNumber))
            )
            return
        }
        binding?.apply {
            // Stays disabled while the request is pending so repeated taps cannot send again;
            // success leaves it disabled for the countdown, and only onFinish enables it again.
            leftView.isEnabled = false
        }
        var result =
            accountViewModel.sendSmsCodeForPhoneBinding(region.code,number)
        // Each tap adds a new observer, bound to the view lifecycle, on the returned LiveData; any
        // status other than SUCCESS takes the failure branch.
        result.observe(viewLifecycleOwner, object : Observer<Resource<Any>> {
            override fun onChanged(value: Resource<Any>) {
                when (value.status) {
                    Resource.ResultStatus.SUCCESS -> {
                        // Cancelling before start makes a new success restart from the full 60 s,
                        // even if an earlier countdown is still running.
                        binding?.leftView?.isActivated = true
                        countdownTimer.cancel()
                        countdownTimer.start()
                        ToastHelper.showToast(
                            requireContext(),
                            ErrorMessage.success(getString(ResourceIds2.verificationCodeSent))
                        )
                    }

                    else -> {
                        countdownTimer.cancel()
                        // Calling onFinish directly resets the left view at once, so the user can
                        // retry without waiting.
                        countdownTimer.onFinish()
                        //显示错误提示
                        ToastHelper.showToast(
                            requireContext(),
                            ErrorMessage.error(value.message)
                        )
                    }

                }
            }

        })
    }
    /**
     * 更新提交按钮的可点击状态
     */
    private fun updateSubmitButton() {
        // Only emptiness is checked here; whether the number and code are valid is checked when
        // the user submits.
        binding?.apply {
            val account = phoneField.text.toString()
            val smsCode = inputField.text.toString()
            val isEnable = account.isNotEmpty() && smsCode.isNotEmpty()
            hintView.isEnabled = isEnable
        }
    }

    /**
     * 初始化状态
     */
    private fun initState() {
        updateSubmitButton()
    }


    // Ignores the changed text itself and recomputes the submit view's enabled state on every edit
    // of either field.
    private val phoneWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitButton()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun submitPhone() {
        val region = binding?.phoneField?.regionCode
        val number = binding?.phoneField?.text?.toString() ?: ""

        if (region==null||!ToastHelper.isValidPhoneNumber(region,number)){
            //显示错误提示
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.error(getString(ResourceIds2.invalidPhoneNumber))
            )
            return
        }
        val smsCode = binding?.inputField?.text?.toString()
        // The code must have exactly the length given by the integer resource; a null field text
        // also fails, because null never equals an Int.
        if (smsCode?.length != resources.getInteger(MiscIds.verificationCodeLength)) {
            //显示错误提示
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.error(getString(ResourceIds2.invalidVerificationCode))
            )
            return
        }
        // Shown before the call and dismissed on the first result, whatever its status.
        val loadingDialog = LoadingDialog()
        loadingDialog.show(childFragmentManager, "")
        binding?.apply {
            // Reads inputField again; by this point it holds the same text that passed the length
            // check.
            val res = accountViewModel.setMobile(
                regionCode = region.code,
                mobile = number,
                code = inputField.text.toString()
            )

            res.observe(viewLifecycleOwner, object : Observer<Resource<SetMobileResult>> {
                override fun onChanged(value: Resource<SetMobileResult>) {
                    loadingDialog.dismiss()
                    when (value.status) {
                        Resource.ResultStatus.SUCCESS -> {
                            //显示成功提示
                            ToastHelper.showToast(
                                requireContext(),
                                ErrorMessage.success(getString(ResourceIds2.bindPhoneSuccess))
                            )
                            // On success the whole activity closes, the same as pressing back.
                            requireActivity().finish()
                        }
                        else -> {
                            //显示错误提示
                            ToastHelper.showToast(
                                requireContext(),
                                ErrorMessage.error(value.message)
                            )
                        }
                    }
                }
            })
        }
    }



    // Cancelled before the view is destroyed so that no tick or finish callback runs after the
    // view is gone.
    override fun onDestroyView() {
        countdownTimer.cancel()
        super.onDestroyView()
    }

}
