/*
 * Shows the detail of one wallet transaction record. onViewCreated reads the record action, record
 * id, scope flag, creation time and state from the fragment arguments, sets up the toolbar, then
 * asks TransactionViewModel for the detail and fills the screen with it. It stops early if any of
 * the four required arguments is missing. recordAction picks the toolbar title, the amount
 * formatter and the visible rows. stateId picks the status icon, text and colour, and decides
 * whether the amounts or zero are shown.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import account.select.LoadingDialog
import app.binding.SettingsScreenBinding
import app.common.ToastHelper.CommonUtils
import app.common.Resource
import app.common.SharedPreferencesManager
import com.yh.dbj.R as UR
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.TransactionViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class WalletRecordDetailFragment : ComponentBaseFragmentTheta<SettingsScreenBinding>({ inflater, container ->
    SettingsScreenBinding.inflate(inflater, container, false)
}) {
    var sharedPreferencesManager: SharedPreferencesManager? = null
    var recordAction: Int? = null
    var recordId: Int? = null
    var isGlobal: Boolean? = null
    var createTime: Long? = null
    // Unlike the four nullable fields, stateId is optional and stays 0 when its argument is
    // absent.
    var stateId: Int = 0
    // Stays null until a load succeeds, so pressing back before then sends a result whose extra is
    // null.
    private var detail: TransactionDetail? = null
    val viewModel: TransactionViewModel by viewModels()
    // Created lazily on the first bindDetail call and reused after that; it prints createTime as
    // year-month-day hour:minute:second in the default locale.
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            // The result is set before onBackPressed finishes the activity, so the caller receives
            // the latest loaded detail.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("data", detail))
            onBackPressed()
        }

        override fun onRightClick() {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "1"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips toolbar setup and loading when a required argument is missing, so the !! asserts
        // in loadDetail only run with every value set.
        if (!readArguments()) return
        setupToolbar()
        loadDetail()
    }

    private fun readArguments(): Boolean {
        arguments?.also {
            // Each key is checked first because Bundle.getInt, getBoolean and getLong return a
            // default such as 0 or false for a missing key, which would hide its absence.
            if (it.containsKey("key_wallet_record_action")) recordAction = it.getInt("key_wallet_record_action")
            if (it.containsKey("key_wallet_record_id")) recordId = it.getInt("key_wallet_record_id")
            if (it.containsKey("key_is_global")) isGlobal = it.getBoolean("key_is_global")
            if (it.containsKey("key_create_time")) createTime = it.getLong("key_create_time")
            if (it.containsKey("key_state_id")) stateId = it.getInt("key_state_id")
        }
        return recordAction != null && recordId != null && isGlobal != null && createTime != null
    }

    private fun setupToolbar() {
        // Any action not listed falls back to the same title as actions 4 and 30.
        val title = when (recordAction) {
            4, 30 -> getString(UR.string.recharge_details_title)
            5, 31 -> getString(UR.string.withdraw_details_title)
            39 -> getString(UR.string.shopping_details_title)
            36 -> getString(UR.string.gift_details_title)
            45, 46 -> getString(UR.string.rebate_details_title)
            else -> getString(UR.string.recharge_details_title)
        }
        binding?.toolbar?.setTitle(title)
        binding?.toolbar?.setOnToolbarListener(toolbarListener)
    }

    fun loadDetail() {
        // The dialog is dismissed on the first emission of any status. Only SUCCESS with non-null
        // data reaches bindDetail, so a failure leaves the panel as it was.
        val dialog = LoadingDialog()
        dialog.show(childFragmentManager, "")
        viewModel.getTransactionDetail(recordId!!, recordAction!!, isGlobal!!).observe(viewLifecycleOwner) {
            dialog.dismiss()
            if (it.status == Resource.Status.SUCCESS) it.data?.let {
                bindDetail(it)
            }
        }
    }

    fun bindDetail(d: TransactionDetail) {
        binding?.panel?.visibility = View.VISIBLE
        detail = d
        CommonUtils.run {
            // Actions 4, 30, 39 and 45 use the signed formatter, and the others use the unsigned
            // one. Action 46 passes the absolute value, so an amount of -12.5 is formatted from
            // 12.5.
            when (recordAction) {
                4, 30 -> {
                    binding?.summaryNote?.text = buildSpannable(formatSignedMoneyTwoDecimals(d.rechargeApplyAmount).toString())
                    // The second amount is filled only when stateId is 2. Any other state formats
                    // 0.0 instead.
                    binding?.firstLabel?.text = formatSignedMoneyTwoDecimals(if (stateId == 2) d.amount else 0.0)
                }

                5, 31 -> {
                    binding?.summaryNote?.text = buildSpannable(formatMoneyTwoDecimals(d.amount).toString())
                    binding?.firstLabel?.text = formatMoneyTwoDecimals(if (stateId == 2) d.arrivalAmount else 0.0)
                }

                39 -> {
                    binding?.summaryNote?.text = buildSpannable(formatSignedMoneyTwoDecimals(d.amount).toString())
                    binding?.firstLabel?.text = formatSignedMoneyTwoDecimals(if (stateId == 2) d.arrivalAmount else 0.0)
                }

                36 -> {
                    binding?.summaryNote?.text = buildSpannable(formatMoneyTwoDecimals(d.amount).toString())
                    binding?.firstLabel?.text = formatMoneyTwoDecimals(if (stateId == 2) d.arrivalAmount else 0.0)
                }

                45 -> {
                    binding?.summaryNote?.text = buildSpannable(formatSignedMoneyTwoDecimals(d.amount).toString())
                    binding?.firstLabel?.text = formatSignedMoneyTwoDecimals(if (stateId == 2) d.amount else 0.0)
                }

                46 -> {
                    binding?.summaryNote?.text = buildSpannable(formatMoneyTwoDecimals(abs(d.amount)).toString())
                    binding?.firstLabel?.text = formatMoneyTwoDecimals(if (stateId == 2) abs(d.amount) else 0.0)
                }

                else -> {
                    binding?.summaryNote?.text = buildSpannable("")
                    binding?.firstLabel?.text = ""
                }
            }
            // The fee follows the same rule, showing feeAmount only when stateId is 2.
            binding?.row2Label?.text = formatMoneyTwoDecimals(if (stateId == 2) d.feeAmount else 0.0)
            formatMoneyTwoDecimals(d.feeAmount)
        }
        binding?.avatar?.setImageResource(TransactionDetail.getStatusIconId(stateId))
        binding?.footnote?.text = getString(TransactionDetail.getStatusStringRes(stateId))
        binding?.footnote?.setTextColor(ContextCompat.getColor(requireContext(), TransactionDetail.getStatusColor(stateId)))
        // One exact type text is swapped for another before display, and every other type is shown
        // unchanged.
        binding?.infoValue7?.text = d.type.replace("新极速充值", "极速充值")
        binding?.infoValue5?.text = dateFormat.format(createTime)
        binding?.infoValue1?.text = d.number
        binding?.panelTitle?.setOnClickListener { onCopyClick(it) }
        binding?.infoValue3?.text = d.remarks
        // All four optional rows are hidden first and then re-shown per action, so actions 39, 46
        // and unlisted ones show none of them.
        binding?.row2?.visibility = View.GONE
        binding?.row1?.visibility = View.GONE
        binding?.summaryRow?.visibility = View.GONE
        binding?.footer?.visibility = View.GONE
        when (recordAction) {
            4, 5 -> {
                binding?.row2?.visibility = View.VISIBLE
                binding?.footer?.visibility = View.VISIBLE
            }

            30, 31 -> {
                binding?.row2?.visibility = View.VISIBLE
                binding?.row1?.visibility = View.VISIBLE
                // The exchange-rate row appears only for actions 30 and 31.
                binding?.row1Value?.text = CommonUtils.formatMoneyTwoDecimals(d.exchangeRate)
                binding?.footer?.visibility = View.VISIBLE
            }

            36 -> {
                binding?.summaryRow?.visibility = View.VISIBLE
                binding?.summaryLabel?.text = d.memberName
                binding?.footer?.visibility = View.VISIBLE
            }

            45 -> binding?.footer?.visibility = View.VISIBLE
        }
        // The right toolbar button, which opens the service screen, is visible only for actions 4
        // and 30.
        binding?.toolbar?.setRightVisibility(recordAction == 4 || recordAction == 30)
    }

    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private fun onCopyClick(view: View) {
        // Copies whatever infoValue1 currently shows, which bindDetail sets to d.number. It falls
        // back to an empty string if the binding or text is gone.
        CommonUtils.copyToClipboard(requireContext(), binding?.infoValue1?.text?.toString() ?: "")
    }

    // Wraps the text in a builder with no spans added.
    fun buildSpannable(rechargeAmountString: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(rechargeAmountString)
        return ssb
    }

    companion object {
        /**
         * A null bundle leaves arguments null, so readArguments returns false and nothing is
         * loaded.
         */
        fun newInstance(bundle: Bundle?) = WalletRecordDetailFragment().apply {
            arguments = bundle
        }
    }
}
