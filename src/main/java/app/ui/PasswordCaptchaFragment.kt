/*
 * Runs a password-recovery step: the user types a value into titleEdit, passes a captcha, and the
 * server checks the captcha result together with that value. Clicking label, which is enabled only
 * while the text is non-empty, starts a Botion captcha whose JSON result is parsed and sent
 * through accountViewModel. A Geetest GT3 flow is also set up in onViewCreated; its listener
 * fetches register data first, then submits the dialog result the same way. On server success both
 * paths store the returned data and tell the parent ForgetPasswordFragment which step to show,
 * based on hasBindPhone.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.TitleEditBinding
import app.common.CaptchaFactory
import app.common.ErrorMessage.MessageTextFactory
import app.common.Resource
import app.common.ToastHelper
import app.common.Logger
import app.res.ResourceIds
import com.botion.captcha.BOCaptchaClient
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.geetest.sdk.utils.GT3ServiceNode
import com.google.gson.Gson
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.response.GeeTestDialogResult
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.CommunalViewModel

/**
 * The binding lambda inflates TitleEditBinding without attaching it to the container.
 */
class PasswordCaptchaFragment : HiltTertiaryBaseFragment<TitleEditBinding>({ inflater, container ->
    TitleEditBinding.inflate(inflater, container, false)
}) {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null from creation.
         */
        fun newInstance() = PasswordCaptchaFragment().apply {
            arguments = Bundle()
        }
    }

    // communalViewModel is scoped to this fragment. accountViewModel is shared with the activity,
    // so regionCode, coinType and validKeyLiveData are still there after navigating to the next
    // step.
    private val communalViewModel: CommunalViewModel by viewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    // Both Geetest fields are assigned in initGeetest. The result observers use gt3GeetestUtils,
    // so reading it before onViewCreated would throw UninitializedPropertyAccessException.
    private lateinit var gt3GeetestUtils: GT3GeetestUtils
    private lateinit var gt3ConfigBean: GT3ConfigBean

    // Keeps the current Botion client so the next click can destroy it before creating a new one.
    private var botionCaptchaClient: BOCaptchaClient? = null

    // Has to be assigned from outside before label is clicked, because onSubmitClick reads
    // baseSetting.botionId.
    lateinit var baseSetting : BaseSetting


    private fun bindListeners() {
        // Sets the button state from the text already present, before any typing fires the
        // watcher.
        updateSubmitButton()
        binding?.titleEdit?.addTextWatcher(textWatcher)
        binding?.label?.setOnClickListener(clickListener)
    }

    private fun onSubmitClick(view: View) {
        binding?.run {
            when(view) {
                label -> {
                    // Repeats the enabled check from updateSubmitButton, so an empty field never
                    // starts a captcha.
                    if (titleEdit.text.isEmpty()) return
                    // 输入不为空时进行验证
                    botionCaptchaClient?.destroy()
                    // The listeners are chained onto the factory result, and verifyWithCaptcha is
                    // called last, after every callback is attached.
                    botionCaptchaClient = CaptchaFactory.createCaptchaClient(requireActivity(), baseSetting.botionId)
                        .addOnSuccessListener { success, result -> onBotionSuccess(success, result) }
                        .addOnFailureListener { onBotionFailure(it) }
                        .addOnWebViewShowListener { onWebViewShow() }
                        .verifyWithCaptcha()
                }
                else -> {}
            }
        }

    }

    // Only a success=true result is parsed. A JSON parse exception is caught and printed, so
    // malformed output leads to no submission and no message to the user.
    private fun onBotionSuccess(success: Boolean, result: String) {
        if (success) {
            try {
                val botionResponse = Gson().fromJson(result, BotionResponse::class.java)
                submitBotionResponse(botionResponse)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    private fun onBotionFailure(s: String) {

    }

    private fun onWebViewShow(){

    }

    private fun initGeetest() {
        gt3GeetestUtils = GT3GeetestUtils(activity)
        gt3ConfigBean = GT3ConfigBean()
        // Sets pattern 1, dialog dismissal on an outside touch, Chinese language, the China
        // service node, and 10000 for both timeout and webviewTimeout.
        gt3ConfigBean.pattern = 1
        gt3ConfigBean.unCanceledOnTouchKeyCodeBack = true

        gt3ConfigBean.canceledOnTouchOutside = true
        gt3ConfigBean.lang = "zh-cn"
        gt3ConfigBean.timeout = 10000
        gt3ConfigBean.webviewTimeout = 10000

        gt3ConfigBean.gt3ServiceNode = GT3ServiceNode.NODE_CHINA

        // 设置GT3Listener
        gt3ConfigBean.listener = gt3Listener

        // The listener is assigned before init, so init receives a complete config.
        gt3GeetestUtils.init(gt3ConfigBean)
    }

    // Each call creates a new LiveData from changePwdVGeeValid and observes it with
    // viewLifecycleOwner, so the observer is removed when the view is destroyed.
    private fun submitGeeTestValidate(geeTestDialogResult: GeeTestDialogResult) {
        binding?.run {
            val data = accountViewModel.changePwdVGeeValid(
                titleEdit.text,
                geeTestDialogResult.geeTestChallenge,
                geeTestDialogResult.geeTestValidate,
                geeTestDialogResult.geeTestSecCode
            )
            data.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.also { data ->
                            accountViewModel.validKeyLiveData.postValue(data)
                            // hasBindPhone picks the next step. A bound phone goes to phone
                            // verification, and regionCode is saved only in that case; otherwise
                            // the flow moves to the customer-service-only step.
                            if (data.hasBindPhone) {
                                ToastHelper.showToast(
                                    requireContext(),
                                    MessageTextFactory.fromText(getString(ResourceIds.verifySuccess))
                                )
                                accountViewModel.regionCode = titleEdit.text
                                (parentFragment as ForgetPasswordFragment).navigateTo(ForgetPasswordFragment.Step.FIND_PASSWORD_VERIFY_PHONE)
                            } else {
                                (parentFragment as ForgetPasswordFragment).navigateTo(ForgetPasswordFragment.Step.HOME_ONLY_CUSTOMER_SERVICE)
                            }
                        }
                    }
                    else -> {
                        // A non-SUCCESS status shows the server message as a toast when there is
                        // one. Without a message, the Geetest failed dialog is shown instead.
                        resource.message?.also {
                            (activity as BaseActivity).showMyToast(
                                MessageTextFactory.fromMessage(it)
                            )
                        } ?: kotlin.run {
                            gt3GeetestUtils.showFailedDialog()
                        }
                    }
                }
                // Runs after every emission, whatever its status, including SUCCESS with null
                // data, where nothing else happens.
                gt3GeetestUtils.dismissGeetestDialog()
            }
        }
    }

    private fun submitBotionResponse(botionResponse: BotionResponse) {
        binding?.run {
            // Sends all five Botion fields with the typed text. The result handling below matches
            // the Geetest path, except that it also copies coinType on the bound-phone branch.
            val data = accountViewModel.changePwdVBootionValid(
                titleEdit.text,
                botionResponse.captcha_id,
                botionResponse.lot_number,
                botionResponse.captcha_output,
                botionResponse.pass_token,
                botionResponse.gen_time
            )

            data.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.also { data ->
                            accountViewModel.validKeyLiveData.postValue(data)
                            if (data.hasBindPhone) {
                                ToastHelper.showToast(
                                    requireContext(),
                                    MessageTextFactory.fromText(getString(ResourceIds.verifySuccess))
                                )
                                accountViewModel.regionCode = titleEdit.text
                                accountViewModel.coinType = data.coinType
                                (parentFragment as ForgetPasswordFragment).navigateTo(ForgetPasswordFragment.Step.FIND_PASSWORD_VERIFY_PHONE)
                            } else {
                                (parentFragment as ForgetPasswordFragment).navigateTo(ForgetPasswordFragment.Step.HOME_ONLY_CUSTOMER_SERVICE)
                            }
                        }
                    }
                    else -> {
                        resource.message?.also {
                            (activity as BaseActivity).showMyToast(
                                MessageTextFactory.fromMessage(it)
                            )
                        } ?: kotlin.run {
                            // This Botion path also falls back to the Geetest failed dialog and
                            // dismissal, which is why gt3GeetestUtils has to be initialized even
                            // when only Botion is used.
                            gt3GeetestUtils.showFailedDialog()
                        }
                    }
                }
                gt3GeetestUtils.dismissGeetestDialog()
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only afterTextChanged does anything: it re-enables or disables label after each edit.
        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }
    }

    private val clickListener = View.OnClickListener { onSubmitClick(it) }

    // -------------------------------  Geetest Listener ----------------------------------------
    private val gt3Listener = object : GT3Listener() {
        override fun onDialogReady(duration: String) {
        }

        override fun onButtonClick() {
            // Fetches register data under the key "pwd". If offline is true, success becomes 0,
            // otherwise 1, and the object is serialized into api1Json.
            communalViewModel.geeTestRegister("pwd").observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.also {
                            //设置api1逻辑
                           it.success = if(it.offline) 0 else 1
                        }
                        gt3ConfigBean.api1Json = resource.data?.toJSON()
                    }
                    else -> {
                        // On any non-SUCCESS status, api1Json is cleared, so stale register data
                        // is never reused.
                        gt3ConfigBean.api1Json = null
                    }
                }
                // getGeetest is called for every emission, whether or not the register request
                // succeeded.
                gt3GeetestUtils.getGeetest()
            }
        }

        // A result that GeeTestDialogResult.toObject cannot turn into an object (null) shows the
        // failed dialog instead of contacting the server.
        override fun onDialogResult(result: String) {
            // 将验证结果交给服务端二次验证
            GeeTestDialogResult.toObject(result)?.also {
                submitGeeTestValidate(it)
            } ?: gt3GeetestUtils.showFailedDialog()
        }

        // The next four callbacks only log their argument.
        override fun onStatistics(result: String) {
            Logger.log("GT3BaseListener-->onStatistics-->$result")
        }

        override fun onClosed(code: Int) {
            Logger.log("GT3BaseListener-->onClosed-->$code")
        }

        override fun onSuccess(result: String) {
            Logger.log("GT3BaseListener-->onSuccess-->$result")
        }

        override fun onFailed(errorBean: GT3ErrorBean) {
            Logger.log("GT3BaseListener-->onFailed-->$errorBean")
        }

        override fun onReceiveCaptchaCode(code: Int) {
        }
    }

    private fun updateSubmitButton() {
        binding?.label?.run {
            // The comparison with true turns a null binding or null text into false, which
            // disables the button.
            isEnabled = binding?.titleEdit?.text?.isNotEmpty() == true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initGeetest runs before bindListeners, so a click or a result can never reach the
        // Geetest fields before they are assigned.
        super.onViewCreated(view, savedInstanceState)
        initGeetest()
        bindListeners()
    }

}
