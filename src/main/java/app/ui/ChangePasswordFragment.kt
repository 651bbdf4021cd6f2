/*
 * Lets the user change the account password. All three input fields share one text watcher, which
 * keeps the submit button enabled only while every field has text. A submit click runs local
 * checks and then asks AccountViewModel for the change. The LiveData<Resource> result is observed
 * on the view lifecycle: success shows a toast and posts a restart event on LiveEventBus, while an
 * error shows its message. onViewCreated wires things in order: the activity-scoped ViewModel,
 * then the listeners, then the description text and the initial button state.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.ChangePasswordBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory

/**
 * ChangePasswordFragment
 * - Screen for changing the account password
 * - Uses HiltBaseFragmentG and a delegated ViewModel: `private val accountViewModel: AccountViewModel by viewModels()`
 *
 */
class ChangePasswordFragment : HiltChangePasswordFragment<ChangePasswordBinding>(
    ChangePasswordInflater
) {

    /**
     * Set in initViewModel; being lateinit, reading it before onViewCreated has run throws.
     */
    private lateinit var passwordViewModel: GlobalViewModel

    // property-injection style ViewModel injection (delegate)
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * One instance is shared by all three password fields, and only onTextChanged reacts, so every
     * keystroke in any field rechecks the submit button.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onInputChanged()
        }
    }

    /**
     * Back closes the whole host activity, and the right toolbar action opens the customer service
     * screen.
     */
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {
            startChatActivity()
        }
    }

    private val submitClickListener = View.OnClickListener { view ->
        onSubmitClicked(view)
    }

    private fun onInputChanged() {
        updateSubmitEnabled()
    }

    private fun initViewModel() {
        // Keyed to the activity, so any caller that asks for GlobalViewModel with this activity as
        // owner gets the same instance.
        passwordViewModel = ViewModelProvider(
            requireActivity(),
            GlobalViewModelFactory()
        ).get(GlobalViewModel::class.java)
    }

    private fun startChatActivity() {
        startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!validateInputs()) {
            return
        }
        // A missing binding or null field text silently drops the request even after validation
        // passed.
        val oldPwd = binding?.oldPasswordField?.text ?: return
        val newPwd = binding?.newPasswordField?.text ?: return

        // Each click starts a new request and adds a new observer; observers are tied to
        // viewLifecycleOwner, so they stop once the fragment's view is destroyed.
        val liveData = accountViewModel.changePasswordByUsed(oldPwd, newPwd)
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    ToastHelper.showToast(
                        AppBootstrap.context,
                        ErrorMessage.fromSuccessText(getString(ResourceIds2.changePasswordSuccess))
                    )
                    // Tells RestartTypeLiveEvent subscribers that a restart is due to the password
                    // change.
                    LiveEventBus.get(RestartTypeLiveEvent::class.java)
                        .post(
                            RestartTypeLiveEvent(
                                RestartType.RESTART_DUE_TO_CHANGE_PASSWORD
                            )
                        )
                }

                Resource.Status.ERROR -> {
                    val message = resource.message
                    // An error without a message shows nothing; other statuses fall to else and
                    // are ignored.
                    if (message != null) {
                        val ctx = requireContext()
                        ToastHelper.showToast(ctx, ErrorMessage.fromErrorText(message))
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Only checks for emptiness, not quality: old "abc", new "", confirm "x" gives anyEmpty true
     * and a disabled button.
     */
    private fun updateSubmitEnabled() {
        val old = binding?.oldPasswordField?.text
        val new = binding?.newPasswordField?.text
        val confirm = binding?.confirmPasswordField?.text

        val anyEmpty =
            old.isNullOrEmpty() ||
                    new.isNullOrEmpty() ||
                    confirm.isNullOrEmpty()

        binding?.submitButton?.setEnabled(!anyEmpty)
    }

    private fun bindListeners() {
        val b = binding ?: return
        b.toolbar.setOnToolbarListener(toolbarListener)
        b.oldPasswordField.addTextWatcher(textWatcher)
        b.newPasswordField.addTextWatcher(textWatcher)
        b.confirmPasswordField.addTextWatcher(textWatcher)
        b.submitButton.setOnClickListener(submitClickListener)
    }

    private fun setupViews() {
        binding?.descriptionText?.setText(
            HtmlCompat.fromHtml(
                getString(ResourceIds2.changePasswordTips),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        updateSubmitEnabled()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: new format,
     * confirm format, new equals confirm, new differs from old. The old password is only compared,
     * never format-checked. With new "Abc12345" and confirm "Abc12346", if both pass
     * isValidPassword, the third check shows the mismatch toast.
     */
    private fun validateInputs(): Boolean {
        val oldPwd = binding?.oldPasswordField?.text ?: ""
        val newPwd = binding?.newPasswordField?.text ?: ""
        val confirmPwd = binding?.confirmPasswordField?.text ?: ""

        if (!ToastHelper.isValidPassword(newPwd)) {
            val ctx = requireContext()
            ToastHelper.showToast(
                ctx,
                ErrorMessage.fromText(getString(ResourceIds2.invalidNewPassword))
            )
            return false
        }

        if (!ToastHelper.isValidPassword(confirmPwd)) {
            val ctx = requireContext()
            ToastHelper.showToast(
                ctx,
                ErrorMessage.fromText(getString(ResourceIds2.invalidConfirmPassword))
            )
            return false
        }

        if (newPwd != confirmPwd) {
            val ctx = requireContext()
            ToastHelper.showToast(
                ctx,
                ErrorMessage.fromText(getString(ResourceIds2.passwordMismatch))
            )
            return false
        }

        if (oldPwd == newPwd) {
            val ctx = requireContext()
            ToastHelper.showToast(
                ctx,
                ErrorMessage.fromText(getString(ResourceIds2.samePasswordAsOld))
            )
            return false
        }

        return true
    }

    /**
     * Finishes the host activity instead of popping this fragment; true reports the back action as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * setupViews runs last so the button state is computed once before any typing happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        bindListeners()
        setupViews()
    }

    /**
     * Inflates without attaching to the parent, leaving it to the fragment framework to add the
     * returned root view.
     */
    object ChangePasswordInflater : Function2<LayoutInflater, ViewGroup?, ChangePasswordBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?): ChangePasswordBinding {
            return ChangePasswordBinding.inflate(p1, p2, false)
        }
    }

    companion object {
        const val FIELD_COUNT = 8

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ChangePasswordFragment {
            val args = Bundle()
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
