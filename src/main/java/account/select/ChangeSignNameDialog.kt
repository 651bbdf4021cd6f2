/*
 * Shows a non-cancelable dialog where the user types an account twice plus a second value, and
 * sends them with a stored token to AccountViewModel.changeSignName. newInstance puts the token
 * into the arguments. onViewCreated reads it back and wires the two labels, and onResume sizes the
 * window. Tapping nameLabel validates the fields, sends the request and observes its result on the
 * view lifecycle; on success it hands the typed values to the OnConfirmListener and dismisses.
 * Tapping phoneLabel opens CustomServiceActivity instead.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.EditFormBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.DimenIds
import app.res.ResourceIds2
import androidx.core.text.HtmlCompat
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.viewmodel.AccountViewModel

class ChangeSignNameDialog : Hilt_ChangeSignNameDialog() {

    private val accountViewModel: AccountViewModel by viewModels()
    private var messageHelper: SharedPreferencesManager? = null
    private lateinit var binding: EditFormBinding
    /**
     * Empty until readTokenArgument runs in onViewCreated, and stays empty when the dialog was
     * built without arguments.
     */
    private var token = ""


    companion object {

        /**
         * Use this rather than the constructor, so the token is kept in the arguments Bundle,
         * which survives fragment recreation.
         */
        fun newInstance(token: String) =
            ChangeSignNameDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_TOKEN", token)
                }
            }
    }

    private fun getViewModel(): AccountViewModel {
        return accountViewModel
    }

    private fun readTokenArgument() {
        token = arguments?.getString("KEY_TOKEN") ?: ""
    }


    /**
     * Set through setListener; when it is null, a successful change still dismisses the dialog but
     * no caller is told.
     */
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        /**
         * signName receives the addressInput text and password receives the phoneInput text, the
         * same values sent to changeSignName.
         */
        fun onConfirm(signName: String, password: String)
    }

    private fun bindClickListeners() {
        binding.phoneLabel.setOnClickListener(clickListener)
        binding.nameLabel.setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { view ->
        onClick(view)
    }


    private fun onClick(view: View) {
        when (view) {

            // nameLabel works as the submit button: nothing is sent unless isValidInput passes.
            binding.nameLabel -> {
                if (isValidInput()) {
                    // Observing with viewLifecycleOwner stops delivery once the view is destroyed,
                    // so the binding is not read after teardown; each tap starts a new request
                    // with its own observer.
                    getViewModel().changeSignName(
                        binding.addressInput.text.toString(),
                        binding.phoneInput.text.toString(), token
                    ).observe(viewLifecycleOwner

                    ) { response ->
                        when (response.status) {
                            Resource.Status.SUCCESS -> {
                                listener?.onConfirm(
                                    binding.addressInput.text.toString(),
                                    binding.phoneInput.text.toString()
                                )
                                dismiss()
                            }

                            else -> {
                                // Every status other than SUCCESS ends up here and shows the
                                // converted message as a toast.
                                ToastHelper.CommonUtils.showToast(
                                    requireContext(),
                                    ErrorMessage.convert(response.message)
                                )
                            }
                        }
                    }
                }
            }

            // phoneLabel shows the customer-service tip set by showTitle, and tapping it opens
            // CustomServiceActivity with the fixed argument "0".
            binding.phoneLabel -> {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "0"
                    )
                )
            }
        }
    }

    private fun showTitle() {
        // The tip string is parsed as HTML with flags 0, so its markup renders as styled text.
        binding.phoneLabel.text = HtmlCompat.fromHtml(getString(ResourceIds2.customerServiceTip), 0)
    }

    // The account has to be valid and typed the same way in both fields.
    private fun isValidInput(): Boolean {
        val username = binding.addressInput.text.toString()

        // Both error paths cast the host activity to BaseActivity, so this dialog must be shown
        // from such an activity.
        if (!ToastHelper.CommonUtils.isValidAccount(username)) {
            (activity as BaseActivity).showMyToast(ErrorMessage.convert(getString(ResourceIds2.invalidAccountMessage)))
            return false
        }

        if (username != binding.nameInput.text.toString()) {
            (activity as BaseActivity).showMyToast(ErrorMessage.convert(getString(ResourceIds2.accountMismatchMessage)))
            return false
        }
        return true
    }


    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed lets Back close the dialog even though onCreateView sets
        // isCancelable to false, which otherwise blocks both Back and outside taps.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = EditFormBinding.inflate(inflater)
        // The layout holds the set-up-account page's form too (ModifyAccountFragment shares it).
        binding.extraLayout.visibility = View.GONE
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val dm = resources.displayMetrics
            // The width is a fraction of the screen width, read from a float dimension resource; a
            // ratio of 0.8 on a 1080 px wide screen gives 864 px, while the height wraps the
            // content.
            val mDialogRatio = TypedValue().also { resources.getValue(DimenIds.dialogWidthRatio, it, true) }.float
            val width = (dm.widthPixels * mDialogRatio).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The token is read before the listeners are bound, so a tap cannot send the empty initial
        // token when arguments were supplied.
        readTokenArgument()
        bindClickListeners()
        showTitle()
    }


}
