/*
 * Runs an SMS check on a phone number: tapping labelText requests a code and tapping hintText
 * submits the phone and code. A successful request starts a 60-second countdown that keeps the
 * send label disabled. A successful submit posts the returned key to validKeyLiveData and moves
 * the parent ForgetPasswordFragment to its FIND_PASSWORD_RESET step. Submit stays enabled only
 * while both fields hold text and validKeyLiveData holds a key, and every text change recomputes
 * this.
 */
package app.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.binding.EditFormBinding3
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.MiscIds
import app.res.ResourceIds2
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey
import com.yh.dbj.viewmodel.AccountViewModel
import kotlin.math.ceil

class PhoneVerifyFragment :
    BaseFragment<EditFormBinding3>({ inflater, group -> EditFormBinding3.inflate(inflater, group, false) }) {
    // Scoped to the activity, so coinType and validKeyLiveData are the same objects any other
    // fragment using activityViewModels in this activity sees.
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val clickListener = View.OnClickListener { view ->
        onButtonClick(view)
    }
    // One timer per fragment instance; it is restarted with cancel then start rather than
    // recreated.
    private val resendTimer = ResendCodeTimer()

    private fun setupListeners() {
        // Evaluated once here because the watchers added below only react to later edits.
        updateSubmitState()
        binding?.let { binding ->
            binding.phoneInput.setText(null)
            binding.phoneInput.addTextChangedListener(CodeInputWatcher())
            binding.inputText.addTextChangedListener(CodeInputWatcher())
            binding.labelText.setOnClickListener(clickListener)
            binding.hintText.setOnClickListener(clickListener)
            binding.phoneInput.regionCode = accountViewModel.coinType.regionCode
        }
    }

    private fun onButtonClick(view: View) {
        binding?.let {
            when (view) {
                it.labelText -> onSendCodeClicked()
                it.hintText -> onSubmitClicked()
            }
        }
    }

    private fun onSendCodeClicked() {
        binding?.let {
            val regionCode = it.phoneInput.regionCode
            val phoneNumber = it.phoneInput.mobile
            if (!ToastHelper.isValidPhoneNumber(regionCode, phoneNumber)) {
                (activity as BaseActivity).showMyToast(ErrorMessage.error(getString(ResourceIds2.invalid_phone_number)))
                return
            }
            // Blocks repeated requests; it is enabled again only through the timer's onFinish,
            // after the countdown or on the error path.
            it.labelText.isEnabled = false
            accountViewModel.sendCode(regionCode.code, it.phoneInput.mobile)
                .observe(this.viewLifecycleOwner, Observer { res: Resource<Any>? ->
                    when (res!!.status) {
                        Resource.Status.SUCCESS -> {
                            it.labelText.isActivated = true
                            // Cancelling first restarts the full 60 seconds even if an earlier
                            // countdown is still running.
                            resendTimer.cancel()
                            resendTimer.start()
                            ToastHelper.showToast(
                                requireContext(),
                                ErrorMessage.success(getString(ResourceIds2.verification_code_sent))
                            )
                        }

                        Resource.Status.ERROR -> {
                            resendTimer.cancel()
                            // Calling onFinish directly restores the label at once: enabled, not
                            // activated, and reading resend if any countdown has ticked before,
                            // else send.
                            resendTimer.onFinish()
                            (activity as BaseActivity).showMyToast(ErrorMessage.error(res.message ?: ""))
                        }

                        else -> {}
                    }
                })
        }
    }

    inner class ResendCodeTimer :
        CountDownTimer(60000.toLong(), 500.toLong()) {
        /**
         * Never reset, so once any countdown has ticked, every later finish shows the resend text.
         */
        var hasTicked: Boolean = false

        override fun onTick(millisUntilFinished: Long) {
            hasTicked = true
            // Rounding up keeps the label from showing zero: 59,500 ms left gives 59.5 and shows
            // 60, and 400 ms left shows 1.
            val secondsRemaining = ceil(millisUntilFinished / 1000.0).toInt()
            binding?.labelText?.text = getString(ResourceIds2.send_code_countdown, secondsRemaining)
        }

        override fun onFinish() {
            binding?.labelText?.isEnabled = true
            binding?.labelText?.isActivated = false
            binding?.labelText?.setText(if (hasTicked) ResourceIds2.action_resend else ResourceIds2.action_send)
        }
    }

    private fun updateSubmitState() {
        binding?.let {
            // Submit needs a non-empty phone, a non-empty code and a stored valid key; clearing
            // either field disables it again.
            it.hintText.isEnabled =
                !TextUtils.isEmpty(it.phoneInput.mobile) && !TextUtils.isEmpty(it.inputText.text) &&
                        accountViewModel.validKeyLiveData.value != null
        }
    }

    fun onSubmitClicked() {
        binding?.let {
            val regionCode = it.phoneInput.regionCode
            val phoneNumber = it.phoneInput.mobile
            if (!ToastHelper.isValidPhoneNumber(regionCode, phoneNumber)) {
                (activity as BaseActivity).showMyToast(ErrorMessage.error(getString(ResourceIds2.invalid_phone_number)))
                return
            }
            // The code must match the length held in an integer resource exactly, so shorter or
            // longer input never reaches the server.
            if (it.inputText.text.toString().length != resources.getInteger(
                    MiscIds.verification_code_length
                )
            ) {
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(getString(ResourceIds2.invalid_verification_code))
                )
                return
            }
            // Reads the stored key with !!, so a null validKeyLiveData value throws here; the
            // button's enable rule requires it to be non-null.
            accountViewModel
                .changePwdSmsValid(
                    regionCode.code,
                    it.phoneInput.mobile,
                    accountViewModel.validKeyLiveData.value!!.key,
                    it.inputText.text.toString()
                )
                .observe(
                    this.viewLifecycleOwner,
                    Observer { res: Resource<ChangePwdVGeeValidKey>? ->
                        when (res!!.status) {
                            Resource.Status.SUCCESS -> {
                                // The returned key replaces the stored one via postValue, which
                                // applies it on the main thread later rather than immediately.
                                accountViewModel.validKeyLiveData.postValue(res.data)
                                (parentFragment as ForgetPasswordFragment)
                                    .navigateTo(ForgetPasswordFragment.Step.FIND_PASSWORD_RESET)
                            }

                            Resource.Status.ERROR -> {
                                (activity as BaseActivity).showMyToast(ErrorMessage.error(res.message ?: ""))
                            }

                            else -> {}
                        }
                    })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks and finish calls once the view is gone; the callbacks touch the
        // label only through the nullable binding.
        resendTimer.cancel()
    }

    inner class CodeInputWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    companion object {
        fun newInstance(): PhoneVerifyFragment {
            val fragment = PhoneVerifyFragment()
            // Arguments are an empty bundle; the fragment reads nothing from them.
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
