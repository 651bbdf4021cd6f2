package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import account.select.VerifyCodeDialogFragment
import app.binding.LoginBinding
import app.common.CaptchaFactory
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import com.botion.captcha.BOCaptchaClient
import com.google.gson.Gson
import com.yh.dbj.AppBootstrap
import com.yh.dbj.R
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.response.Login
import com.yh.dbj.constant.SupportedRegionCode
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * The login page: sign name and password behind the behaviour captcha, or mobile number and SMS
 * code; opened as the register page, the mobile number, its SMS code and a password open an
 * account. A login that asks for device verification goes through VerifyCodeDialogFragment; a
 * finished login (or registration) ends the hosting activity with RESULT_OK.
 */
class LoginFragment : BaseBindingFragment<LoginBinding>(ViewBindingInflater) {

    /** The app's settings, injected into the hosting LoginProcessActivity. */
    val baseSetting: BaseSetting
        get() = (requireActivity() as com.yh.dbj.LoginProcessActivity).baseSetting

    // This page has no Hilt base of its own: the hosting activity's factory makes its view model.
    private val loginViewModel: LoginViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }
    private val accountViewModel: AccountViewModel by activityViewModels()

    var verifyCodeDialog: VerifyCodeDialogFragment? = null

    val verifyLoginListener = LoginCallback(this)

    val primaryCountdown = PrimaryCodeCountdown(this)
    val secondaryCountdown = SecondaryCodeCountdown(this)

    // The region the other phone pages' field (RegionCodeSpinner) holds: the stored user's
    // currency region, else the app locale's; this page's phone fields have no picker of their own.
    private var regionCode: SupportedRegionCode = AppBootstrap.sharedPreferencesManager.getUserInfo()?.coinType?.regionCode
        ?: AppBootstrap.locale.regionCode

    private var botionCaptchaClient: BOCaptchaClient? = null

    /**
     * Pages opened from here that log the user in themselves hand back the login, the sign name
     * and the password.
     */
    val loginResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch { loginResultCoroutine(result) }
        }

    private val clickListener = View.OnClickListener { onViewClicked(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        AccountMaxLengthUpdater(binding).applyMaxLength(regionCode)
        PhoneMaxLengthUpdater(binding).applyMaxLength(regionCode)
        binding.loginButton.setOnClickListener(clickListener)
        binding.phoneLoginButton.setOnClickListener(clickListener)
        binding.primaryCodeButton.setOnClickListener(clickListener)
        binding.secondaryCodeButton.setOnClickListener(clickListener)
        binding.checkImage.setOnClickListener(clickListener)
        binding.registerButton.setOnClickListener(clickListener)
        binding.forgetPasswordButton.setOnClickListener(clickListener)
        val register = isRegisterPage()
        binding.loginLayout.visibility = if (register) View.GONE else View.VISIBLE
        binding.registerLayout.visibility = if (register) View.VISIBLE else View.GONE
    }

    /**
     * The hosting page passes its page type under KEY_LOGIN_PAGE_TYPE; only REGISTER opens the
     * register form.
     */
    private fun isRegisterPage(): Boolean =
        (arguments?.getSerializable(KEY_LOGIN_PAGE_TYPE) as? Enum<*>)?.name == "REGISTER"

    override fun onDestroyView() {
        primaryCountdown.cancel()
        secondaryCountdown.cancel()
        super.onDestroyView()
    }

    private fun onViewClicked(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.checkImage -> binding.checkImage.isSelected = !binding.checkImage.isSelected
            binding.loginButton -> loginWithPassword()
            binding.phoneLoginButton -> loginWithPhone()
            binding.primaryCodeButton -> sendCode(binding.accountLengthInput.text, VerifyCodeResultHandler(this)) {
                binding.primaryCodeButton.isEnabled = false
            }
            binding.secondaryCodeButton -> sendCode(binding.phoneInput.text, SendCodeResultHandler(this)) {
                binding.secondaryCodeButton.isEnabled = false
            }
            binding.registerButton -> registerWithPhone()
            // The forgot-password flow logs the user in itself and hands the login back.
            binding.forgetPasswordButton ->
                loginResultLauncher.launch(com.yh.dbj.ForgetPasswordProcessActivity.createIntent(requireContext()))
        }
    }

    private fun sendCode(mobile: String, handler: (Resource<*>) -> Unit, onSending: () -> Unit) {
        if (mobile.length < regionCode.phoneNumberMinLength) return
        onSending()
        accountViewModel.sendCode(regionCode.code, mobile).observe(viewLifecycleOwner) { handler(it) }
    }

    /**
     * The sign name and password go to the server only after the behaviour captcha passes.
     */
    private fun loginWithPassword() {
        val binding = binding ?: return
        val signName = binding.accountInput.text
        val password = binding.passwordInput.text
        if (signName.isEmpty()) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.loginAccountEmpty)))
            return
        }
        if (password.isEmpty()) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.loginPasswordEmpty)))
            return
        }
        botionCaptchaClient?.destroy()
        botionCaptchaClient = CaptchaFactory.createCaptchaClient(requireActivity(), baseSetting.botionId)
            .addOnSuccessListener { success, result -> onBotionSuccess(success, result, signName, password) }
            .addOnFailureListener { }
            .addOnWebViewShowListener { }
            .verifyWithCaptcha()
    }

    private fun onBotionSuccess(success: Boolean, result: String, signName: String, password: String) {
        if (!success) return
        val botion = try {
            Gson().fromJson(result, BotionResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        loginViewModel.loginBotion(
            signName,
            password,
            botion.captcha_id,
            botion.lot_number,
            botion.captcha_output,
            botion.pass_token,
            botion.gen_time,
            requireContext()
        ).observe(viewLifecycleOwner) { handleLoginResult(it) }
    }

    private fun loginWithPhone() {
        val binding = binding ?: return
        val mobile = binding.accountLengthInput.text
        val code = binding.primaryCodeInput.text
        if (mobile.isEmpty() || code.isEmpty()) return
        loginViewModel.loginP(mobile, regionCode.code, code, requireContext())
            .observe(viewLifecycleOwner) { handleLoginResult(it) }
    }

    /**
     * Registration by mobile number: the number, its SMS code, the password and an optional
     * invitation code; the account is logged in when it succeeds.
     */
    private fun registerWithPhone() {
        val binding = binding ?: return
        val mobile = binding.phoneInput.text
        val code = binding.secondaryCodeInput.text
        val password = binding.registerPasswordInput.text
        if (mobile.isEmpty() || code.isEmpty()) return
        if (!ToastHelper.isValidPassword(password)) {
            ToastHelper.showToast(requireContext(), ErrorMessage.fromString(getString(R.string.hint_05)))
            return
        }
        accountViewModel.registerByPhone(
            binding.invitationCodeInput.text,
            mobile,
            regionCode.code,
            code,
            password,
            "",
            requireContext()
        ).observe(viewLifecycleOwner) { handleLoginResult(it) }
    }

    private fun handleLoginResult(resource: Resource<Login>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val login = resource.data ?: return
                if (login.isNeedCheckDevice) {
                    verifyCodeDialog?.takeIf { it.isAdded }?.dismiss()
                    verifyCodeDialog = VerifyCodeDialogFragment.newInstance(
                        login.regionCode ?: "",
                        login.mobile,
                        login.deviceGuid
                    )
                    verifyCodeDialog?.setListener(verifyLoginListener)
                    verifyCodeDialog?.show(childFragmentManager, "")
                } else {
                    completeLogin(login)
                }
            }
            Resource.Status.ERROR -> {
                ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(resource.message ?: ""))
            }
            else -> {}
        }
    }

    /**
     * The view model has stored the token and the login; the main screen's observer of the shared
     * login starts the session (heartbeat, account hub, user data), and the hosting page closes
     * with the result.
     */
    fun completeLogin(login: Login) {
        val activity = activity ?: return
        GlobalViewModel.getInstance().loginLiveData.value = login
        activity.setResult(Activity.RESULT_OK, android.content.Intent().putExtra("login_info", login))
        activity.finish()
    }

    /**
     * A saved account was picked: its sign name and password are already in the fields, so the
     * login can be sent.
     */
    fun onCredentialsFilled() {
        binding?.loginButton?.isEnabled = true
    }

    companion object {
        private const val KEY_LOGIN_PAGE_TYPE = "KEY_LOGIN_PAGE_TYPE"

        fun newInstance(): LoginFragment = LoginFragment().apply { arguments = Bundle() }
    }
}
