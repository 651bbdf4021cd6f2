/*
 * A form for binding a Pix key, where four inputs and a chosen key type decide whether confirm can
 * be tapped. The shared textWatcher calls refreshState on each edit of the key, name, phone and
 * description fields. selectPixType is the only code here that writes pixType. Sending a code
 * disables the label, and a PayResultCallback then drives the same CountdownTimer that
 * onViewCreated built. Confirm calls bindPix, which on success reloads the bank cards and only
 * then ends the activity with RESULT_OK.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.binding.LayoutBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds
import app.res.ResourceIds2
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel
import kotlin.math.ceil

/**
 * The Pix-key page, opened from the add-payout-account page: the key type (PixTypeHandler), the
 * key, its holder, and the SMS code of the mobile number (PayResultCallback); confirm binds the
 * key and closes the host, back to where the user came from.
 */
class PixInfoFragment : BaseFragment<LayoutBinding>(BindingInflater) {
    private val bankViewModel: BankViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    private var pixType: PixInfo.PixType? = null
    /**
     * Built in onViewCreated and cancelled in onDestroyView; sendCode does nothing while it is
     * null.
     */
    private var timer: CountdownTimer? = null

    /** The send-code button's countdown; a finished or failed send lets it be tapped again. */
    inner class CountdownTimer(private val view: TextView) : android.os.CountDownTimer(60000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            view.isEnabled = false
            // Rounds up, so 59,500 ms left shows 60 and 400 ms left shows 1; the label never reads
            // 0 before onFinish.
            view.text = getString(ResourceIds2.countdownSeconds, ceil(millisUntilFinished / 1000.0).toInt())
        }

        override fun onFinish() {
            view.isEnabled = true
            view.isActivated = false
            view.text = getString(ResourceIds2.resendVerificationCode)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Every keystroke in any watched field recomputes whether confirm can be tapped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = refreshState()
        override fun afterTextChanged(s: Editable?) {}
    }

    fun selectPixType(type: PixInfo.PixType?) {
        pixType = type
    }

    /** Confirm can be tapped once a key type is chosen and every field holds something. */
    fun refreshState() {
        val b = binding ?: return
        // Only emptiness is checked, so a field holding only spaces counts as filled.
        val ready = pixType != null && b.keyInput.text.isNotEmpty() && b.nameInput.getText().isNotEmpty() &&
            b.phoneInput.text.isNotEmpty() && b.descriptionInput.getText().isNotEmpty()
        b.confirmCard.isEnabled = ready
        // A disabled confirm card is drawn at half opacity.
        b.confirmCard.alpha = if (ready) 1f else 0.5f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The countdown writes to the same label that sends the code when tapped.
        timer = CountdownTimer(b.contactLabel)
        b.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                parentFragmentManager.popBackStack()
            }

            override fun onRightClick() {}
        })
        b.pixTypeSpinner.setOnPixTypeListener(PixTypeHandler(b, this))
        b.keyInput.addTextChangedListener(textWatcher)
        b.nameInput.addTextWatcher(textWatcher)
        b.phoneInput.addTextChangedListener(textWatcher)
        b.descriptionInput.addTextWatcher(textWatcher)
        b.contactLabel.setOnClickListener { sendCode() }
        b.confirmCard.setOnClickListener { bindPix() }
        // Sets the starting state; with no key type chosen the card starts disabled and faded.
        refreshState()
    }

    private fun sendCode() {
        val b = binding ?: return
        val timer = timer ?: return
        // Disabled at once, so a second tap cannot send another request before the callback runs.
        b.contactLabel.isEnabled = false
        val callback = PayResultCallback(b.contactLabel, timer, this)
        // The region code and number both come from the phone input.
        accountViewModel.sendSmsCodeForBankCardBinding(b.phoneInput.regionCode.code, b.phoneInput.text.toString())
            .observe(viewLifecycleOwner) { callback(it) }
    }

    private fun bindPix() {
        val b = binding ?: return
        // Without a chosen key type nothing is sent.
        val type = pixType ?: return
        bankViewModel.bindPix(
            b.descriptionInput.getText(), b.phoneInput.text.toString(), b.keyInput.text.toString(),
            b.phoneInput.regionCode.code, type.value, b.nameInput.getText()
        ).observe(viewLifecycleOwner) {
            // Every status other than SUCCESS shows the message as an error and stops here.
            if (it.status != Resource.Status.SUCCESS) {
                ToastHelper.showToast(requireContext(), ErrorMessage.error(it.message))
                return@observe
            }
            ToastHelper.showToast(requireContext(), ErrorMessage.success(getString(ResourceIds.successMessage)))
            // The host closes once the stored accounts (which the withdraw page reads) hold the key.
            bankViewModel.getBankCards(false).observe(viewLifecycleOwner) {
                // The result is set on each emission of the card reload, whatever its status.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /**
     * Back pops the parent's back stack, the same as the toolbar's back, and reports the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to views of a destroyed layout.
        timer?.cancel()
        super.onDestroyView()
    }
}
