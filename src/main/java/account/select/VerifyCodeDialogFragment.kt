/*
 * Collects a login verification code in a bottom dialog with four single-character boxes and
 * submits it through LoginViewModel.dLogin together with the device GUID from the arguments. The
 * phoneHint view asks sendDCode to send a code; on success it starts a 60-second countdown that
 * disables that view and shows the remaining seconds. The countdown object outlives the view, so
 * its isStarted, isFinished and secondsLeft flags let updateCountdownUi restore the button text
 * when the view is created again. The binding must be inflated in onCreateView before
 * onViewCreated reads the arguments and wires the listeners, because every listener and the timer
 * use binding. A successful login goes to the listener set through setListener, and then the
 * dialog closes.
 */
package account.select

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.binding.FormBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.common.getAndroidId
import com.yh.dbj.R as Res
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.Login
import com.yh.dbj.viewmodel.LoginViewModel
import kotlin.math.ceil

class VerifyCodeDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FormBinding

    /**
     * Filled by readArguments from the fragment arguments. Each one is an empty string when its
     * key is absent, so the header can show "+ " with blanks.
     */
    private var regionCode: String = ""
    private var phoneNumber: String = ""
    private var deviceGuid: String = ""
    /**
     * Order matters: index 0 to 3 sets where focus moves forward and back. It is only assigned in
     * bindViews, so the text watchers and key listeners must not fire before that call.
     */
    private lateinit var codeEditTexts: List<EditText>

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Can stay null, and then a successful login only closes the dialog.
     */
    private var listener: LoginListener? = null

    companion object {
        /**
         * These keys must match the ones readArguments reads. The strings are Serializable, and
         * readArguments reads them back with getString.
         */
        fun newInstance(regionCode: String, phoneNumber: String, deviceGuid: String): VerifyCodeDialogFragment {
            val fragment = VerifyCodeDialogFragment()
            val args = Bundle().apply {
                putSerializable("KEY_REGION_CODE", regionCode)
                putSerializable("KEY_PHONE_NUMBER", phoneNumber)
                putSerializable("KEY_DEVICE_GUID", deviceGuid)
            }
            fragment.arguments = args
            return fragment
        }
    }

    interface LoginListener {
        fun onLoginSuccess(login: Login)
    }

    /**
     * Moves focus forward once a box gets text, so the user can type the code without tapping each
     * box.
     */
    inner class CodeTextWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val index: Int = codeEditTexts.indexOf(editText)
            // The last box (index 3) keeps focus. Clearing a box (empty text) never moves focus.
            if (index < (codeEditTexts.size - 1) && !editText.text.isNullOrEmpty()) {
                codeEditTexts[index + 1].requestFocus()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Makes delete in an empty box act on the box before it, so backspace walks back through the
     * code.
     */
    inner class CodeKeyListener(private val editText: EditText) : View.OnKeyListener {

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText.text.isNullOrEmpty()) {
                    val index = codeEditTexts.indexOf(editText)
                    if (index > 0) {
                        // 删除前一个输入框的内容
                        codeEditTexts[index - 1].setText("")
                        // 将焦点移到前一个输入框
                        codeEditTexts[index - 1].requestFocus()
                    }
                }
            }
            // Returning false lets the box still handle the key itself, so delete in a non-empty
            // box erases its character as usual.
            return false
        }

    }

    /**
     * One handler serves all five clickable views, which bindViews registers. It tells them apart
     * by view identity.
     */
    private val clickListener = View.OnClickListener {
        when (it) {
            binding.avatar -> dismiss()
            binding.submit -> {
                // The code is only sent once all four boxes hold a character. Otherwise the user
                // sees a toast asking for the code.
                if (binding.name.text.isEmpty() ||
                    binding.phone.text.isEmpty() ||
                    binding.identity.text.isEmpty() ||
                    binding.introduction.text.isEmpty()
                ) {
                    ToastHelper.showToast(
                        requireContext(), ErrorMessage.toMessageErrorString(
                            getString(Res.string.please_enter_the_verification_code)
                        )
                    )
                    return@OnClickListener
                }
                // The boxes are joined in list order, for example "1", "2", "3", "4" gives "1234".
                val code: String = binding.name.text.toString() + binding.phone.text.toString() + binding.identity.text.toString() + binding.introduction.text.toString()
                submitLogin(code)
            }

            binding.phoneHint -> requestVerifyCode()
            binding.profileContentTitle.first -> ToastHelper.copyToClipboard(
                requireContext(),
                AppBootstrap.context.getAndroidId()
            )

            binding.profileContentTitle.second -> startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "0"
                )
            )

        }
    }

    /**
     * Runs for 60 s and ticks every 500 ms. The flags are read by updateCountdownUi and are set to
     * finished in onDestroyView.
     */
    private val countdownTimer = object : CountDownTimer(60 * 1000, 500) {
        var isStarted: Boolean = false
        var isFinished: Boolean = false

        var secondsLeft: Int = 0

        override fun onTick(millisUntilFinished: Long) {
            isStarted = true
            binding.phoneHint.setEnabled(false)
            // Rounds up so the label never shows 0 while time is left. For example, 59500 ms gives
            // 59.5, which becomes 60, and 900 ms becomes 1.
            secondsLeft = ceil(millisUntilFinished / 1000.0).toInt()
            binding.phoneHint.setText(getString(Res.string.resend_level_after_second, secondsLeft))
        }

        override fun onFinish() {
            isFinished = true
            binding.phoneHint.setEnabled(true)
            binding.phoneHint.setActivated(false)
            binding.phoneHint.setText(
                when (isStarted) {
                    true -> Res.string.resend
                    else -> Res.string.get_verify_code
                }
            )
        }
    }

    /**
     * Must run before anything reads deviceGuid, regionCode or phoneNumber. onViewCreated calls it
     * first.
     */
    private fun readArguments() {
        regionCode = arguments?.getString("KEY_REGION_CODE").orEmpty()
        phoneNumber = arguments?.getString("KEY_PHONE_NUMBER").orEmpty()
        deviceGuid = arguments?.getString("KEY_DEVICE_GUID").orEmpty()
    }

    private fun bindViews() {
        // Each box gets its own watcher and key listener instance, which hold that box so it can
        // find its index.
        codeEditTexts = listOf(binding.name, binding.phone, binding.identity, binding.introduction)
        binding.name.addTextChangedListener(CodeTextWatcher(binding.name))
        binding.phone.addTextChangedListener(CodeTextWatcher(binding.phone))
        binding.identity.addTextChangedListener(CodeTextWatcher(binding.identity))
        binding.introduction.addTextChangedListener(CodeTextWatcher(binding.introduction))
        binding.name.setOnKeyListener(CodeKeyListener(binding.name))
        binding.phone.setOnKeyListener(CodeKeyListener(binding.phone))
        binding.identity.setOnKeyListener(CodeKeyListener(binding.identity))
        binding.introduction.setOnKeyListener(CodeKeyListener(binding.introduction))
        binding.avatar.setOnClickListener(clickListener)
        binding.submit.setOnClickListener(clickListener)
        binding.phoneHint.setOnClickListener(clickListener)
        binding.profileContentTitle.first.setOnClickListener(clickListener)
        binding.profileContentTitle.second.setOnClickListener(clickListener)
    }

    private fun requestVerifyCode() {
        // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.sendDCode(deviceGuid).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.phoneHint.setActivated(true)
                    // Cancelling first makes a second success restart the count from a full 60 s
                    // rather than run two timers.
                    countdownTimer.cancel()
                    countdownTimer.start()
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.toMessageSuccessString(
                            getString(
                                Res.string.another_verification_information_has_been_sent_to_you
                            )
                        )
                    )
                }

                else -> {
                    countdownTimer.cancel()
                    // Any status other than SUCCESS calls onFinish directly. This re-enables the
                    // button and sets its label from isStarted, then shows the error message.
                    countdownTimer.onFinish()
                    ToastHelper.showToast(requireContext(), ErrorMessage.toMessageErrorString(it.message))
                }
            }
        }
    }

    /**
     * Restores the header and the button state when a view is created. The timer state lives on
     * the fragment, so it survives view recreation.
     */
    private fun updateCountdownUi() {
        binding.nameHint.setText("+$regionCode $phoneNumber")
        when {
            countdownTimer.isStarted -> {
                when (countdownTimer.isFinished) {
                    true -> {
                        binding.phoneHint.setEnabled(true)
                        binding.phoneHint.setText(Res.string.resend)
                    }

                    else -> {
                        binding.phoneHint.setEnabled(false)
                        binding.phoneHint.setText(
                            getString(
                                Res.string.wait_for_s_to_change,
                                countdownTimer.secondsLeft
                            )
                        )
                    }
                }
            }

            else -> {
                binding.phoneHint.setEnabled(true)
                binding.phoneHint.setText(Res.string.get_verify_code)
            }
        }
    }

    /**
     * Disables submit and shows a loading dialog until the result arrives. Both are undone on
     * every response before the status is checked.
     */
    fun submitLogin(code: String) {
        binding.submit.setEnabled(false)
        val dialog = LoadingDialog()
        dialog.show(childFragmentManager, "")
        viewModel.dLogin(
            requireContext(),
            deviceGuid,
            code
        ).observe(viewLifecycleOwner) { response ->
            dialog.dismiss()
            binding.submit.setEnabled(true)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data only re-enables submit: the dialog stays open and
                    // the listener is not called.
                    response.data?.let { data ->
                        listener?.onLoginSuccess(data)
                        dismiss()
                    }
                }

                else -> ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.toMessageErrorString(response.message)
                )
            }
        }
    }

    fun setListener(listener: LoginListener) {
        this.listener = listener
    }

    /**
     * Makes the window background transparent and anchors it to the bottom before the layout is
     * inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come first, then the listeners (which set codeEditTexts), then the UI state
        // that uses regionCode and phoneNumber.
        readArguments()
        bindViews()
        updateCountdownUi()
    }

    override fun onDestroyView() {
        countdownTimer.cancel()
        // Marks the timer finished so a view created later shows "resend" with the button enabled
        // rather than a frozen count.
        countdownTimer.isFinished = true
        super.onDestroyView()
    }

    /**
     * Clears the four boxes so the dialog opens empty if this instance is shown again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.name.setText("")
        binding.phone.setText("")
        binding.identity.setText("")
        binding.introduction.setText("")
    }

    override fun onResume() {
        super.onResume()
        binding.name.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // Keeps the soft keyboard open so the first box can be typed into right away.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width, and its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
