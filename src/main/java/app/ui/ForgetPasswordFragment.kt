package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ForgetPasswordBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.LoginViewModel

/**
 * The forgot-password flow: the sign name behind a captcha (PasswordCaptchaFragment), then the
 * bound phone's SMS code (PhoneVerifyFragment), then the new password, which logs the user in.
 * An account without a bound phone can only turn to customer service.
 */
class ForgetPasswordFragment : HiltAlternateBaseFragment<ForgetPasswordBinding>({ inflater, container ->
    ForgetPasswordBinding.inflate(inflater, container, false)
}) {

    enum class Step {
        FIND_PASSWORD_CAPTCHA,
        FIND_PASSWORD_VERIFY_PHONE,
        FIND_PASSWORD_RESET,
        HOME_ONLY_CUSTOMER_SERVICE
    }

    /** Shared with the step pages, which keep the validation key in it. */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private var step: Step = Step.FIND_PASSWORD_CAPTCHA

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.resetButton.setOnClickListener { resetPassword() }
        binding.serviceButton.setOnClickListener {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        }
        if (savedInstanceState == null) {
            navigateTo(Step.FIND_PASSWORD_CAPTCHA)
        } else {
            savedInstanceState.getString(KEY_STEP)?.let { step = Step.valueOf(it) }
            showPanels()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STEP, step.name)
    }

    /**
     * Shows the page of [step]: the captcha and phone steps are child pages in the container, the
     * reset and customer-service steps are panels of this page.
     */
    fun navigateTo(step: Step) {
        this.step = step
        val page = when (step) {
            Step.FIND_PASSWORD_CAPTCHA -> PasswordCaptchaFragment.newInstance()
            Step.FIND_PASSWORD_VERIFY_PHONE -> PhoneVerifyFragment.newInstance()
            else -> null
        }
        val binding = binding ?: return
        val current = childFragmentManager.findFragmentById(binding.container.id)
        val transaction = childFragmentManager.beginTransaction()
        if (page != null) {
            transaction.replace(binding.container.id, page)
        } else if (current != null) {
            transaction.remove(current)
        }
        transaction.commitAllowingStateLoss()
        showPanels()
    }

    private fun showPanels() {
        val binding = binding ?: return
        binding.container.visibility =
            if (step == Step.FIND_PASSWORD_CAPTCHA || step == Step.FIND_PASSWORD_VERIFY_PHONE) View.VISIBLE else View.GONE
        binding.resetLayout.visibility = if (step == Step.FIND_PASSWORD_RESET) View.VISIBLE else View.GONE
        binding.serviceLayout.visibility = if (step == Step.HOME_ONLY_CUSTOMER_SERVICE) View.VISIBLE else View.GONE
    }

    /**
     * The new password goes with the key of the phone check; a success has logged the user in.
     */
    private fun resetPassword() {
        val binding = binding ?: return
        val password = binding.newPasswordInput.text
        val confirm = binding.confirmPasswordInput.text
        if (!ToastHelper.isValidPassword(password)) {
            ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(ResourceIds2.invalidNewPassword)))
            return
        }
        if (password != confirm) {
            ToastHelper.showToast(requireContext(), ErrorMessage.error(getString(ResourceIds2.invalidConfirmPassword)))
            return
        }
        val key = accountViewModel.validKeyLiveData.value?.key ?: return
        loginViewModel.changePwdAndLogin(password, key, requireContext()).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // The login page takes the login, the sign name and the password (loginResultCoroutine).
                    val login = result.data
                    activity?.setResult(android.app.Activity.RESULT_OK, android.content.Intent()
                        .putExtra("login_info", login).putExtra("account", login?.signName).putExtra("password", password))
                    activity?.finish()
                }
                Resource.Status.ERROR ->
                    ToastHelper.showToast(requireContext(), ErrorMessage.error(result.message ?: ""))
                else -> {}
            }
        }
    }

    /**
     * Back goes one step back through the child pages, and closes the flow from the first one.
     */
    override fun onBackPressed(): Boolean {
        when (step) {
            Step.FIND_PASSWORD_VERIFY_PHONE, Step.HOME_ONLY_CUSTOMER_SERVICE -> navigateTo(Step.FIND_PASSWORD_CAPTCHA)
            Step.FIND_PASSWORD_RESET -> navigateTo(Step.FIND_PASSWORD_VERIFY_PHONE)
            Step.FIND_PASSWORD_CAPTCHA -> requireActivity().finish()
        }
        return true
    }

    companion object {
        private const val KEY_STEP = "step"

        fun newInstance(): ForgetPasswordFragment = ForgetPasswordFragment().apply { arguments = Bundle() }
    }
}
