package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EditReserveBetBinding
import app.common.ErrorMessage
import app.common.ToastHelper
import app.odds.SportPlatformViewModel
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.SportPlatform

/**
 * Edits a reserved bet of the betting record: its stake and its reserved odds. The result goes
 * to [onResult] as (handled, succeeded): handled is true once an update was answered. The
 * defaults give the no-argument constructor that the fragment manager makes the dialog again with
 * (rotation, process restore); the record and the page's callback can't live in a Bundle, so the
 * dialog made again closes itself in onCreate.
 */
class EditReserveBetDialogFragment(
    private val sportPlatform: SportPlatform = SportPlatform.FB,
    private val forwardGamePlatform: SportPlatform = SportPlatform.FB,
    private val betRecord: BetRecord = BetRecord(),
    private val onResult: (Boolean, Boolean) -> Unit = { _, _ -> }
) : HiltEditReserveBetDialogFragment() {

    private var binding: EditReserveBetBinding? = null
    private lateinit var sportViewModel: SportPlatformViewModel
    private var submitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = EditReserveBetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The record is edited on its own platform (the records page's), whichever platform the
        // sport tab forwards to.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        val binding = binding ?: return
        val option = betRecord.betOptionList.firstOrNull()
        binding.matchText.text = listOfNotNull(option?.homeTeamName, option?.awayTeamName).joinToString(" vs ")
        binding.amountInput.setText(ToastHelper.formatDecimal(betRecord.betAmount))
        binding.oddsInput.setText(option?.odd?.toString() ?: "")
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener { submit() }
    }

    private fun submit() {
        if (submitting) return
        val binding = binding ?: return
        val amount = binding.amountInput.text.toString().replace(",", "").toDoubleOrNull()
        val odds = binding.oddsInput.text.toString().toDoubleOrNull()
        if (amount == null || amount <= 0.0 || odds == null || odds <= 0.0) {
            binding.messageText.visibility = View.VISIBLE
            return
        }
        submitting = true
        sportViewModel.updateReserveBetRecord(betRecord.id, amount, betRecord.oddsType, odds) { ok, message ->
            submitting = false
            val context = context ?: return@updateReserveBetRecord
            if (message.isNotEmpty()) {
                ToastHelper.showToast(context, if (ok) ErrorMessage.success(message) else ErrorMessage.ofMessage(message))
            }
            onResult(true, ok)
            if (ok) dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
