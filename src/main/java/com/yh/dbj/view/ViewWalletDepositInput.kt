/*
 * A ConstraintLayout that implements DepositForm and holds the deposit inputs for one recharge
 * method: the name or note field, the amount field with preset amounts, the limits hint, the
 * exchange-rate block and the bank or Pix account row. initialize must run first to supply the
 * preferences, the weak fragment reference, the listeners and the activity launcher, and to wire
 * up the text watchers and click handlers. applyRechargeWay then sets the lateinit code and
 * recharge item and rebuilds each section from them. setBankCards and setPixInfoList supply the
 * account lists, and the first entry is shown and recorded in selectedAccount. Every note or
 * amount edit recomputes getDepositDetail and tells the host whether confirm can be enabled, while
 * validate checks the name, the min/max range and the method's own amount rule, showing a toast
 * when a check fails.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.WalletFragmentBinding
import app.common.ErrorMessage
import app.common.GridSpacingDecoration
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.odds.DepositForm
import app.res.BoolIds
import app.res.DimenIds
import app.res.ResourceIds2
import app.ui.DepositFragment

import account.select.ConfirmDialog

import com.yh.dbj.AppBootstrap
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.AmountAdapter
import com.yh.dbj.bean.DepositDetail
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalRechargeWayItem

import strings.lastDigits

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class ViewWalletDepositInput(context: Context, attrs: AttributeSet) :
    ConstraintLayout(
        context,
        attrs
    ), DepositForm {
    /**
     * Replaced with a new adapter on every applyRechargeWay call. Until the first call it is null,
     * so setAmount and the preset updates do nothing to it.
     */
    private var amountAdapter: AmountAdapter? = null
    /**
     * Replaced wholesale by setBankCards. The first entry is the card shown by
     * updateBankCardSection.
     */
    private var bankCardInfos = ArrayList<BankCardInfo>()
    /**
     * Pix accounts that come from BankCards. They are passed to the selection callback but are not
     * counted when onViewClick decides whether there is anything to choose.
     */
    private var bankCardPixInfos = ArrayList<PixInfo>()
    private var bankCardSelectListener: BankCardSelectListener? = null
    private val binding: WalletFragmentBinding =
        WalletFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    // 当前选中的充值方式code
    private lateinit var code: String
    private var digitGroupItem: UniversalDigitGroupItem? = null
    private var maxRecharge = 0.0
    private var minRecharge = 0.0
    private lateinit var onRefreshExchangeRateListener: OnRefreshExchangeRateListener

    private lateinit var preferenceStore: SharedPreferencesManager
    private var qrCodeInfos = ArrayList<QrCodeInfo>()
    /**
     * Account kind paired with its id: 0 for a bank card (set in showBankCard) and 3 for a Pix
     * account (set in showPixInfo). It is null when nothing is selected, which makes
     * getDepositDetail return null for bank or Pix methods.
     */
    private var selectedAccount: Pair<Int, Long>? = null
    /**
     * Column count for the preset-amount grid and its spacing decoration.
     */
    private val spanCount = 4
    private lateinit var startRealNameRegister: ActivityResultLauncher<Intent>
    /**
     * Set only by applyRechargeWay. isReady, getDepositDetail, validate and the update methods
     * read it, so reading it before the first apply throws.
     */
    private lateinit var universalRechargeWayItem: UniversalRechargeWayItem

    private var canConfirmListener: DepositFragment.StateListener? = null
    /**
     * Pix list from setPixInfoList. It drives updatePixSection and is separate from
     * bankCardPixInfos.
     */
    private var pixInfoList = ArrayList<PixInfo>()

    /**
     * Held weakly. reset does nothing once the fragment is gone.
     */
    private lateinit var weakReferenceFragment: WeakReference<Fragment>

    // 显示或隐藏汇率信息
    private fun setDigitInfoVisibility(show: Boolean) {
        if (show) {
            binding.infoLayout.visibility = VISIBLE
            binding.labelThree.text = universalRechargeWayItem.currencyTypeCode
            binding.balanceView.setBalance(
                ToastHelper.CommonUtils.formatMoneyTwoDecimals(
                    digitGroupItem?.exchangeRate ?: 0.0
                )
            )
        } else {
            binding.infoLayout.visibility = GONE
        }
    }

    /**
     * Clears the entered note and amount and then rebuilds every section for the new method.
     * updateAmountOptions runs before the divider check because it sets balanceLayout's
     * visibility. updateLimits runs last so that validate uses the new min/max and the host gets a
     * fresh confirm state.
     */
    fun applyRechargeWay(
        code: String,
        rechargeWayItem: UniversalRechargeWayItem,
        digitGroupItem: UniversalDigitGroupItem?
    ) {
        this.code = code
        this.universalRechargeWayItem = rechargeWayItem
        this.digitGroupItem = digitGroupItem
        binding.noteInput.setText("")
        binding.amountInput.amount = null
        // A fresh adapter discards any preset highlighted for the previous method.
        amountAdapter = AmountAdapter(amountClickListener)
        binding.recordList.setAdapter(amountAdapter)
        // The summary section is hidden whenever the method carries an unpaid value.
        if (rechargeWayItem.unpaid != null) {
            hideSummary()
        } else {
            showSummary()
        }
        updateNameSection()
        updateDetailVisibility()
        updateAmountOptions()
        binding.balanceView.cancelRefresh()
        // Only currencyType 2 shows the exchange-rate block.
        setDigitInfoVisibility(rechargeWayItem.currencyType == 2)

        updateLimits()

        // The account selector frame appears only for bank or Pix methods.
        if (rechargeWayItem.ifBank || rechargeWayItem.ifPix) {
            binding.frameLayout.visibility = VISIBLE
        } else {
            binding.frameLayout.visibility = GONE
        }
        // The divider shows only when manual entry is allowed (balanceLayout visible), there are
        // fixed amounts, and the currency is not type 2. For example, manual entry with presets
        // and currencyType 1 shows it, and the same setup with currencyType 2 hides it. The check
        // uses the raw preset list, not the filtered list from updateAmountOptions.
        if (binding.balanceLayout.visibility == VISIBLE && rechargeWayItem.amountFixedParameter.isNotEmpty()) {
            if (rechargeWayItem.currencyType == 2) {
                binding.topDivider.visibility = GONE
            } else {
                binding.topDivider.visibility = VISIBLE
            }
        } else {
            binding.topDivider.visibility = GONE
        }
    }

    /**
     * Host callbacks. onSelectBankCard receives all current account lists plus the current
     * selection so the host can offer a choice. onAddBankCard fires when the add row is tapped.
     */
    interface BankCardSelectListener {
        fun onSelectBankCard(
            bankCardInfos: ArrayList<BankCardInfo>,
            qrCodeInfos: ArrayList<QrCodeInfo>,
            bankCardPixInfos: ArrayList<PixInfo>,
            pixInfos: ArrayList<PixInfo>,
            selectedAccount: Pair<Int, Long>?
        )

        fun onAddBankCard()
    }

    /**
     * Besides showing the section, this clears the note and amount fields.
     */
    fun showSummary() {
        binding.summaryLayout.visibility = VISIBLE
        binding.noteInput.setText("")
        binding.amountInput.amount = null
    }

    /**
     * Routes taps from the four clickable rows registered in initialize.
     */
    private fun onViewClick(context: Context, view: View) {
        if (view == binding.emptyFrame) {
            // The empty-name row opens the add-bank-card confirmation through reset.
            reset()
        } else if (view == binding.helpLayout) {
            // Does nothing when there are no cards, QR codes or Pix entries (for example 0 + 0 +
            // 0). bankCardPixInfos is not part of this count.
            if (bankCardInfos.size + qrCodeInfos.size + pixInfoList.size == 0) return
            bankCardSelectListener?.onSelectBankCard(
                bankCardInfos,
                qrCodeInfos,
                bankCardPixInfos,
                pixInfoList,
                selectedAccount
            )
        } else if (view == binding.contentLayout) {
            bankCardSelectListener?.onAddBankCard()
        } else if (view == binding.detailLayout) {
            // Opens the customerService68 URL with ACTION_VIEW. Nothing happens if the service
            // info is null or the URL is null or empty.
            val info = AppBootstrap.customerService
            if (info != null) {
                val customUrl = info.customerService68
                if (!customUrl.isNullOrEmpty()) {
                    val uri = Uri.parse(customUrl)
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog. On confirm, it launches WalletProcessActivity in ADD_BANK_CARD
     * mode through startRealNameRegister, so the result goes to the host's launcher callback. It
     * returns silently if the fragment is gone.
     */
    override fun reset() {
        val fragment = weakReferenceFragment.get() ?: return
        val childFragmentManager = fragment.childFragmentManager ?: return
        val confirmDialog =
            ConfirmDialog().setTitle(ResourceIds2.addBankCardDialogTitle)
                .setDescription(ResourceIds2.addBankCardDialogMessage)
        confirmDialog.setOnConfirmClickListener(
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    startRealNameRegister.launch(
                        WalletProcessActivity.newIntent(
                            context,
                            WalletProcessActivity.ProcessType.ADD_BANK_CARD
                        )
                    )
                }
            },
            ResourceIds2.addBankCardDialogConfirm
        ).setOnCancelClickListener(CancelDialogListener())
        // Shown on the fragment's child manager with an empty tag.
        confirmDialog.show(childFragmentManager, "")
    }

    /**
     * Ready when the method needs no name, or when the note field holds any text. For REAL_NAME,
     * updateRealNameSection fills that field from the stored real name, so a user with a saved
     * name is ready at once.
     */
    override val isReady: Boolean get() {
        var noteEmpty = binding.noteInput.text.toString()
        return universalRechargeWayItem.isRequireName(code) == UniversalRechargeWayItem.RequireNameType.NONE || noteEmpty.length > 0
    }

    /**
     * Reuses the current code, so applyRechargeWay must already have set it.
     */
    override fun selectOption(
        rechargeWayItem: UniversalRechargeWayItem,
        digitGroupItem: UniversalDigitGroupItem?
    ) {
        applyRechargeWay(code, rechargeWayItem, digitGroupItem)
    }

    /**
     * Returns null when a bank or Pix method has no selected account, or when the amount is not
     * above zero. Otherwise the detail carries the note, the amount and the account kind and id,
     * which are both null for other methods. For example, amount 100 with selectedAccount (3, 42)
     * gives DepositDetail(note, 100, 3, 42).
     */
    override fun getDepositDetail(): DepositDetail? {
            var note = binding.noteInput.text.toString()
            var amount = binding.amountInput.amount!!
            if (universalRechargeWayItem.ifBank || universalRechargeWayItem.ifPix) {
                selectedAccount ?: return null
            }
            return if (amount.compareTo(BigDecimal.valueOf(0.0)) > 0) {
                DepositDetail(
                    note,
                    amount,
                    selectedAccount?.first,
                    selectedAccount?.second
                )
            } else {
                null
            }
        }

    /**
     * Divides the amount by the rate to two decimals, rounding up. For example, 100 at rate 3
     * gives 33.34. A rate of 0 would make the division throw, which is why the amount watcher
     * skips the call in that case.
     */
    fun toDigitAmount(amount: BigDecimal, rate: Double): Double {
        return amount.divide(rate.toBigDecimal(), 2, RoundingMode.CEILING).toDouble()
    }

    /**
     * Wraps the text with no spans applied.
     */
    fun toSpannable(digitNumberString: String): SpannableStringBuilder {
        val str = digitNumberString
        val spannableStringBuilder = SpannableStringBuilder(str)
        return spannableStringBuilder
    }

    /**
     * Returns min and max as display strings from formatMoneyOptionalDecimals. The limits hint and
     * the out-of-range toast both use them.
     */
    fun formatAmountRange(minAmount: Double, maxAmount: Double): Pair<String, String> {
        val formatter = DecimalFormat(
            "#,##0.##",
            DecimalFormatSymbols(Locale.CHINA)
        ).apply {
            roundingMode = RoundingMode.DOWN
        }
        val customUtils = ToastHelper.CommonUtils
        val minStr = customUtils.formatMoneyOptionalDecimals(minAmount)
        val maxStr = customUtils.formatMoneyOptionalDecimals(maxAmount)
        return Pair(minStr, maxStr)
    }

    /**
     * Unlike showSummary, this leaves the note and amount fields untouched.
     */
    fun hideSummary() {
        binding.summaryLayout.visibility = GONE
    }

    /**
     * Call once, before applyRechargeWay. Each call adds another grid decoration, more text
     * watchers and a new refresh handler. The preferences and the launcher are lateinit and are
     * needed later by the name, account and reset paths.
     */
    fun initialize(
        preferenceStore: SharedPreferencesManager,
        fragment: WeakReference<Fragment>,
        onCanConfirmChanged: DepositFragment.StateListener,
        startRealNameRegister: ActivityResultLauncher<Intent>,
        onRefreshExchangeRate: OnRefreshExchangeRateListener,
        bankCardSelectListener: BankCardSelectListener
    ) {
        this.preferenceStore = preferenceStore
        this.weakReferenceFragment = fragment
        this.canConfirmListener = onCanConfirmChanged
        this.startRealNameRegister = startRealNameRegister
        this.onRefreshExchangeRateListener = onRefreshExchangeRate
        this.bankCardSelectListener = bankCardSelectListener
        binding.recordList.apply {
            // Presets are laid out spanCount per row, with spacing from the amountGridSpacing
            // dimension.
            layoutManager = GridLayoutManager(binding.recordList.context, spanCount)
            val spacingPixels =
                binding.recordList.resources.getDimensionPixelSize(DimenIds.amountGridSpacing)
            addItemDecoration(
                GridSpacingDecoration(spanCount, spacingPixels, false, true, 0)
            )
        }
        // Both watchers re-report the confirm state. The amount watcher also updates the
        // converted-amount label.
        binding.noteInput.addTextChangedListener(amountTextWatcher)
        binding.amountInput.editText.addTextChangedListener(digitTextWatcher)

        // All four rows share one listener that dispatches on the tapped view.
        binding.emptyFrame.setOnClickListener(clickListener)
        binding.balanceView.setOnClickRefreshingListener(RefreshClickListener(onRefreshExchangeRate))
        binding.helpLayout.setOnClickListener(clickListener)
        binding.contentLayout.setOnClickListener(clickListener)
        binding.detailLayout.setOnClickListener(clickListener)
    }

    /**
     * A null card hides the row, clears the selection, clears the icon (resource 0) and clears
     * both texts. Otherwise it selects (0, id), shows the bank icon and name and the last four
     * card digits, and sets the subtitle width to 115dp. The arrow icon is made visible in both
     * cases.
     */
    fun showBankCard(bankCard: BankCardInfo?) {
        binding.arrowIcon.visibility = VISIBLE
        if (bankCard == null) {
            binding.helpLayout.visibility = GONE
            this.selectedAccount = null
            binding.arrowIcon.setImageResource(0)
            binding.priceText.text = null
            binding.subtitleText.text = null
        } else {
            binding.helpLayout.visibility = VISIBLE
            this.selectedAccount = Pair(0, bankCard.id)
            binding.arrowIcon.setImageResource(Bank.getImgRes(bankCard.bankCode))
            binding.priceText.text = bankCard.bankName
            binding.subtitleText.text =
                getContext()
                    .getString(ResourceIds2.cardNumberTailFormat, bankCard.cardNumber.lastDigits(4))
            val layoutParams = binding.subtitleText.layoutParams as LayoutParams
            layoutParams.width = ToastHelper.CommonUtils.dpToPx(binding.root.context, 115.0f).toInt()
            binding.subtitleText.layoutParams = layoutParams
        }
    }

    /**
     * Same pattern as showBankCard, except the arrow icon is hidden, the selection kind is 3 and
     * the subtitle is 270dp wide. An unknown Pix type leaves the title text null.
     */
    fun showPixInfo(pixInfo: PixInfo?) {
        binding.arrowIcon.visibility = GONE
        if (pixInfo == null) {
            binding.helpLayout.visibility = GONE
            this.selectedAccount = null
            binding.priceText.text = null
            binding.subtitleText.text = null
        } else {
            binding.helpLayout.visibility = VISIBLE
            this.selectedAccount = Pair(3, pixInfo.id)
            binding.priceText.text =
                PixInfo.PixType.fromValue(pixInfo.type)?.typeName
            binding.subtitleText.text = pixInfo.pixAccount
            val layoutParams = binding.subtitleText.layoutParams as LayoutParams
            layoutParams.width = ToastHelper.CommonUtils.dpToPx(binding.root.context, 270.0f).toInt()
            binding.subtitleText.layoutParams = layoutParams
        }
    }

    /**
     * The detail row, which opens the customer service link, appears only for accountType 6.
     */
    fun updateDetailVisibility() {
        binding.detailLayout.visibility = GONE
        if (this.universalRechargeWayItem.accountType == 6) {
            binding.detailLayout.visibility = VISIBLE
        }
    }

    /**
     * Also highlights the matching preset in the grid.
     */
    override fun setAmount(amount: BigDecimal) {
        binding.amountInput.amount = amount
        amountAdapter?.selectAmount(amount.toDouble())
    }

    /**
     * Copies the three lists into new ArrayLists, then shows the first card through
     * updateBankCardSection.
     */
    fun setBankCards(bankCards: BankCards) {
        bankCardInfos.clear()
        qrCodeInfos.clear()
        bankCardPixInfos.clear()
        bankCardInfos = ArrayList(bankCards.bankCardInfoList)
        qrCodeInfos = ArrayList(bankCards.qrCodeInfoList)
        bankCardPixInfos = ArrayList(bankCards.pixInfoList)
        updateBankCardSection()
    }

    /**
     * A null list leaves pixInfoList empty. updatePixSection then hides the Pix row, or offers the
     * add row.
     */
    fun setPixInfoList(pixList: List<PixInfo>?) {
        pixInfoList.clear()
        pixList?.let {
            pixInfoList = ArrayList(it)
        }
        updatePixSection()
    }

    // 更新最小金额和最大金额的显示
    fun updateLimits() {
        minRecharge = universalRechargeWayItem.minRecharge
        maxRecharge = universalRechargeWayItem.maxRecharge
        updateLimitText()
        this.canConfirmListener?.onConfirmEnabledChanged(getDepositDetail() != null)
    }

    /**
     * The format string is parsed as HTML (flag 0) before being shown, so markup inside it renders
     * as styling.
     */
    fun updateLimitText() {
        var limits = formatAmountRange(minRecharge, maxRecharge)
        var description =
            resources.getString(ResourceIds2.rechargeLimitFormat, limits.first, limits.second)
        binding.helpText.text = HtmlCompat.fromHtml(description, 0)
    }

    // 显示固定充值金额
    fun updateAmountOptions() {
        var fixedParameters = universalRechargeWayItem.amountFixedParameter
        val list = ArrayList<Double>()
        for (parameter in fixedParameters) {
            var value = parameter.toDouble()
            if (value >= (universalRechargeWayItem.minRecharge) && value <= (universalRechargeWayItem.maxRecharge)) {
                list.add(value)
            }
        }
        // The preset row is shown only when at least one preset survives the filter.
        if (!list.isEmpty()) {
            amountAdapter?.updateData(list)
            binding.buttonRow.visibility = VISIBLE
        } else {
            binding.buttonRow.visibility = GONE
        }
        // The hint and enabled state are set only when manual entry is allowed. The manual-entry
        // section's visibility follows the same flag.
        if (universalRechargeWayItem.allowManualAmount) {
            binding.amountInput.editText.hint =
                getContext().getString(ResourceIds2.amountInputHint)
            binding.amountInput.editText.isEnabled = true
        }
        binding.balanceLayout.visibility =
            if (universalRechargeWayItem.allowManualAmount) VISIBLE else GONE
    }

    /**
     * Checks run in order: name readiness, then the inclusive min/max range, then the method's
     * limitAmountType rule. Any failure returns false, and the range and rule failures may show a
     * toast.
     */
    override fun validate(): Boolean {
        var id = binding.amountInput.amount!!
        if (!isReady) return false
        // compareTo ignores scale, so with max 1000 the amount 1000.00 passes, while 1000.01 fails
        // and shows the range toast.
        if (id.compareTo(BigDecimal.valueOf(minRecharge)) == -1 || id.compareTo(
                BigDecimal.valueOf(
                    maxRecharge
                )
            ) == 1
        ) {
            val limits = formatAmountRange(minRecharge, maxRecharge)
            ToastHelper.CommonUtils.showToast(
                getContext(),
                ErrorMessage.textFactory.fromText(
                    getContext().getString(
                        ResourceIds2.amountOutOfRangeFormat,
                        limits.first,
                        limits.second
                    )
                )
            )
            return false
        } else {
            // The nested checks mean the limitAmountType rule is skipped for the four fast-card
            // codes and for BKRN.
            if (code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value) {
                if (code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value) {
                    if (code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value) {
                        if (code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value) {
                            if (code != UniversalRechargeWayItem.Code.TYPE_BKRN.value) {
                                val limitAmountType =
                                    universalRechargeWayItem.limitAmountType.validate(
                                        id,
                                        universalRechargeWayItem.amountFixedParameter
                                    )
                                // Returns false even when the rule has no error string, in which
                                // case no toast appears.
                                if (!limitAmountType) {
                                    val stringRes: Number? =
                                        universalRechargeWayItem.limitAmountType.errorStringRes
                                    stringRes?.let {
                                        ToastHelper.CommonUtils.showToast(
                                            getContext(),
                                            ErrorMessage.textFactory.fromText(
                                                getContext().getString(it.toInt())
                                            )
                                        )
                                    }
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Hides the add row first. For bank methods with no cards, the add row reappears only if the
     * user has a stored real name, and the account row is cleared. Otherwise the first card is
     * shown. For non-bank methods, the shown account and selectedAccount stay as they were.
     * applyRechargeWay does not call this method.
     */
    fun updateBankCardSection() {
        binding.contentLayout.visibility = GONE
        if (universalRechargeWayItem.ifBank) {
            if (bankCardInfos.size == 0) {
                val userInfo = preferenceStore.userInfo
                if (userInfo != null && !userInfo.realUserName.isNullOrEmpty()) {
                    binding.contentLayout.visibility = VISIBLE
                }
                showBankCard(null)
                return
            }
            showBankCard(bankCardInfos[0])
        }
    }

    /**
     * Hides all three name rows, then shows what the method's RequireNameType needs. INPUT_NAME
     * gets an editable field. REAL_NAME gets a disabled field filled from the stored name. Other
     * types leave all three hidden.
     */
    fun updateNameSection() {
        binding.confirmLayout.visibility = GONE
        binding.noteLayout.visibility = GONE
        binding.noteRow.visibility = GONE
        var requireNameType = universalRechargeWayItem.isRequireName(code)
        when (requireNameType) {
            UniversalRechargeWayItem.RequireNameType.INPUT_NAME -> {
                binding.noteLayout.visibility = VISIBLE
                binding.noteInput.isEnabled = true
                binding.noteInput.setTextColor(ContextCompat.getColor(getContext(), BoolIds.inputNameTextColor))
                binding.noteInput.hint =
                    getContext().getString(ResourceIds2.inputNameHint)
                // With manual input, the add-card shortcut row is not offered.
                binding.emptyFrame.visibility = GONE
            }

            UniversalRechargeWayItem.RequireNameType.REAL_NAME -> {
                binding.confirmLayout.visibility = VISIBLE
                binding.noteInput.isEnabled = false
                binding.noteInput.setTextColor(ContextCompat.getColor(getContext(), BoolIds.realNameTextColor))
                binding.noteInput.hint =
                    getContext().getString(ResourceIds2.realNameHint)
                updateRealNameSection()
            }

            else -> {}
        }
    }

    /**
     * Same flow as updateBankCardSection, but for ifPix methods and pixInfoList. Both methods
     * write to contentLayout, so whichever runs last decides its visibility.
     */
    fun updatePixSection() {
        binding.contentLayout.visibility = GONE
        if (universalRechargeWayItem.ifPix) {
            if (pixInfoList.size == 0) {
                val userInfo = preferenceStore.userInfo
                if (userInfo != null && !userInfo.realUserName.isNullOrEmpty()) {
                    binding.contentLayout.visibility = VISIBLE
                }
                showPixInfo(null)
                return
            }
            showPixInfo(pixInfoList[0])
        }
    }

    /**
     * With a stored real name, the disabled note field and the label show it, which also satisfies
     * isReady. Without one, the empty row is shown, and tapping it leads to the add-bank-card
     * dialog through reset.
     */
    fun updateRealNameSection() {
        val userInfo = preferenceStore.userInfo
        if (userInfo != null && !userInfo.realUserName.isNullOrEmpty()) {
            binding.noteInput.setText(userInfo.realUserName)
            binding.noteLabel.text = userInfo.realUserName
            binding.emptyFrame.visibility = GONE
            binding.noteRow.visibility = VISIBLE
        } else {
            binding.emptyFrame.visibility = VISIBLE
        }
    }

    interface OnRefreshExchangeRateListener {
        fun onRefreshExchangeRate()
    }

    /**
     * Attached to noteInput in initialize. Each note change re-reports whether getDepositDetail
     * produces a detail.
     */
    private val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            canConfirmListener?.onConfirmEnabledChanged(getDepositDetail() != null)
        }
    }

    /**
     * Attached to the amount edit text. It re-reports the confirm state, shows the amount
     * converted at the exchange rate in labelTwo, and clears the preset highlight when the typed
     * amount no longer matches the preset.
     */
    private val digitTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            canConfirmListener?.onConfirmEnabledChanged(getDepositDetail() != null)

            var digitAmount: Double = 0.0
            val exchangeRate = digitGroupItem?.exchangeRate ?: 0.0
            // A missing or zero rate leaves the converted amount at 0.0 rather than dividing.
            if (exchangeRate != 0.0) {
                digitAmount =
                    toDigitAmount(binding.amountInput.amount!!, exchangeRate)
            }
            var digitNumber =
                ToastHelper.CommonUtils.formatMoneyTwoDecimals(digitAmount)
            binding.labelTwo.text = toSpannable(digitNumber)
            // Compared with compareTo, so typing 100.00 against a selected preset of 100.0 keeps
            // the highlight, while typing 1005 clears it.
            if (binding.amountInput.amount!!.compareTo(
                    BigDecimal(amountAdapter?.getSelectAmount() ?: 0.0)
                ) != 0
            ) {
                amountAdapter?.removeSelect()
            }
        }
    }

    /**
     * A preset tap writes that value into the amount field as a BigDecimal.
     */
    private val amountClickListener = object : AmountAdapter.OnAmountClickListener {
        override fun onAmountClick(amount: Double) {
            binding.amountInput.amount = BigDecimal(amount)
        }
    }

    /**
     * Passes the view's own context to onViewClick, which uses it to start the customer service
     * intent.
     */
    private val clickListener = OnClickListener { view ->
        this.onViewClick(context, view)
    }
}
