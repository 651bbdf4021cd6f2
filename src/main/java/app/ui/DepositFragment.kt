/*
 * Runs a deposit screen: it lists the available recharge ways in a grid, lets the user pick one,
 * and for ways with currencyType 2 also lets them pick a channel in a second grid. The
 * depositInput view doubles as the form validator, and the selected recharge request goes to
 * RechargeViewModel. Any unpaid order the server reports is stored on the selected way item and
 * drawn by updateSelectItem in one of several panels. Control flows from onViewCreated into
 * showRechargeWays, then from the adapter selection into depositTypeClickListener, and from the
 * confirm button into submitRecharge and rechargeWithDetail. The observers that receive each
 * result write the item's unpaid field and redraw the screen. Shared state is the adapter's
 * current selection, the mutable unpaid and limit fields on that item, depositValidator and one
 * reused loading dialog. verifyAndRecharge re-fetches the way list whenever a change elsewhere can
 * alter it.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.DepositTypeAdapter
import com.yh.dbj.adapter.WalletDigitChannelAdapter
import com.yh.dbj.bean.DepositDetail
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseRechargeStateChanged
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.ViewWalletDepositInput
import com.yh.dbj.view.ViewWalletDepositManual
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOther
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOtherOld
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel
import com.yh.dbj.viewmodel.RechargeViewModel
import com.yh.dbj.viewmodel.BalanceViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import app.common.GridSpacingDecoration
import app.common.ErrorMessage
import app.common.DepositShortcutHelper
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.SessionStore
import app.common.ToastHelper.CommonUtils
import app.common.FontManager
import app.common.ClickThrottle
import app.res.DimenIds
import res.StringIds
import app.binding.WalletDepositBinding
import app.odds.DepositForm as DepositValidator
import account.select.SelectAccountDialogFragment
import account.select.ConfirmDialog
import account.select.RecommendDialog
import dialog.FastCardPayDialog
import dialog.OtherPayDialog
import account.select.CheckValueDialog
import account.select.QrCodeDialog
import account.select.QrCodeUrlDialog
import account.select.EnterpriseNotifyDialog
import account.select.LoadingDialog
import account.select.ManualFundDialog
import permissions.PermissionUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * binding is nullable outside the view lifecycle, so every callback here reaches views through
 * binding?. or returns early when binding is null.
 */
class DepositFragment : HiltSecondaryBaseFragment<WalletDepositBinding>(WalletDepositBindingInflater) {

    /**
     * Set in onPause and read in onResume. onResume resets it only after passing its early return,
     * so it stays true while a currencyType 2 or manual way is selected, and the next resume on an
     * ordinary way still refreshes.
     */
    var paused: Boolean = false
    /**
     * These three view models are scoped to this fragment through the viewModels() delegate, so
     * each instance lives as long as the fragment.
     */
    private val rechargeViewModel: RechargeViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()
    /**
     * Stays null until initViewModel runs in onViewCreated. The safe calls in balanceObserver and
     * observeLiveData rely on that call having happened first.
     */
    private var balanceViewModel: BalanceViewModel? = null

    /**
     * Must hold a value before setupAdapters, ensureBankCards or buildAmountText read it. Reading
     * an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Both adapters are built in setupAdapters. depositTypeAdapter's selected item is the way that
     * every submit, confirm and refresh path reads.
     */
    private var depositTypeAdapter: DepositTypeAdapter? = null
    private var digitChannelAdapter: WalletDigitChannelAdapter? = null
    /**
     * Null until updateSelectedWay points it at binding.depositInput. Before the first selection,
     * requestRecharge and submitRecharge fail the getDepositDetail() ?: return step and do
     * nothing.
     */
    private var depositValidator: DepositValidator? = null

    /**
     * Written only by showRechargeWays, and only when the incoming list is non-empty. An empty
     * reload therefore leaves the previous list in the adapter.
     */
    private lateinit var mRechargeWayItemList: UniversalRechargeWayItemList

    /**
     * Column count for the channel grid. It is passed both to its GridLayoutManager and to its
     * spacing decoration so the two agree.
     */
    private val gridSpanCount = 4
    /**
     * Used by fillTransferDetail to render an order's creation time in epoch milliseconds in the
     * device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * One dialog instance is reused for every request. Most show and dismiss calls check isAdded
     * first so the instance is not added twice or dismissed while not shown.
     */
    private val loadingDialog = LoadingDialog()

    // The first deposit type selection skips the unpaid order lookup.
    private var rechargeAllowed = true

    /**
     * The depositInput view receives this through initialize and reports through it whether its
     * current input allows confirming.
     */
    interface StateListener : Parcelable {
        fun onConfirmEnabledChanged(enabled: Boolean)
    }

    /**
     * Receives the choice made in the SelectAccountDialogFragment opened by showBankPicker. Null
     * bank card or Pix selections are ignored, and a QR code selection changes nothing here. The
     * add action starts the bank-account flow through bankAccountLauncher, whose result reloads
     * bank cards and ways.
     */
    private val accountSelectListener = object :
        SelectAccountDialogFragment.AccountSelectListener {
        override fun onBankCardSelected(bankCardInfo: BankCardInfo?) {
            bankCardInfo ?: return
            binding?.depositInput?.showBankCard(bankCardInfo)
        }

        override fun onQrCodeSelected(qrCodeInfo: QrCodeInfo?) {}

        override fun onPixSelected(pixInfo: PixInfo?) {
            pixInfo ?: return
            binding?.depositInput?.showPixInfo(pixInfo)
        }

        override fun onAddClick() {
            bankAccountLauncher.launch(
                MineProcessActivity.newIntent(
                    requireContext(),
                    MineProcessActivity.BankType.BANK_ACCOUNT
                )
            )
        }
    }

    /**
     * The depositInput view calls this when the user wants to change or add an account. Both
     * actions are routed to the same picker dialog and the same launcher that
     * accountSelectListener uses.
     */
    private val bankCardSelectListener = object : ViewWalletDepositInput.BankCardSelectListener {
        override fun onSelectBankCard(
            bankCardList: ArrayList<BankCardInfo>,
            qrcodeList: ArrayList<QrCodeInfo>,
            pixInfoListInAccount: ArrayList<PixInfo>,
            pixInfoListAvailable: ArrayList<PixInfo>,
            selected: Pair<Int, Long>?
        ) {
            showBankPicker(bankCardList, qrcodeList, pixInfoListInAccount, pixInfoListAvailable, selected)
        }

        override fun onAddBankCard() {
            bankAccountLauncher.launch(
                MineProcessActivity.newIntent(
                    requireContext(),
                    MineProcessActivity.BankType.BANK_ACCOUNT
                )
            )
        }
    }

    /**
     * Handles a way selection in three cases. For currencyType 2, the channel grid is refilled and
     * its first channel selected. For the manual way (TYPE_MR), only the manual panel is shown.
     * For every other way, the form is reconfigured and, after the initial selection, the server
     * is asked for an unpaid order on that way.
     */
    private val depositTypeClickListener = object : DepositTypeAdapter.OnDepositTypeClickListener {
        override fun onDepositTypeClick(universalRechargeWayItem: UniversalRechargeWayItem, fromUser:Boolean) {
            // Resets both areas before each selection so a footer or hidden scroll view left by
            // the previous way does not carry over.
            binding?.footerLayout?.visibility = View.GONE
            binding?.secondScrollView?.visibility = View.VISIBLE
            if (universalRechargeWayItem.currencyType == 2) {
                // The footer appears for digital ways except one particular code and accountType
                // 6. For example, accountType 6 keeps the footer hidden whatever the code is.
                if (universalRechargeWayItem.code != UniversalRechargeWayItem.Code.TYPE_DIGI68C.value && universalRechargeWayItem.accountType != 6) {
                    binding?.footerLayout?.visibility = View.VISIBLE
                }
                // A null group list leaves the channel adapter's previous data in place, and the
                // selection of index 0 below still runs.
                universalRechargeWayItem.universalDigitGroupItemList?.let {
                    digitChannelAdapter?.updateData(it)
                }
                digitChannelAdapter?.setSelectItem(0,fromUser)
            } else {
                if (universalRechargeWayItem.code != UniversalRechargeWayItem.Code.TYPE_MR.value) {
                    // The panels are redrawn from the item's cached unpaid value first, then the
                    // input is configured. fromUser decides in updateSelectedWay whether the typed
                    // amount survives the switch.
                    updateSelectItem(universalRechargeWayItem)
                    updateSelectedWay(universalRechargeWayItem, null,fromUser)
                    if (!rechargeAllowed) {
                        // RechargeResultObserver compares the item code with the adapter's
                        // selection when the response arrives. A reply for a way the user has
                        // already left is therefore dropped.
                        rechargeViewModel.getUniversalUnpaid(universalRechargeWayItem.payId).observe(
                            viewLifecycleOwner,
                            RechargeResultObserver(universalRechargeWayItem, null))
                    } else {
                        rechargeAllowed = false
                    }
                } else {
                    binding?.secondScrollView?.visibility = View.GONE
                    updateSelectItem(universalRechargeWayItem)
                }
            }
        }
    }

    /**
     * Copies the chosen channel's id, currency code, min and max limits and fee onto the selected
     * way item in place. Later submits read these values from the item, so switching channels
     * changes what rechargeWithDetail sends without touching the way list.
     */
    private val channelClickListener = object : WalletDigitChannelAdapter.OnChannelClickListener {
        override fun onChannelClick(universalDigitGroupItem: UniversalDigitGroupItem?,fromUser:Boolean) {
            universalDigitGroupItem ?: return
            val universalRechargeWayItem = depositTypeAdapter?.getSelectItem() ?: return
            universalRechargeWayItem.channelId = universalDigitGroupItem.channelId
            universalRechargeWayItem.currencyTypeCode = universalDigitGroupItem.currencyTypeCode
            universalRechargeWayItem.maxRecharge = universalDigitGroupItem.maxRecharge
            universalRechargeWayItem.minRecharge = universalDigitGroupItem.minRecharge
            universalRechargeWayItem.fee = universalDigitGroupItem.fee
            updateSelectItem(universalRechargeWayItem)
            updateSelectedWay(universalRechargeWayItem, universalDigitGroupItem,fromUser)

            // The bonus display is recomputed from the item after the channel fields were
            // overwritten above.
            depositTypeAdapter?.setDigitalBonus(universalRechargeWayItem)
            binding?.bottomCard?.visibility = View.GONE
            // The bottom card is shown only for walletType 2 channels with a non-empty hint. The
            // hint is parsed as HTML with flags 0, and any other channel hides the card.
            if (universalDigitGroupItem.walletType == 2) {
                if (universalDigitGroupItem.hint.isNotEmpty()) {
                    binding?.bottomCard?.visibility = View.VISIBLE
                    binding?.bottomCardText?.text =
                        HtmlCompat.fromHtml(universalDigitGroupItem.hint, 0)
                }
            }
        }
    }

    /**
     * Bridges depositInput's confirm-state callback to the confirm button. The Parcelable members
     * exist only because StateListener extends Parcelable.
     */
    private val stateListener = object : StateListener {
        override fun onConfirmEnabledChanged(enabled: Boolean) {
            setConfirmEnabled(enabled)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {}
    }

    /**
     * A single listener shared by many views. It dispatches on view identity and returns at once
     * if the view has already been destroyed.
     */
    private val clickListener = View.OnClickListener {
        val binding = binding ?: return@OnClickListener
        when (it) {
            binding.confirmText -> {
                val item = depositTypeAdapter?.getSelectItem() ?: return@OnClickListener
                // For fast-card ways, the way list is reloaded before submitting, without the
                // loading dialog and keeping the typed amount. submitRecharge runs as the runnable
                // only if showRechargeWays ends with the same code selected. A failed check or an
                // empty list drops the submit.
                if (item.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD.value) {
                    verifyAndRecharge(
                        onlyUnpaid = false,
                        silentCache = true,
                        selectedCode = item.code
                    ) { submitRecharge() }
                } else {
                    submitRecharge()
                }
            }
            binding.includedToolbar.recordButton, binding.includedRow.recordButton -> {
                openTransactionRecord()
            }
            binding.includedToolbar.cancelButton, binding.includedRow.cancelButton -> {
                showCancelOrderDialog()
            }
            binding.tipText -> {
                startActivity(TutorialActivity.createIntent(requireActivity(), TutorialActivity.Type.DEPOSIT))
            }
            binding.hintText -> {
                val item = depositTypeAdapter?.getSelectItem() ?: return@OnClickListener
                // Customer service opens with "0" for ordinary ways and with "1" for the V2, V3,
                // WX and ZFB fast-card codes.
                if (item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value
                    && item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value
                    && item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value
                    && item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value
                ) {
                    startActivity(
                        CustomServiceActivity.createIntent(
                            requireContext(),
                            "0"
                        )
                    )
                } else {
                    startActivity(
                        CustomServiceActivity.createIntent(
                            requireContext(),
                            "1"
                        )
                    )
                }
            }
            binding.subtitleText, binding.iconImage -> {
                startActivity(
                    MineProcessActivity.newIntent(
                        requireContext(),
                        MineProcessActivity.BankType.TRANSACTION_RECORD
                    )
                )
            }
            binding.limitText -> {
                // Any missing piece aborts the tap silently: no stored data, a null endpoint, or
                // an endpoint that toHttpUrlOrNull cannot parse. Otherwise one path segment is
                // appended to the endpoint and the result opens in the H5 web view.
                val ossData = sharedPreferencesManager.getOssData() ?: return@OnClickListener
                val h5ClientEndpoint = ossData.h5ClientEndpoint ?: return@OnClickListener
                val httpUrl = h5ClientEndpoint.toHttpUrlOrNull() ?: return@OnClickListener
                startActivity(
                    WebViewH5Activity.createIntent(
                        requireContext(),
                        httpUrl.newBuilder().addPathSegment("protocol-rules").build().toString(),
                        getString(StringIds.protocolRules)
                    )
                )
            }
            binding.copyImage -> {
                // Hands a fixed web address to whatever app handles ACTION_VIEW.
                val uri = Uri.parse("https://www.68chat.com")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            binding.infoImage, binding.closeImage -> {
            }
            // These three taps form a progressive reveal: the top card gives way to its text, the
            // text gives way to the bottom layout, and tapping the bottom layout hides it together
            // with the info and close icons.
            binding.topCard -> {
                binding.topCard.visibility = View.GONE
                binding.topCardText.visibility = View.VISIBLE
            }
            binding.topCardText -> {
                binding.topCardText.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
            }
            binding.bottomLayout -> {
                binding.infoImage.visibility = View.GONE
                binding.closeImage.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Both toolbar actions are routed so that back finishes the host activity through
     * onBackPressed, and the right action does nothing.
     */
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {}
    }

    /**
     * Shared by the initial balance load and by pull-to-refresh. A successful result is
     * republished into balanceViewModel, whose observer in observeLiveData draws it. The loading
     * and refresh indicators stop on every status this observer receives, including errors.
     */
    private val balanceObserver = Observer<Resource<UserBalance>> { balance ->
        when (balance.status) {
            Resource.Status.SUCCESS -> {
                balance.data?.let {
                    balanceViewModel?.userBalanceLiveData?.postValue(it)
                }
            }
            else -> {}
        }
        binding?.balanceView?.hideLoading()
        binding?.balanceView?.cancelRefresh()
    }

    /**
     * Launched from digitalMessageListener. On RESULT_OK the two extras are checked independently:
     * a refresh flag reloads the ways with the loading dialog, and a serialized EnterPriseNotify
     * opens the notify dialog. Any other result code is ignored.
     */
    private val customServiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.getBooleanExtra("KEY_REFRESH_WAY", false) == true) {
                    verifyAndRecharge()
                }
                val notify = it.data?.getSerializableExtra("KEY_RECHARGE_NOTIFY")
                if (notify is EnterPriseNotify) {
                    EnterpriseNotifyDialog(notify).show(childFragmentManager, "")
                }
            }
        }

    /**
     * Reloads ways without the loading dialog, with silentCache true. The amount the user typed is
     * then kept when the way is selected again.
     */
    private val refreshExchangeRateListener =
        object : ViewWalletDepositInput.OnRefreshExchangeRateListener {
            override fun onRefreshExchangeRate() {
                verifyAndRecharge(false, true)
            }
        }

    /**
     * Result of the digital deposit flow started by launchDigitalDeposit. The refresh is posted to
     * the root view's queue so it runs after the result callback returns, and it is skipped if the
     * view is gone. A finish flag closes the whole activity.
     */
    private val digitalDepositLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.getBooleanExtra("KEY_REFRESH_WAY", false) == true) {
                    binding?.root?.post {
                        verifyAndRecharge()
                    }
                }
                if (it.data?.getBooleanExtra(
                        "KEY_FINISH_DEPOSIT_ACTIVITY",
                        false
                    ) == true
                ) {
                    requireActivity().finish()
                }
            }
        }

    /**
     * Handles the three outcomes of RecommendDialog. Accepting resubmits with the recommended
     * amount and recommendType 2. The alternative resubmits with a null amount, so the typed
     * amount is used, and recommendType 1. Dismissing reports status 2 to the server and reloads
     * the ways on success.
     */
    private val recommendListener = object : RecommendDialog.RechargeListener {
        override fun onConfirm(
            universalRechargeWayItem: UniversalRechargeWayItem,
            rechargeAmount: Double,
            recommendId: String
        ) {
            requestRecharge(
                RechargeObserver(universalRechargeWayItem),
                rechargeAmount,
                2,
                recommendId
            )
        }

        override fun onAlternative(
            universalRechargeWayItem: UniversalRechargeWayItem,
            recommendId: String
        ) {
            requestRecharge(
                RechargeObserver(universalRechargeWayItem),
                null,
                1,
                recommendId
            )
        }

        override fun onDismissed(
            universalRechargeWayItem: UniversalRechargeWayItem,
            recommendId: String
        ) {
            lifecycleScope.launch {
                // Digital-currency ways report the dismissal through digitalConfirm and every
                // other way through enterpriseConfirm. Both flows are collected in lifecycleScope,
                // and only SUCCESS triggers a reload.
                if (universalRechargeWayItem.code == UniversalRechargeWayItem.Code.TYPE_DIGIT_CURRENCY.value) {
                    rechargeViewModel.digitalConfirm(recommendId, 2).onEach {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                verifyAndRecharge()
                            }
                            else -> {}
                        }
                    }.launchIn(lifecycleScope)
                } else {
                    rechargeViewModel.enterpriseConfirm(recommendId, 2).onEach {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                verifyAndRecharge()
                            }
                            else -> {}
                        }
                    }.launchIn(lifecycleScope)
                }
            }
        }
    }

    /**
     * Actions on the V3 fast-card panel. Both service actions open customer service with "1" and
     * the order's customer id. Paying opens FastCardPayDialog tagged with the V3 code, and its
     * confirmation returns through fastCardConfirmListener.
     */
    private val fastCardListener = object : ViewWalletFastDepositMessageStateV3.OnOperationClickListener {
        override fun onService(encryptCustomerId: String) {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "1", encryptCustomerId))
        }

        override fun onPayV3(orderNo: String, step: Int) {
            FastCardPayDialog(orderNo, step, fastCardConfirmListener,UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value).show(childFragmentManager,"")
        }

        override fun onServiceAlt(encryptCustomerId: String) {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "1", encryptCustomerId))
        }
    }

    /**
     * After a fast-card payment is confirmed, the panel matching the code is hidden: the old-style
     * panel for WX and ZFB, the V3 panel otherwise. The unpaid order is then re-queried only if
     * the item still holds one, and RechargeResultObserver clears or replaces it and redraws.
     */
    private val fastCardConfirmListener = object : FastCardPayDialog.OnConfirmListener {
        override fun onConfirm() {
            val selectItem = depositTypeAdapter?.getSelectItem() ?: return
            if (selectItem.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value || selectItem.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value) {
                binding?.fastMessageOtherOld?.hide()
            } else {
                binding?.fastMessageV3?.hide()
            }
            if (selectItem.unpaid != null) {
                rechargeViewModel.getUniversalUnpaid(selectItem.payId)
                    .observe(viewLifecycleOwner, RechargeResultObserver(selectItem, null))
            }
        }
    }

    /**
     * Same flow as fastCardConfirmListener for OtherPayDialog. The panel to hide is chosen by
     * accountType: 1 and 2 use fastMessageOther, and anything else uses fastMessageV3.
     */
    private val payListener = object : OtherPayDialog.OnConfirmListener {
        override fun onConfirm() {
            val selectItem = depositTypeAdapter?.getSelectItem() ?: return
            if (selectItem.accountType == 1 || selectItem.accountType == 2) {
                binding?.fastMessageOther?.hide()
            } else {
                binding?.fastMessageV3?.hide()
            }
            if (selectItem.unpaid != null) {
                rechargeViewModel.getUniversalUnpaid(selectItem.payId)
                    .observe(viewLifecycleOwner, RechargeResultObserver(selectItem, null))
            }
        }
    }

    /**
     * Rapid repeated taps are dropped by ClickThrottle. The launch goes through
     * customServiceLauncher so the refresh and notify extras it returns are handled.
     */
    private val digitalMessageListener = object : ViewWalletFastDepositMessageStateV2.OnPayClickListener {
        override fun onPayClick(encryptCustomerId: String) {
            if (ClickThrottle.isRapidRepeat()) {
                return
            }
            customServiceLauncher.launch(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encryptCustomerId
                )
            )
        }
    }

    /**
     * Refuses to open the manual fund dialog while the selected way is under maintenance. With no
     * selection the check is false and the dialog request proceeds.
     */
    private val manualFundListener = object : ViewWalletDepositManual.OnOperationClickListener {
        override fun onOperationClick() {
            val selectItem = depositTypeAdapter?.getSelectItem()
            if (selectItem?.isModeMaintain == true) {
                CommonUtils.showToast(requireContext(),ErrorMessage.create(getString(
                    StringIds.modeMaintain)))
                return
            }
            showManualFund()
        }
    }

    private val otherOldListener = object : ViewWalletFastDepositMessageStateOtherOld.OnOperationClickListener {
        override fun onService(encryptCustomerId: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encryptCustomerId
                )
            )
        }

        override fun onQrCode(qrcode: String) {
            QrCodeDialog.newInstance(qrcode).show(childFragmentManager,"")
        }

        // A checkType of null or any value other than 1 opens FastCardPayDialog with reviewStatus
        // as its step and the panel's code. Only checkType 1 opens CheckValueDialog, with an empty
        // string when checkValue is null.
        override fun onCheck(
            code: String,
            orderNo: String,
            reviewStatus: Int,
            checkType: Int?,
            checkValue: String?
        ) {
            if (checkType == null || checkType != 1)
                FastCardPayDialog(orderNo, reviewStatus, fastCardConfirmListener, code).show(childFragmentManager,"")
            else
                CheckValueDialog.newInstance(checkValue ?: "", orderNo).show(childFragmentManager,"")
        }

        // SDK levels above 32 save without WRITE_EXTERNAL_STORAGE. Older levels save at once when
        // the permission is held, and otherwise ask through storagePermissionLauncher, which saves
        // only if it is granted.
        override fun onSave() {
            if (Build.VERSION.SDK_INT > 32) {
                binding?.fastMessageOtherOld?.save()
            } else {
                if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    binding?.fastMessageOtherOld?.save()
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        override fun onServiceAlt(encryptCustomerId: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encryptCustomerId
                )
            )
        }
    }

    /**
     * Counterpart of otherOldListener for the newer panel. It passes accountType instead of a code
     * to OtherPayDialog and uses its own permission launcher, so a grant saves from this panel.
     */
    private val otherListener = object : ViewWalletFastDepositMessageStateOther.OnOperationClickListener {
        override fun onService(encryptCustomerId: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encryptCustomerId
                )
            )
        }

        override fun onQrCode(qrcodeUrl: String) {
            QrCodeUrlDialog.newInstance(qrcodeUrl).show(childFragmentManager,"")
        }

        override fun onCheck(orderNo: String, reviewStatus: Int, checkType: Int?, checkValue: String?, accountType: Int) {
            if (checkType == null || checkType != 1)
                OtherPayDialog(orderNo, reviewStatus, payListener, accountType).show(childFragmentManager,"")
            else
                CheckValueDialog.newInstance(checkValue ?: "", orderNo).show(childFragmentManager,"")
        }

        override fun onSave() {
            if (Build.VERSION.SDK_INT > 32) {
                binding?.fastMessageOther?.save()
            } else {
                if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    binding?.fastMessageOther?.save()
                } else {
                    otherStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        override fun onServiceAlt(encryptCustomerId: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encryptCustomerId
                )
            )
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which these field
     * initializers satisfy. Keeping two launchers lets each grant save from the panel that asked.
     */
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                binding?.fastMessageOtherOld?.save()
            }
        }

    val otherStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                binding?.fastMessageOther?.save()
            }
        }

    /**
     * Runs for any result code, including cancel. It refreshes the real-name section, re-applies
     * bank cards from preferences or the network, and silently reloads the ways while keeping the
     * typed amount.
     */
    private val bankAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding?.depositInput?.updateRealNameSection()
            ensureBankCards()
            verifyAndRecharge(false, true)
        }

    /**
     * Builds a BalanceViewModel scoped to this fragment with GlobalViewModelFactory. onViewCreated
     * calls it before observeLiveData, which needs the instance to observe.
     */
    private fun initViewModel() {
        balanceViewModel = ViewModelProvider(this, GlobalViewModelFactory())[BalanceViewModel::class.java]
    }

    /**
     * Order of checks: a selected way, a deposit detail, then validation; any failure returns
     * before the loading dialog appears. amount overrides the typed value when non-null. For
     * example, a recommendation of 150.0 is sent as 150.0, while null sends detail.amount, such as
     * 200 converted to 200.0. The channel protocol is null when no channel is selected, and the
     * token becomes an empty string when absent. The caller's observer receives the result.
     */
    fun requestRecharge(
        observer: Observer<Resource<UniversalUnpaid>>,
        amount: Double?,
        recommendType: Int?,
        recommendId: String?
    ) {
        val item = depositTypeAdapter?.getSelectItem() ?: return
        val detail = depositValidator?.getDepositDetail() ?: return
        if (depositValidator?.validate() == false) {
            return
        }
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "")
        }
        val channelItem = digitChannelAdapter?.getSelectItem()
        rechargeViewModel.recharge(
            amount ?: detail.amount.toDouble(),
            detail.name,
            item.payId,
            detail.accountBankId,
            channelItem?.protocol,
            recommendId,
            detail.type,
            detail.accountBankId,
            SessionStore.getInstance().token ?: "",
            recommendType
        ).observe(viewLifecycleOwner, observer)
    }

    /**
     * Two-step reload: checkRechargeWay must succeed with the exact data "OK" before the way list
     * is fetched. Every other outcome ends in showRechargeWays(null), which dismisses the dialog
     * and shows the scroll view. The loading dialog is shown only when onlyUnpaid is true.
     * silentCache travels through WayListObserver as the fromUser flag of the re-selection.
     */
    fun verifyAndRecharge(
        onlyUnpaid: Boolean = true,
        silentCache: Boolean = false,
        selectedCode: String? = null,
        runnable: Runnable? = null
    ) {
        if (onlyUnpaid && !loadingDialog.isAdded) {
            this.loadingDialog.show(childFragmentManager, "")
        }
        rechargeViewModel.checkRechargeWay().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data == "OK") {
                        rechargeViewModel.getUniversalRechargeWay().observe(
                            viewLifecycleOwner,
                            WayListObserver(silentCache, selectedCode, runnable)
                        )
                    } else {
                        showRechargeWays(null)
                    }
                }
                else -> {
                    showRechargeWays(null)
                }
            }
        }
    }

    /**
     * Each of the bank-card and QR lists fills two of the dialog's arguments, while the Pix lists
     * fill one each. selected carries a pair of Int and Long to the dialog, and the choice comes
     * back through accountSelectListener.
     */
    fun showBankPicker(
        bankCardList: ArrayList<BankCardInfo>,
        qrcodeList: ArrayList<QrCodeInfo>,
        pixInfoListInAccount: ArrayList<PixInfo>,
        pixInfoListAvailable: ArrayList<PixInfo>,
        selected: Pair<Int, Long>?
    ) {
        val dialog = SelectAccountDialogFragment.newInstance(
            bankCardList, bankCardList,
            qrcodeList, qrcodeList,
            pixInfoListInAccount, pixInfoListAvailable,
            selected
        )
        dialog.setAccountSelectListener(accountSelectListener)
        dialog.show(parentFragmentManager, "")
    }

    /**
     * Handles the result of the new-style digital recharge. On success it requests the digital
     * unpaid order for payId and starts the digital deposit flow when that arrives. The loading
     * dialog is dismissed after this first response without waiting for the nested request, and
     * errors show a toast.
     */
    inner class UnpaidObserver(private val payId: String) : Observer<Resource<UniversalUnpaid>> {

        override fun onChanged(resource: Resource<UniversalUnpaid>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        rechargeViewModel.getUniversalUnpaidDigital(payId).observe(viewLifecycleOwner) { unpaidResource ->
                            if (unpaidResource.status == Resource.Status.SUCCESS) {
                                unpaidResource.data?.let { unpaid -> launchDigitalDeposit(unpaid) }
                            }
                        }
                    }
                }
                else -> {
                    CommonUtils.showToast(requireContext(),ErrorMessage.create(resource.message))
                }
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Everything here is tied to viewLifecycleOwner. An EnterPriseNotify event reloads the ways
     * with the dialog while keeping the typed amount. A state-change event re-queries the unpaid
     * order only while the selected way already holds one.
     */
    private fun observeLiveData() {
        balanceViewModel?.userBalanceLiveData?.observe(viewLifecycleOwner) {
            showBalance(it)
        }
        LiveEventBus.get(EnterPriseNotify::class.java).observe(viewLifecycleOwner) {
            verifyAndRecharge(true, true)
        }
        LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).observe(viewLifecycleOwner) {
            val selectItem = depositTypeAdapter?.getSelectItem()
            val channelItem = digitChannelAdapter?.getSelectItem()
            if (selectItem?.unpaid != null) {
                rechargeViewModel.getUniversalUnpaid(selectItem.payId).observe(
                    viewLifecycleOwner,
                    RechargeResultObserver(selectItem, channelItem)
                )
            }
        }
    }

    /**
     * First resets the screen to the plain form, then shows at most one order panel. Routing with
     * an unpaid order u: code V2 uses fastMessageV2. accountType 1 or 2 with u.ifEvidence true and
     * uiType 1 uses fastMessageOther. Otherwise, code V3 or u.ifEvidence true uses fastMessageV3.
     * WX and ZFB codes use fastMessageOtherOld. The rest use the transfer panel when uiType is 0
     * and the remittance panel otherwise. For example, accountType 3 with ifEvidence true lands on
     * fastMessageV3 whatever the code is.
     */
    fun updateSelectItem(universalRechargeWayItem: UniversalRechargeWayItem?) {
        val binding = binding ?: return
        binding.includedRow.root.visibility = View.GONE
        binding.includedToolbar.root.visibility = View.GONE
        binding.fastMessageV2.visibility = View.GONE
        binding.fastMessageV3.visibility = View.GONE
        binding.fastMessageOtherOld.visibility = View.GONE
        binding.fastMessageOther.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.confirmText.visibility = View.VISIBLE
        binding.depositInput.visibility = View.VISIBLE
        binding.depositManual.visibility = View.GONE

        // The manual way returns before the unpaid order is read, so an unpaid order on it is
        // never drawn.
        if (universalRechargeWayItem?.code == UniversalRechargeWayItem.Code.TYPE_MR.value) {
            binding.depositManual.visibility = View.VISIBLE
            binding.depositInput.visibility = View.GONE
            binding.confirmText.visibility = View.GONE
            return
        }

        universalRechargeWayItem?.unpaid?.let {
            binding.depositInput.visibility = View.GONE
            binding.confirmText.visibility = View.GONE

            if (universalRechargeWayItem.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value) {
                binding.fastMessageV2.visibility = View.VISIBLE
                binding.fastMessageV2.setDetail(it)
            } else if ((universalRechargeWayItem.accountType != 2 && universalRechargeWayItem.accountType != 1) || !it.ifEvidence || it.uiType != 1) {
                if (universalRechargeWayItem.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value && !it.ifEvidence) {
                    if (universalRechargeWayItem.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value && universalRechargeWayItem.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value) {
                        if (it.uiType == 0) {
                            binding.includedToolbar.root.visibility = View.VISIBLE
                            fillTransferDetail(it.amount, it.number, it.payTypeName, it.createTimeTimeMilli)
                        } else {
                            binding.includedRow.root.visibility = View.VISIBLE
                            fillRemittanceDetail(it.amount, it.incomeCardName, it.incomeCardNum, it.incomeBankName, it.remarks)
                        }
                    } else {
                        binding.fastMessageOtherOld.visibility = View.VISIBLE
                        binding.fastMessageOtherOld.setUnpaid(universalRechargeWayItem.code,it)
                    }
                } else {
                    binding.fastMessageV3.visibility = View.VISIBLE
                    binding.fastMessageV3.setDetail(it)
                }
            } else {
                binding.fastMessageOther.visibility = View.VISIBLE
                binding.fastMessageOther.setUnpaid(universalRechargeWayItem.accountType,it)
            }
        }
    }

    /**
     * Handles the old-style digital recharge, which returns a DigitalRechargeResponse rather than
     * an order. It follows the same fetch-then-launch path as UnpaidObserver, and dismisses the
     * loading dialog after the first response.
     */
    inner class DigitalRechargeObserver(private val modeId: String) : Observer<Resource<DigitalRechargeResponse>> {

        override fun onChanged(resource: Resource<DigitalRechargeResponse>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        rechargeViewModel.getUniversalUnpaidDigital(modeId).observe(viewLifecycleOwner) { unpaidResource ->
                            if (unpaidResource.status == Resource.Status.SUCCESS) {
                                unpaidResource.data?.let { unpaid -> launchDigitalDeposit(unpaid) }
                            }
                        }
                    }
                }
                else -> {
                    CommonUtils.showToast(requireContext(),ErrorMessage.create(resource.message))
                }
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Fills the remittance panel. The remark row is hidden when note is null or empty, so a remark
     * from a previous order never lingers.
     */
    fun fillRemittanceDetail(amount: Double, name: String?, bankNum: String?, bankName: String?, note: String?) {
        binding?.includedRow?.nameText?.text = name
        binding?.includedRow?.cardNumberText?.text = bankNum
        binding?.includedRow?.bankNameText?.text = bankName
        // The amount is formatted to two decimals and prefixed with the user's coin sign by
        // buildAmountText.
        binding?.includedRow?.amountText?.text = buildAmountText(CommonUtils.formatMoneyTwoDecimals(amount))
        if (!note.isNullOrEmpty()) {
            binding?.includedRow?.remarkText?.visibility = View.VISIBLE
            binding?.includedRow?.remarkText?.text = note
        } else {
            binding?.includedRow?.remarkText?.visibility = View.GONE
        }
    }

    /**
     * Fills the transfer panel: the amount as in fillRemittanceDetail, and the creation time in
     * epoch milliseconds formatted by dateFormat.
     */
    fun fillTransferDetail(amount: Double, orderno: String?, title: String?, createTime: Long?) {
        binding?.includedToolbar?.amountText?.text = buildAmountText(CommonUtils.formatMoneyTwoDecimals(amount))
        binding?.includedToolbar?.orderNoText?.text = orderno
        binding?.includedToolbar?.payTypeText?.text = title
        binding?.includedToolbar?.timeText?.text = dateFormat.format(createTime)
    }

    fun showBalance(it: UserBalance) {
        // The balance view receives the amount formatted as a whole number by
        // CommonUtils.formatMoneyWhole.
        binding?.balanceView?.setBalance(CommonUtils.formatMoneyWhole(it.balance))
    }

    /**
     * The amount is read from the previous validator before applyRechargeWay reconfigures the
     * input. It is restored only when fromUser is true, so a user switching ways keeps what they
     * typed, while server-driven redraws pass false and leave whatever applyRechargeWay set. This
     * is also the point where depositValidator first gets a value.
     */
    fun updateSelectedWay(
        universalRechargeWayItem: UniversalRechargeWayItem,
        universalDigitGroupItem: UniversalDigitGroupItem?,
        fromUser: Boolean
    ) {
        val detail = depositValidator?.getDepositDetail()
        var depositAmount: BigDecimal? = null
        val detailAmount = detail?.amount
        if (detailAmount != null) {
            depositAmount = detailAmount
        }
        binding?.depositManual?.visibility = View.GONE
        binding?.depositInput?.visibility = View.VISIBLE
        binding?.depositInput?.applyRechargeWay(universalRechargeWayItem.code, universalRechargeWayItem,universalDigitGroupItem)
        depositValidator = binding?.depositInput
        if (fromUser && depositAmount != null) {
            depositValidator?.setAmount(depositAmount)
        }
        ensureBankCards()
        // Null entries are dropped from the way's Pix list before it reaches the input, and a null
        // list is passed on as null.
        binding?.depositInput?.setPixInfoList(universalRechargeWayItem.pixInfo?.filterNotNull())
    }

    /**
     * Cached cards in preferences take priority, and only a null result triggers a network load.
     * An empty cached list counts as cached and is applied as is.
     */
    fun ensureBankCards() {
        val bankCardInfoList = sharedPreferencesManager.getBankCards()
        if (bankCardInfoList == null) {
            loadBankCards()
        } else {
            binding?.depositInput?.setBankCards(bankCardInfoList)
        }
    }

    fun loadBankCards() {
        // Observed with the view lifecycle as owner, so the observer is removed with this
        // fragment's view; binding is still null-checked.
        bankViewModel.getBankCards().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Errors are ignored, so on failure the input keeps whatever cards it already had.
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        binding?.depositInput?.setBankCards(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Prefixes the coin sign and sets a regular-font span over the whole text. For example, sign
     * "$" and text "10.00" give "$10.00" in FontManager.fontRegular. Missing user info gives no
     * sign.
     */
    private fun buildAmountText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val userInfo = sharedPreferencesManager.getUserInfo()
        val sign = userInfo?.coinType?.sign ?: ""
        spannableStringBuilder.append(sign).append(text)
        spannableStringBuilder.setSpan(FontSpan(FontManager.fontRegular), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so callBack runs only on confirm.
     * Cancel runs an empty action and just closes the dialog.
     */
    fun showFeeAlert(callBack: Runnable) {
        ConfirmDialog()
            .setTitle(StringIds.feeAlertTitle)
            .setDescription(StringIds.feeAlertMessage)
            .setOnConfirmClickListener({ callBack.run() }, StringIds.feeAlertConfirm)
            .setOnCancelClickListener({}, StringIds.feeAlertCancel)
            .apply { isCancelable = false }
            .show(childFragmentManager, "")
    }

    /**
     * The positive button runs an empty action and leaves the order in place. The negative button
     * is the one that deletes the order, through checkUnpaidStatus.
     */
    private fun showCancelOrderDialog() {
        ConfirmDialog()
            .setTitle(StringIds.cancelOrderTitle)
            .setDescription(StringIds.cancelOrderMessage)
            .setOnConfirmClickListener({}, StringIds.cancelOrderPositive)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {
                    checkUnpaidStatus()
                }
            }, StringIds.cancelOrderNegative)
            .show(childFragmentManager, "")
    }

    fun showManualFund() {
        // Shows the dialog only on success with data. Errors pass silently, with no toast.
        rechargeViewModel.getManualFund().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        ManualFundDialog(it).show(childFragmentManager, "")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Spacing for the way grid: the horizontal gap comes from a dimension resource, and the
     * vertical gap is 8.3dp converted to pixels for the current display.
     */
    fun getGridHorizontalSpacing(): Int {
        return resources.getDimensionPixelSize(DimenIds.depositTypeSpacing)
    }

    fun getGridVerticalSpacing(): Int {
        return CommonUtils.dpToPx(requireContext(), 8.3f).toInt()
    }

    /**
     * Dismisses the loading dialog first on every path. A null or empty list only reveals the
     * scroll view and keeps the adapter's old data. Otherwise the previous selection is restored
     * by code, or index 0 is selected when nothing was selected. runnable runs only when the final
     * selection's code equals code, so the fast-card submit is dropped if the reload selected a
     * different way.
     */
    fun showRechargeWays(list:ArrayList<UniversalRechargeWayItem>?, fromUser: Boolean = false, code: String? = null, runnable: Runnable? = null) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
        if (list.isNullOrEmpty()) {
            binding?.scrollView?.visibility = View.VISIBLE
            return
        }
        mRechargeWayItemList = UniversalRechargeWayItemList().apply { addAll(list) }
        depositTypeAdapter?.updateData(mRechargeWayItemList)
        val selectItem = depositTypeAdapter?.getSelectItem()
        if (selectItem != null) {
            depositTypeAdapter?.selectItem(selectItem.code,fromUser)
        } else {
            depositTypeAdapter?.selectItem(0,fromUser)
        }
        if (depositTypeAdapter?.getSelectItem()?.code == code && runnable != null) {
            runnable.run()
        }
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding?.confirmText?.isEnabled = enabled
    }

    /**
     * Deletes the selected way's unpaid order by id and reloads the ways with the dialog on
     * success. Without a selected way or an unpaid order it does nothing, and a failure shows a
     * toast.
     */
    private fun checkUnpaidStatus() {

        val selectItem = depositTypeAdapter?.getSelectItem() ?: return
        val unpaid = selectItem.unpaid ?: return

        rechargeViewModel.deleteUnpaid(unpaid.id).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    verifyAndRecharge()
                }
                else -> {
                    CommonUtils.showToast(requireContext(),ErrorMessage.create(resource.message))
                }
            }
        }
    }

    fun openTransactionRecord() {
        startActivity(
            MineProcessActivity.newIntent(
                requireContext(),
                MineProcessActivity.BankType.TRANSACTION_RECORD
            )
        )
    }

    /**
     * The check order matters. A real-name way whose validator is not ready resets the input and
     * stops. A way under maintenance shows a toast. Then the detail must exist and validate.
     * Finally, ways flagged showFeeAlert need a confirmation before rechargeWithDetail runs. With
     * a null validator, the isReady test is false and getDepositDetail stops the submit.
     */
    private fun submitRecharge() {

        val selectItem = depositTypeAdapter?.getSelectItem() ?: return
        val selectedItemCode = selectItem.code
        if (depositValidator?.isReady == false && selectItem.isRequireName(selectedItemCode) == UniversalRechargeWayItem.RequireNameType.REAL_NAME) {
            depositValidator?.reset()
            return
        }
        if (selectItem.isModeMaintain) {
            CommonUtils.showToast(requireContext(),ErrorMessage.create(getString(
                StringIds.modeMaintain)))
            return
        }
        val depositDetail = depositValidator?.getDepositDetail() ?: return
        if (depositValidator?.validate() == false) {
            return
        }
        if (selectItem.showFeeAlert) {
            showFeeAlert { rechargeWithDetail(selectItem, depositDetail) }
        } else {
            rechargeWithDetail(selectItem, depositDetail)
        }
    }

    fun rechargeWithDetail(
        selectItem: UniversalRechargeWayItem,
        depositDetail: DepositDetail
    ) {
        // Three paths. Old digital ways (currencyType 2 and not isNew) call digitalRecharge with
        // the selected channel's id. New digital ways call recharge with no bank id and no
        // recommendation, handled by UnpaidObserver. Every other way goes through requestRecharge,
        // which validates again and shows the recommendation dialog when the server asks for it.
        if (selectItem.currencyType == 2 && !selectItem.isNew) {
            loadingDialog.show(childFragmentManager, "")
            rechargeViewModel.digitalRecharge(
                depositDetail.amount.toDouble(),
                selectItem.payId,
                selectItem.channelId
            ).observe(
                viewLifecycleOwner,
                DigitalRechargeObserver(selectItem.payId)
            )
            return
        }
        if (selectItem.currencyType == 2 && selectItem.isNew) {
            loadingDialog.show(childFragmentManager, "")
            val channelItem = digitChannelAdapter?.getSelectItem()
            rechargeViewModel.recharge(
                depositDetail.amount.toDouble(),
                depositDetail.name,
                selectItem.payId,
                null,
                channelItem?.protocol,
                null,
                depositDetail.type,
                depositDetail.accountBankId,
                SessionStore.getInstance().token ?: ""
            ).observe(
                viewLifecycleOwner,
                UnpaidObserver(selectItem.payId)
            )
            return
        }
        requestRecharge(RechargeObserver(selectItem), null, null, null)
    }

    /**
     * Does nothing while the fragment is detached, because activity is then null. The shortcut is
     * shown on the activity's fragment manager rather than this fragment's.
     */
    fun onUnpaidLoaded(unpaid: UniversalUnpaid) {
        activity?.supportFragmentManager?.let {
            DepositShortcutHelper.showUnpaidShortcut(it, sharedPreferencesManager, unpaid)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Re-queries the unpaid order only after a pause, for example when the user returns from
     * paying in another app. Digital (currencyType 2) and manual ways are skipped. The result goes
     * through RechargeResultObserver, which ignores it if the selection changed meanwhile.
     */
    override fun onResume() {
        super.onResume()
        val selectItem = depositTypeAdapter?.getSelectItem()
        val channelItem = digitChannelAdapter?.getSelectItem()
        if (selectItem?.currencyType == 2 || selectItem?.code == UniversalRechargeWayItem.Code.TYPE_MR.value || !paused) {
            return
        }
        paused = false
        if (selectItem != null) {
            rechargeViewModel.getUniversalUnpaid(selectItem.payId).observe(
                viewLifecycleOwner,
                RechargeResultObserver(selectItem, channelItem)
            )
        }
    }

    /**
     * Handles the result of requestRecharge. A recommendation with a non-null recommendId opens
     * RecommendDialog with the first recommended amount, or 0.0 when there is none, and stops
     * there. Otherwise the order is stored on the way item, a uiType 0 order with a location opens
     * that location externally, the input is told the chosen option, and the panels are redrawn.
     */
    inner class RechargeObserver(private val modeId: UniversalRechargeWayItem) : Observer<Resource<UniversalUnpaid>> {

        override fun onChanged(resource: Resource<UniversalUnpaid>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        if (it.isRecommend && it.recommendId != null) {
                            loadingDialog.dismiss()
                            val recommendDialog = RecommendDialog(
                                modeId,
                                it.recommendAmount?.get(0)?.toDouble() ?: 0.0,
                                it.recommendId,
                                recommendListener
                            )
                            recommendDialog.show(childFragmentManager, "")
                            return
                        }
                        val channelItem = digitChannelAdapter?.getSelectItem()
                        modeId.unpaid = it
                        if (it.uiType == 0 && !it.location.isNullOrEmpty()) {
                            try {
                                // Failing to start the view intent, such as no app handling the
                                // URI, is caught and printed, so the order panel is still drawn
                                // afterwards.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.location)))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        depositValidator?.selectOption(modeId, channelItem)
                        updateSelectItem(modeId)
                        modeId.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value
                    }
                }
                else -> {
                    CommonUtils.showToast(requireContext(),ErrorMessage.create(resource.message))
                }
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Refreshes the selected way's unpaid order. It acts only if the way held an order or the
     * response carries one, so a way with no order and an empty reply does not redraw. The order
     * is cleared before the status is read, so an error or an empty success leaves the way without
     * an order. For example, a paid order answered with no data returns the screen to the plain
     * form.
     */
    inner class RechargeResultObserver(
        private val modeId: UniversalRechargeWayItem,
        private val findGroup: UniversalDigitGroupItem?
    ) : Observer<Resource<UniversalUnpaid>> {

        override fun onChanged(resource: Resource<UniversalUnpaid>) {
            if (modeId.code != depositTypeAdapter?.getSelectItem()?.code) return
            if (modeId.unpaid != null || resource.data != null) {
                modeId.unpaid = null
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.let {
                            if (modeId.code == depositTypeAdapter?.getSelectItem()?.code) {
                                modeId.unpaid = it
                                if (modeId.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value) {
                                    onUnpaidLoaded(it)
                                }
                            }
                        }
                    }
                    else -> {
                        CommonUtils.showToast(requireContext(),ErrorMessage.create(resource.message))
                    }
                }
                // Redraws with fromUser false, so the input keeps the amount applyRechargeWay sets
                // rather than restoring the typed one.
                updateSelectItem(modeId)
                updateSelectedWay(modeId, findGroup,false)
            }
        }
    }

    /**
     * Carries verifyAndRecharge's options to showRechargeWays. silentCache is passed as the
     * fromUser argument, and any non-success status is treated like an empty list.
     */
    inner class WayListObserver(
        private val silentCache: Boolean,
        private val selectedCode: String?,
        private val runnable: Runnable?
    ) : Observer<Resource<UniversalRechargeWayItemList>> {
        override fun onChanged(resource: Resource<UniversalRechargeWayItemList>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> showRechargeWays(resource.data,silentCache, selectedCode, runnable)
                else -> showRechargeWays(null)
            }
        }
    }

    /**
     * Finishes the host activity outright instead of popping this fragment, and returns true.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * The family name passed to the superclass is null. The stored typeface is applied in both the
     * draw and the measure pass, so text is measured with the same font it is drawn with.
     */
    class FontSpan(typeface: Typeface) : TypefaceSpan(null as String?) {

        private val typeface: Typeface

        init {
            this.typeface = typeface
        }

        override fun updateDrawState(textPaint: TextPaint) {
            applyTypeface(textPaint, typeface)
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            applyTypeface(textPaint, typeface)
        }

        companion object {
            private fun applyTypeface(paint: Paint, typeface: Typeface) {
                paint.typeface = typeface
            }
        }
    }

    companion object {
        /**
         * A null bundle is replaced with an empty one, so arguments is always non-null for
         * fragments built here.
         */
        fun newInstance(bundle: Bundle?): DepositFragment {
            val fragment = DepositFragment()
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }

    /**
     * The order matters. The view model must exist before observeLiveData, and the adapters before
     * showRechargeWays selects an item. A digital unpaid order passed in the arguments starts the
     * digital deposit flow before the way list is shown. A missing KEY_WAY list just reveals the
     * scroll view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeLiveData()
        setupAdapters()
        bindClickListeners()
        val arrayList = arguments?.getParcelableArrayList<UniversalRechargeWayItem>("KEY_WAY")
        val digiUnpaid = arguments?.getParcelable<UniversalDigitalUnpaid>("KEY_UNPAID_DIGITAL")
        if (digiUnpaid != null) {
            launchDigitalDeposit(digiUnpaid)
        }
        showRechargeWays(arrayList)
        observeBalanceLiveData()
    }

    /**
     * The unpaid order travels as a Parcelable extra under the same key that onViewCreated reads.
     * The result comes back to digitalDepositLauncher.
     */
    fun launchDigitalDeposit(unpaid: UniversalDigitalUnpaid) {
        val extras = Bundle().apply { putParcelable("KEY_UNPAID_DIGITAL", unpaid) }
        digitalDepositLauncher.launch(
            MineProcessActivity.newIntentWithExtras(
                requireContext(),
                MineProcessActivity.BankType.DIGITAL_DEPOSIT,
                extras
            )
        )
    }

    /**
     * The initial load uses getUserBalance, while manual refresh uses getUserRecycleBalance in
     * observeBalanceChanges. Both report to balanceObserver, which stops the refresh indicator.
     */
    private fun observeBalanceLiveData() {
        binding?.balanceView?.startRefresh()
        accountViewModel.getUserBalance().observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * The way grid relies on the GridLayoutManager declared for historyList in the layout, read
     * through an unchecked cast, and takes its span count from that manager. The channel grid gets
     * its own manager here with nested scrolling turned off, so it scrolls with its enclosing
     * scroll view.
     */
    private fun setupAdapters() {
        depositTypeAdapter = DepositTypeAdapter(requireContext(), depositTypeClickListener)
        binding?.historyList?.let {
            val layoutManager = it.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            val horizontalSpacing = getGridHorizontalSpacing()
            val verticalSpacing = getGridVerticalSpacing()
            // This decoration is the only one given a vertical spacing argument. The channel
            // grid's decoration below passes five arguments and omits it.
            it.addItemDecoration(
                GridSpacingDecoration(
                    spanCount,
                    horizontalSpacing,
                    false,
                    true,
                    0,
                    verticalSpacing
                )
            )
            it.adapter = depositTypeAdapter
        }

        digitChannelAdapter = WalletDigitChannelAdapter(channelClickListener)
        binding?.methodList?.let {
            it.layoutManager = GridLayoutManager(requireContext(), gridSpanCount)
            val spacing = it.resources.getDimensionPixelSize(DimenIds.channelSpacing)
            it.addItemDecoration(
                GridSpacingDecoration(
                    gridSpanCount,
                    spacing,
                    false,
                    true,
                    0
                )
            )
            it.adapter = digitChannelAdapter
            it.isNestedScrollingEnabled = false
        }

        // The input receives the fragment through a WeakReference, together with the listeners and
        // the bank-account launcher it uses to report confirm state, rate refreshes and account
        // changes.
        binding?.depositInput?.initialize(
            sharedPreferencesManager,
            WeakReference(this),
            stateListener,
            bankAccountLauncher,
            refreshExchangeRateListener,
            bankCardSelectListener
        )
        // The V2 order panel reads the coin sign from the preferences.
        binding?.fastMessageV2?.sharedPreferencesManager = sharedPreferencesManager
    }

    /**
     * Must run after the view exists. Every view that clickListener's when-branches test for is
     * registered here, and the order panels get their own operation listeners.
     */
    private fun bindClickListeners() {
        val binding = binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.iconImage.setOnClickListener(clickListener)
        binding.subtitleText.setOnClickListener(clickListener)
        binding.confirmText.setOnClickListener(clickListener)
        binding.tipText.setOnClickListener(clickListener)
        binding.hintText.setOnClickListener(clickListener)
        binding.copyImage.setOnClickListener(clickListener)
        binding.includedToolbar.recordButton.setOnClickListener(clickListener)
        binding.includedToolbar.cancelButton.setOnClickListener(clickListener)
        binding.includedRow.recordButton.setOnClickListener(clickListener)
        binding.includedRow.cancelButton.setOnClickListener(clickListener)
        binding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefresh() {
                observeBalanceChanges()
            }
        })
        // The notice text opens customer service with "0" directly, without going through
        // clickListener.
        binding.noticeText.setOnClickListener {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        }
        binding.limitText.setOnClickListener(clickListener)
        binding.fastMessageV3.setOnOperationClickListener(fastCardListener)
        binding.fastMessageV2.setOnOperationClickListener(digitalMessageListener)
        binding.depositManual.setOnOperationClickListener(manualFundListener)
        binding.fastMessageOtherOld.setOnOperationClickListener(otherOldListener)
        binding.fastMessageOther.setOnOperationClickListener(otherListener)
        binding.infoImage.setOnClickListener(clickListener)
        binding.closeImage.setOnClickListener(clickListener)
        binding.topCard.setOnClickListener(clickListener)
        binding.topCardText.setOnClickListener(clickListener)
        binding.bottomLayout.setOnClickListener(clickListener)
    }

    /**
     * Restarts the refresh indicator, then asks for the recycle balance. The result reaches the
     * balance view through balanceObserver and balanceViewModel.
     */
    private fun observeBalanceChanges() {
        binding?.balanceView?.startRefresh()
        accountViewModel.getUserRecycleBalance().observe(viewLifecycleOwner, balanceObserver)
    }
}
