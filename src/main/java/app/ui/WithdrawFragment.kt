/*
 * Runs a withdrawal screen. The user picks a withdraw way from the list passed in the fragment
 * arguments. Ways with currencyType 1 then need a bank card, QR code or Pix account, and ways with
 * currencyType 2 need a digital wallet address and a chain channel. The user types or taps an
 * amount and submits it. Most state hangs off walletWithdrawTypeAdapter.selectItem plus
 * selectedChannel and selectedWalletAddressId; the show* methods change these and then call
 * refreshSupportAmounts and updateConfirmButton, so the amount range, preset amounts and button
 * state follow the selection. Confirming reloads the withdraw config through loadWithdrawConfig
 * before onWithdrawConfirm validates and hands off to submitBankWithdraw or submitWithdraw.
 * Results from the add-card and add-address screens reload the config or page state so new
 * accounts appear.
 */
package app.ui

import account.select.ConfirmDialog
import account.select.LoadingDialog
import account.select.SelectAccountDialogFragment
import account.select.WalletAddressDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PageBinding
import app.common.ClickThrottle
import app.common.ErrorMessage
import app.common.FontManager
import app.common.GridSpacingDecoration
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import app.res.BoolIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.AmountAdapter
import com.yh.dbj.adapter.WalletDigitChannelAdapter
import com.yh.dbj.adapter.WalletWithdrawTypeAdapter
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.TransactionViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

class WithdrawFragment :
    WalletHiltFragment<PageBinding>(
        { inflater, group -> PageBinding.inflate(inflater, group, false) }
    ) {
    // Read by getWalletAddressList, loadCachedBankCards and validateWithdraw for cached bank cards
    // and wallet addresses. It must be assigned before any of them runs, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Assigned in initViewModels. initViewModels must run before observeBalance: while this is
    // null the balance observation is skipped without any error, and handleBalanceResource cannot
    // post results.
    private var balanceViewModel: GlobalViewModel? = null
    // Kept so that showWithdrawSelectDialog can refuse to open a second account picker while this
    // one is still added.
    private var withdrawSelectDialog: SelectAccountDialogFragment? = null
    // The chosen payout account for currencyType 1 ways. The first value is the account kind: 0
    // for a bank card, the QR code's own type (1 or 2) for a QR code, and 3 for Pix. The second
    // value is that account's id. Null means no account is chosen, and confirming then offers to
    // add a bank card. getSupportAmountRange maps kinds 0, 1 and 2 to accountType 3, 1 and 2.
    // submitBankWithdraw maps the same kinds to withdrawType.
    private var selectedChannel: Pair<Int, Long>? = null
    // Created in setupAdapters. Its selectItem is the withdraw way that almost every method below
    // reads, so setupAdapters must run before any of them.
    private lateinit var walletWithdrawTypeAdapter: WalletWithdrawTypeAdapter
    private var walletDigitChannelAdapter: WalletDigitChannelAdapter? = null
    private var amountAdapter: AmountAdapter? = null
    // Id of the wallet address currently shown. Null when none is chosen. For currencyType 2 a
    // non-null value is required both to enable the confirm button and for submitWithdraw to send
    // anything.
    private var selectedWalletAddressId: Long? = null
    private var walletAddressDialog: WalletAddressDialog? = null
    // Holds the most recent list passed to showWithdrawWays.
    private var withdrawWayList: UniversalWithdrawWayItemList? = null
    private val transactionViewModel: TransactionViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    // Each all* list holds every account from the last applyBankCards call. Each list without the
    // prefix holds the subset that the selected withdraw way allows. The account picker receives
    // both.
    private var allBankCards: ArrayList<BankCardInfo> = ArrayList()
    private var bankCards: ArrayList<BankCardInfo> = ArrayList()
    private var allQrCodes: ArrayList<QrCodeInfo> = ArrayList()
    private var qrCodes: ArrayList<QrCodeInfo> = ArrayList()
    // Not refilled by applyBankCards: refreshPageState sets pixInfos from the selected way's
    // pixInfo.
    private var allPixInfos: ArrayList<PixInfo> = ArrayList()
    private var pixInfos: ArrayList<PixInfo> = ArrayList()

    // A single dialog instance is reused across the whole confirm flow. Callers check isAdded
    // before show and dismiss so the same fragment is never added twice.
    private val loadingDialog =
        LoadingDialog()
    private val toolbarListener =
        object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onRightClick() {}
        }

    // One listener serves every clickable view bound in bindListeners. onViewClick tells the views
    // apart by identity.
    private val clickListener =
        View.OnClickListener { view ->
            onViewClick(view)
        }
    // Reached from SelectAccountDialogFragment. A null selection is ignored, so the current
    // account stays as it is.
    private val withdrawSelectListener =
        object : SelectAccountDialogFragment.AccountSelectListener {
            override fun onAddClick() {
                // Goes through bankCardLauncher, so coming back reloads the withdraw config and
                // re-reads the cached accounts.
                bankCardLauncher.launch(
                    com.yh.dbj.MineProcessActivity.createIntent(
                        requireContext(),
                        MineProcessActivity.ProcessType.BANK_ACCOUNT
                    )
                )
            }

            override fun onBankCardSelected(info: BankCardInfo?) {
                if (info == null) return
                showBankCard(info)
            }

            override fun onQrCodeSelected(info: QrCodeInfo?) {
                if (info == null) return
                showQrCodeInfo(info)
            }

            override fun onPixSelected(info: PixInfo?) {
                if (info == null) return
                showPixInfo(info)
            }
        }
    // Keeps the preset-amount grid and the converted digital amount in step with what the user
    // types into amountInput.
    private val amountTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Drops the highlighted preset once the typed value no longer equals it. Example:
                // with preset 100 selected, typing 1005 compares 1005 with 100, gets a non-zero
                // result and clears the selection. When amountClickListener writes 100, compareTo
                // returns 0 and the preset stays highlighted. compareTo ignores scale, so 100.00
                // also matches 100.
                val currentAmount =
                    binding?.amountInput?.amount
                // Falls back to 0.0 when no adapter or no selection exists, which makes the
                // comparison harmless.
                val selectedAmount = BigDecimal(amountAdapter?.getSelectAmount() ?: 0.0)
                if (currentAmount == null || currentAmount.compareTo(
                        selectedAmount
                    ) != 0
                ) {
                    amountAdapter?.removeSelect()
                }

                updateDigitAmount()
            }

            // Runs after the text has changed, so updateConfirmButton sees the new length of
            // editText.
            override fun afterTextChanged(editable: Editable?) {
                updateConfirmButton()
            }
        }
    // Shared by observeAccountBalance and observeTransactionBalance. Both balance sources end in
    // handleBalanceResource.
    private val balanceObserver =
        Observer<Resource<UserBalance>> { resource: Resource<UserBalance> ->
            this.handleBalanceResource(
                resource
            )
        }
    // Both add-account flows (BANK_ACCOUNT from the picker, ADD_BANK_CARD from attachLayout and
    // the missing-card dialog) come back here. registerForActivityResult has to run while the
    // fragment is being constructed, which a property initializer guarantees.
    private val bankCardLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onBankCardResult(result)
        }
    // currencyType 1 switches straight to the new way. currencyType 2 first passes a merchant rule
    // check in showWithdrawTypeDialog. Other values are ignored.
    private val withdrawTypeClickListener =
        object : WalletWithdrawTypeAdapter.OnTypeClickListener {
            override fun onTypeClick(universalWithdrawWayItem: UniversalWithdrawWayItem?) {
                universalWithdrawWayItem ?: return
                when (universalWithdrawWayItem.currencyType) {
                    1 -> {
                        showWithdrawWay(universalWithdrawWayItem)
                    }
                    2 -> {
                        showWithdrawTypeDialog(universalWithdrawWayItem)
                    }
                }
            }
        }
    // Writing the preset into amountInput fires amountTextWatcher. There the values compare equal,
    // so the preset keeps its highlight.
    private val amountClickListener =
        object : AmountAdapter.OnAmountClickListener {
            override fun onAmountClick(amount: Double) {
                binding?.amountInput?.amount = BigDecimal(amount)
                updateConfirmButton()
            }
        }
    // Registered at construction like the other launchers; its result goes to onAddressResult.
    private val addressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onAddressResult(result)
        }
    private val walletAddressListener =
        object : WalletAddressDialog.WalletAddressListener {
            override fun onAddressSelected(walletAddressInfo: WalletAddresses.WalletAddressInfo) {
                showWalletAddress(walletAddressInfo)
            }

            // Goes through digitalWalletLauncher, so coming back re-runs refreshPageState and
            // selects a default address from the updated cache.
            override fun onAddNewClicked() {
                digitalWalletLauncher.launch(
                    MineProcessActivity.createIntent(
                        requireContext(),
                        MineProcessActivity.ProcessType.MY_DIGITAL_WALLET_ADDRESS
                    )
                )
            }
        }
    // The result is ignored. refreshPageState re-reads the cached addresses and bank cards for the
    // current way.
    private val digitalWalletLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            this.refreshPageState()
        }
    // Hides the address and info rows first; selectDefaultWalletAddress then shows either
    // categoryLayout or tagLayout again. A channel with walletType 2 and a non-empty hint shows
    // summaryLayout with the hint rendered from HTML in place of summaryDetail. The isSelected
    // flag is not read.
    private val digitChannelClickListener =
        object : WalletDigitChannelAdapter.OnChannelClickListener {
            override fun onChannelClick(
                universalDigitGroupItem: UniversalDigitGroupItem?,
                isSelected: Boolean
            ) {
                universalDigitGroupItem ?: return
                binding?.categoryLayout?.setVisibility(View.GONE)
                binding?.tagLayout?.setVisibility(View.GONE)
                binding?.summaryLayout?.setVisibility(View.GONE)
                binding?.summaryDetail?.setVisibility(View.VISIBLE)
                if (universalDigitGroupItem.walletType == 2 && universalDigitGroupItem.hint.length > 0) {
                    binding?.summaryLayout?.setVisibility(View.VISIBLE)
                    binding?.summaryDetail?.setVisibility(View.GONE)
                    binding?.rateText?.text =
                        HtmlCompat.fromHtml(universalDigitGroupItem.hint, 0)
                }
                selectDefaultWalletAddress()
            }
        }

    // Sets the typeface both when text is measured and when it is drawn. Setting it for both keeps
    // the width of the styled run the same as the drawn glyphs.
    class TypefaceSpan2(private val updateTypeface: Typeface?) :
        MetricAffectingSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = updateTypeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = updateTypeface
        }
    }

    // Closes the whole host activity, not just this fragment, and returns true so the press counts
    // as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    // Recomputes the button state on return, because the amount or the selection may have changed
    // while another screen was on top.
    override fun onResume() {
        super.onResume()
        updateConfirmButton()
    }

    // Order matters here. The view model must exist before observeBalance, and the adapters must
    // exist before showWithdrawWays touches walletWithdrawTypeAdapter. Without a
    // "KEY_WITHDRAW_CONFIG" list in the arguments the method returns early, so no way is shown and
    // observeTransactionResult never starts.
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        observeBalance()
        bindListeners()
        setupAdapters()
        val withdrawList: ArrayList<UniversalWithdrawWayItem> =
            arguments?.getParcelableArrayList<UniversalWithdrawWayItem>(
                "KEY_WITHDRAW_CONFIG"
            ) ?: return
        val universalList =
            UniversalWithdrawWayItemList()
        universalList.addAll(withdrawList)
        showWithdrawWays(universalList)
        walletWithdrawTypeAdapter.selectItem(0)
        refreshConfirmButton()
        observeTransactionResult()
    }

    // Dispatches clicks by view identity. Returns at once when there is no binding, for example
    // after the view is destroyed.
    private fun onViewClick(view: View) {
        val binding = this.binding ?: return
        if ((view === binding.shareCardLayout) || (view === binding.shareCardText)) {
            startActivity(
                MineProcessActivity.createIntent(requireContext(), MineProcessActivity.ProcessType.TRANSACTION_RECORD)
            )
        } else if (view === binding.attachLayout) {
            bankCardLauncher.launch(
                WalletProcessActivity.createIntent(requireContext(), WalletProcessActivity.ProcessType.ADD_BANK_CARD)
            )
        } else if (view === binding.categoryLayout) {
            showWalletAddressDialog()
        } else if (view === binding.splitCardLayout) {
            showWithdrawSelectDialog()
        } else if (view === binding.confirmText) {
            // Ignores rapid repeat taps so that one intent does not start two withdrawal requests.
            if (ClickThrottle.isRapidRepeat()) return
            val withdrawType = walletWithdrawTypeAdapter.selectItem
            // For currencyType 1 an account must be chosen. The user is offered the add-card flow
            // instead of a validation toast.
            if (withdrawType?.currencyType == 1 && selectedChannel == null) {
                showAddBankCardDialog()
                return
            }
            if (!loadingDialog.isAdded) {
                loadingDialog.show(childFragmentManager, "")
            }
            // Reloads the withdraw config first so validation and submission use fresh limits and
            // maintenance flags. Because a callback is passed, loadWithdrawConfig does not close
            // the loading dialog on success; onWithdrawConfirm and the submit methods do that.
            loadWithdrawConfig { this.onWithdrawConfirm() }
        } else if ((view === binding.splitIcon) || (view === binding.splitArrow)) {
            startActivity(
                TutorialActivity.createIntent(requireActivity(), TutorialActivity.TutorialType.WITHDRAW)
            )
        } else if ((view === binding.calendarIcon) || (view === binding.memberIcon)) {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        } else if (view === binding.bottomLayout) {
            // Chooses which wallet type the add-address screen opens with. It starts at 1.
            // accountType 4 takes the selected channel's walletType, and accountType 6 forces 2.
            // Example: accountType 4 with a channel of walletType 2 sends TAG_WALLET_TYPE = 2.
            var type = 1
            val accountType = walletWithdrawTypeAdapter.selectItem?.accountType
            if (accountType == 4) {
                val channel = walletDigitChannelAdapter?.getSelectItem()
                if (channel != null) {
                    type = channel.walletType
                }
            } else if (accountType == 6) {
                type = 2
            }
            val bundle = Bundle()
            bundle.putInt(
                "TAG_WALLET_TYPE",
                type
            )
            digitalWalletLauncher.launch(
                MineProcessActivity.createIntentWithBundle(
                    activity,
                    MineProcessActivity.ProcessType.ADD_DIGITAL_WALLET_ADDRESS,
                    bundle
                )
            )
        } else if (view === binding.amountLayout) {
        } else if (view === binding.tagLayout) {
        } else if (view === binding.locationLayout) {
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for this URI.
            val uri = Uri.parse("https://www.68chat.com")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else if (view === binding.tagsLayout) {
            // Opens the customer service link only when AppBootstrap has one and it is non-empty.
            val cs = AppBootstrap.customerService
            if (cs != null) {
                val sc = cs.customerService68
                if (!sc.isNullOrEmpty()) {
                    val uri = Uri.parse(sc.toString())
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }

    // Returns without binding anything when the view binding is absent.
    private fun bindListeners() {
        val binding = this.binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.shareCardText.setOnClickListener(clickListener)
        binding.shareCardLayout.setOnClickListener(clickListener)
        binding.attachLayout.setOnClickListener(clickListener)
        binding.categoryLayout.setOnClickListener(clickListener)
        binding.splitCardLayout.setOnClickListener(clickListener)
        binding.confirmText.setOnClickListener(clickListener)
        binding.amountInput.editText.addTextChangedListener(amountTextWatcher)
        binding.splitIcon.setOnClickListener(clickListener)
        binding.splitArrow.setOnClickListener(clickListener)
        binding.calendarIcon.setOnClickListener(clickListener)
        binding.memberIcon.setOnClickListener(clickListener)
        binding.bottomLayout.setOnClickListener(clickListener)
        // Refreshing the main balance uses the recycle-balance request. handleBalanceResource
        // stops the spinner again.
        binding.balanceView.setOnClickRefreshingListener(
            object : BalanceView.OnClickRefreshingListener {
                override fun onRefresh() {
                    observeTransactionBalance()
                }
            }
        )
        // Refreshing the rate reloads the withdraw config. That reload stops the rateBalanceView
        // spinner on success and on error.
        binding.rateBalanceView.setOnClickRefreshingListener(
            object : BalanceView.OnClickRefreshingListener {
                override fun onRefresh() {
                    loadWithdrawConfig()
                }
            }
        )
        binding.amountLayout.setOnClickListener(clickListener)
        binding.tagLayout.setOnClickListener(clickListener)
        binding.locationLayout.setOnClickListener(clickListener)
        binding.tagsLayout.setOnClickListener(clickListener)
    }

    // Confirming launches the add-card flow through bankCardLauncher, so a new card is picked up
    // on return. Cancelling does nothing.
    private fun showAddBankCardDialog() {
        val confirmDialog = ConfirmDialog().setTitle(ResourceIds2.Zc).setDescription(ResourceIds2.Vc)
        confirmDialog.setOnConfirmClickListener(
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    bankCardLauncher.launch(
                        WalletProcessActivity.createIntent(
                            requireContext(),
                            WalletProcessActivity.ProcessType.ADD_BANK_CARD
                        )
                    )
                }
            },
            ResourceIds2.Kb
        ).setOnCancelClickListener(
            object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {}
            }
        )
        confirmDialog.show(childFragmentManager, "")
    }

    private fun refreshConfirmButton() {
        updateConfirmButton()
    }

    // Renders the balance each time handleBalanceResource posts a successful result to the shared
    // LiveData. The observer is tied to viewLifecycleOwner.
    private fun observeBalance() {
        val data = balanceViewModel?.userBalanceLiveData
        data?.observe(viewLifecycleOwner) { result ->
            showBalance(result)
        }
    }

    private fun showBalance(result: UserBalance) {
        binding?.balanceView?.setBalance(
            ToastHelper.formatMoneyWhole(
                result.balance
            )
        )
    }

    // The result code and data are not read. Any return from an add-account screen reloads the
    // config and then re-reads the accounts for the way now selected.
    private fun onBankCardResult(result: ActivityResult) {
        loadWithdrawConfig { this.refreshAfterUpdate() }
    }

    // When the returned intent sets KEY_FINISH_MINE_ACTIVITY, the host activity is finished;
    // otherwise the balance and config reload. The work is posted to the view's queue, so it runs
    // after the result callback returns. It does not run at all when the fragment has no view.
    private fun onAddressResult(result: ActivityResult) {
        var isFinishMineActivity = false
        val data = result.data
        if (data != null) {
            isFinishMineActivity =
                data.getBooleanExtra(
                    "KEY_FINISH_MINE_ACTIVITY",
                    false
                )
        }
        view?.post { this.dismissAndRefresh(isFinishMineActivity) }
    }

    private fun refreshAfterUpdate() {
        refreshPageState()
    }

    // The reload passes a null callback, so loadWithdrawConfig closes the loading dialog itself if
    // it is showing.
    private fun dismissAndRefresh(isFinishMineActivity: Boolean) {
        if (isFinishMineActivity) {
            requireActivity().finish()
        } else {
            observeAccountBalance()
            loadWithdrawConfig(null)
        }
    }

    // Stops the balance spinner whatever the status. A successful result with data goes to the
    // shared LiveData, which observeBalance renders. Every status other than SUCCESS shows an
    // error toast.
    private fun handleBalanceResource(resource: Resource<UserBalance>) {
        binding?.balanceView?.cancelRefresh()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val balance = resource.data
                if (balance != null) {
                    balanceViewModel?.userBalanceLiveData?.postValue(balance)
                }
            }

            else -> {
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(resource.message)
                )
            }
        }
    }

    // Uses GlobalViewModelFactory scoped to this fragment. observeBalance and
    // handleBalanceResource depend on this instance.
    private fun initViewModels() {
        balanceViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(
            GlobalViewModel::class.java
        )
    }

    // memberList keeps the layout manager set in its layout, and the cast fails with
    // ClassCastException unless that manager is a GridLayoutManager. tagList gets a
    // GRID_SPAN_COUNT_LAYOUT-column grid in code, and nested scrolling is turned off so it scrolls
    // with its parent. Both grids get the same spacing decoration.
    private fun setupAdapters() {
        walletWithdrawTypeAdapter = WalletWithdrawTypeAdapter(withdrawTypeClickListener)
        val rv1 = binding?.attachList
        rv1?.setAdapter(walletWithdrawTypeAdapter)
        val rv2 = binding?.memberList
        if (rv2 != null) {
            val spacing = rv2.getResources().getDimensionPixelSize(DimenIds.I)
            val gridLayoutManager = rv2.getLayoutManager() as GridLayoutManager
            rv2.addItemDecoration(
                GridSpacingDecoration(
                    gridLayoutManager.spanCount,
                    spacing,
                    false,
                    true,
                    0
                )
            )
        }
        amountAdapter = AmountAdapter(amountClickListener)
        binding?.memberList?.setAdapter(amountAdapter)
        walletDigitChannelAdapter = WalletDigitChannelAdapter(digitChannelClickListener)
        val rv = binding?.tagList
        if (rv != null) {
            rv.setLayoutManager(GridLayoutManager(requireContext(), GRID_SPAN_COUNT_LAYOUT))
            val spacing = rv.getResources().getDimensionPixelSize(DimenIds.I)
            rv.addItemDecoration(GridSpacingDecoration(GRID_SPAN_COUNT_LAYOUT, spacing, false, true, 0))
            rv.setAdapter(walletDigitChannelAdapter)
            rv.setNestedScrollingEnabled(false)
        }
    }

    // Called once from onViewCreated. After recyclingHasMoney succeeds, the account balance is
    // fetched, and that request stops the spinner. On failure the spinner is stopped here and a
    // toast is shown.
    fun observeTransactionResult() {
        binding?.balanceView?.startRefresh()
        val liveData = transactionViewModel.recyclingHasMoney()
        liveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    observeAccountBalance()
                }

                else -> {
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(result.message ?: "")
                    )
                    binding?.balanceView?.cancelRefresh()
                }
            }
        }
    }

    // Picks the default account in priority order: bank card, then QR code, then Pix. Example: no
    // allowed bank cards and qrCodes [A, B] shows A. With all three lists empty the amountLayout
    // prompt appears instead. Reaching the last line means both earlier lists were empty and at
    // least one list was not, so pixInfos has a first element.
    private fun updateBankCardVisibility() {
        if (bankCards.size == 0 && qrCodes.size == 0 && pixInfos.size == 0) {
            binding?.amountLayout?.setVisibility(View.VISIBLE)
            showBankCard(null)
            return
        }
        binding?.splitCardLayout?.setVisibility(View.VISIBLE)
        if (bankCards.size >= 1) {
            showBankCard(bankCards[0])
            return
        }
        if (qrCodes.size >= 1) {
            showQrCodeInfo(qrCodes[0])
            return
        }
        showPixInfo(pixInfos[0])
    }

    // Rebuilds the account lists for the selected way. bankCards and qrCodes are cleared first, so
    // a kind that is closed for the way stays empty. For a currencyType 1 way with
    // transferTypeInfoList, bank cards need an open accountType 3. QR codes of type 1 or 2 need an
    // open accountType 1 or 2, and other QR types are dropped. Both lists are then narrowed to ids
    // that the way itself lists. Example: cached cards with ids 5 and 7 and a way listing only 7
    // give bankCards = [7].
    private fun applyBankCards(cards: BankCards) {
        allBankCards.clear()
        bankCards.clear()
        allQrCodes.clear()
        qrCodes.clear()
        allPixInfos.clear()
        allBankCards = ArrayList(cards.bankCardInfoList)
        allQrCodes = ArrayList(cards.qrCodeInfoList)
        allPixInfos = ArrayList(cards.pixInfoList)
        val selectItem = walletWithdrawTypeAdapter.selectItem
        val transferTypeInfoList =
            if (selectItem != null && selectItem.currencyType == 1) selectItem.transferTypeInfoList else null
        if (transferTypeInfoList != null) {
            // Only the account kinds that are open for this withdraw way are offered
            if (transferTypeInfoList.any { it.accountType == 3 && it.isOpen }) {
                bankCards = ArrayList(cards.bankCardInfoList)
            }
            qrCodes = ArrayList(
                cards.qrCodeInfoList.filter { qrCode ->
                    when (qrCode.type) {
                        1 -> transferTypeInfoList.any { it.accountType == 1 && it.isOpen }
                        2 -> transferTypeInfoList.any { it.accountType == 2 && it.isOpen }
                        else -> false
                    }
                }
            )
        } else {
            bankCards = ArrayList(cards.bankCardInfoList)
            qrCodes = ArrayList(cards.qrCodeInfoList)
        }
        // If the way has no bankCardInfoList, or no way is selected, the comparison is not true
        // and every card is dropped. The same holds for qrCode below.
        bankCards = ArrayList(
            bankCards.filter { card ->
                selectItem?.bankCardInfoList?.any { card.id == it.id } == true
            }
        )
        qrCodes = ArrayList(
            qrCodes.filter { qrCode ->
                selectItem?.qrCode?.any { qrCode.id == it.id } == true
            }
        )
    }

    // With no matching addresses, tagLayout (the add prompt) appears and the selection is cleared.
    // Otherwise the first enabled address is picked, or the first address when none is enabled.
    // Keeping the current address returns early, so the button and amounts are not refreshed on
    // that path.
    fun selectDefaultWalletAddress() {
        val addressList =
            getWalletAddressList()

        if (addressList == null || addressList.isEmpty()) {
            binding?.tagLayout?.setVisibility(View.VISIBLE)
            showWalletAddress(null)
            return
        }

        binding?.categoryLayout?.setVisibility(View.VISIBLE)

        // Keep the current address while it is still listed and enabled
        val current = addressList.firstOrNull { selectedWalletAddressId != null && it.id == selectedWalletAddressId }
        if (current != null && current.isEnable) {
            return
        }

        var selected: WalletAddresses.WalletAddressInfo? = null
        for (info in addressList) {
            if (info.isEnable) {
                selected = info
                break
            }
        }

        showWalletAddress(selected ?: addressList.get(0))
    }

    // A null address clears the selection and shows the placeholder text. walletType 1 also shows
    // the protocol as a hint, and walletType 2 hides the hint. Both cases end by recomputing the
    // button state and the allowed amounts.
    fun showWalletAddress(info: WalletAddresses.WalletAddressInfo?) {
        val binding = this.binding
        if (info == null) {
            selectedWalletAddressId = null
            binding?.shareTitle?.visibility = View.GONE
            binding?.shareHint?.visibility = View.GONE
            binding?.shareValue?.text = getString(ResourceIds2.Za)
        } else {
            selectedWalletAddressId = info.id
            binding?.shareTitle?.visibility = View.VISIBLE
            binding?.shareTitle?.text = info.currencyTypeCode
            binding?.shareValue?.text = info.walletAddress
            if (info.walletType == 1) {
                binding?.shareHint?.visibility = View.VISIBLE
                binding?.shareHint?.text = info.protocol
                binding?.shareIcon?.setImageResource(DrawableIds.b2)
            } else if (info.walletType == 2) {
                binding?.shareHint?.visibility = View.GONE
                binding?.shareIcon?.setImageResource(DrawableIds.g1)
            }
        }
        updateConfirmButton()
        refreshSupportAmounts()
    }

    // Offers only the addresses that match the current way and channel, as filtered by
    // getWalletAddressList. Nothing opens while an earlier dialog is still added or when no
    // addresses are cached.
    fun showWalletAddressDialog() {
        if (walletAddressDialog != null && walletAddressDialog!!.isAdded) return
        val list =
            getWalletAddressList() ?: return
        walletAddressDialog = WalletAddressDialog(
            list, walletAddressListener, selectedWalletAddressId
        )
        walletAddressDialog!!.show(childFragmentManager, "")
    }

    // Shows the allowed range as "min~max" and fills the preset grid. Presets come from the open
    // transferTypeAmountInfo that matches the chosen account kind, otherwise from the way's
    // supportAmountList, otherwise from an empty list. Only values inside the range are kept.
    // Example: min 100, max 500 and presets [50, 100, 1000] leave [100].
    fun refreshSupportAmounts() {
        val amountInfo = getSupportAmountRange()
        // getSupportAmountRange returns the maximum first and the minimum second.
        val maxAmount = amountInfo.first
        val minAmount = amountInfo.second
        val amountRange = getAmountRange(minAmount, maxAmount)
        binding?.amountLabel?.text = amountRange.first + "~" + amountRange.second

        val selectItem = walletWithdrawTypeAdapter.selectItem
        var amounts: List<Double?>? = null

        val transferTypeAmountInfoList = selectItem?.transferTypeAmountInfoList
        if (transferTypeAmountInfoList != null) {
            val channel = selectedChannel
            val info: UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo? =
                if (channel == null) {
                    null
                } else {
                    val channelType = channel.first
                    if (channelType == 0) { // BANK_CARD
                        transferTypeAmountInfoList.firstOrNull { it.accountType == 3 && it.isOpen }
                    } else if (channelType == 1) { // QR_CODE
                        transferTypeAmountInfoList.firstOrNull { it.accountType == 1 && it.isOpen }
                    } else if (channelType == 2) { // QR_CODE
                        transferTypeAmountInfoList.firstOrNull { it.accountType == 2 && it.isOpen }
                    } else {
                        null
                    }
                }

            if (info != null) {
                amounts = info.supportAmount
            }
        }

        if (amounts == null && selectItem != null) {
            amounts = selectItem.supportAmountList
        }

        if (amounts == null) {
            amounts = emptyList()
        }

        val filtered = ArrayList(amounts).filter { minAmount <= it!! && it <= maxAmount }.map { it!! }
        amountAdapter?.updateData(filtered)
    }

    // A null account clears the selection and the account row. Switching to a different kind or id
    // clears the typed amount and the preset; reselecting the same card keeps them. Example: from
    // (1, 9) to card 4 clears the amount, but from (0, 4) to card 4 does not. The name row sits
    // 115dp from the top for bank cards and QR codes, and 270dp for Pix.
    fun showBankCard(info: BankCardInfo?) {
        val binding = this.binding
        binding?.accountIcon?.visibility = View.VISIBLE
        if (info == null) {
            selectedChannel = null
            binding?.accountIcon?.setImageResource(0)
            binding?.tagValue?.text = null
            binding?.memberName?.text = null
        } else {
            val channel = selectedChannel
            if (channel != null && (channel.first != 0 || channel.second != info.id)) {
                binding?.amountInput?.amount = null
                amountAdapter?.removeSelect()
            }
            selectedChannel = Pair(0, info.id)
            binding?.accountIcon?.setImageResource(Bank.getImgRes(info.bankCode))
            binding?.tagValue?.text = info.bankName
            binding?.memberName?.text =
                getString(ResourceIds2.qb, info.cardNumber.takeLast(4))

            val params =
                binding?.memberName?.getLayoutParams() as ConstraintLayout.LayoutParams
            params.topMargin =
                ToastHelper.dpToPx(
                    requireContext(),
                    115f
                ).toInt()
            binding?.memberName?.setLayoutParams(params)
        }

        refreshSupportAmounts()
    }

    // Replaces the layout manager on each call and pushes the new list into the adapter. The fee
    // or rate text is then applied for whichever way the adapter reports as selected.
    fun showWithdrawWays(list: UniversalWithdrawWayItemList) {
        withdrawWayList = list
        val rv = binding?.attachList
        rv?.setLayoutManager(GridLayoutManager(requireContext(), GRID_SPAN_COUNT_LAYOUT))
        walletWithdrawTypeAdapter.updateData(list)
        val selectItem = walletWithdrawTypeAdapter.selectItem
        if (selectItem != null) {
            onWithdrawTypeSelected(selectItem)
        }
    }

    // currencyType 1 shows the no-fee text. currencyType 2 shows the exchange rate, recomputes the
    // converted amount and shows the remaining free withdrawals.
    fun onWithdrawTypeSelected(item: UniversalWithdrawWayItem) {
        when (item.currencyType) {
            1 -> {
                showNoFeeText()
            }

            2 -> {
                val digitalExchangeRate = item.digitalExchangeRate
                val text =
                    ToastHelper.formatMoneyTwoDecimals(
                        digitalExchangeRate
                    )
                binding?.rateBalanceView?.setBalance(text)
                updateDigitAmount()
                showFeeText(item)
            }
        }
    }

    // currencyType 1 is enabled by a preset above zero or by any typed text. The chosen account is
    // checked later, when the button is clicked. currencyType 2 needs typed text and a chosen
    // address. Any other value, including no selection, disables the button.
    private fun updateConfirmButton() {
        val binding = this.binding ?: return
        val item = walletWithdrawTypeAdapter.selectItem
        val enabled: Boolean = when (item?.currencyType) {
            1 -> {
                val selectedAmount = amountAdapter?.getSelectAmount() ?: 0.0
                selectedAmount > 0.0 || binding.amountInput.editText.length() > 0
            }
            2 -> {
                binding.amountInput.editText.length() > 0 && selectedWalletAddressId != null
            }
            else -> false
        }
        binding.confirmText.isEnabled = enabled
    }

    // Divides the typed amount by the way's exchange rate, keeping two decimals and rounding down.
    // Example: 1000 at rate 5.3 gives 188.679…, shown as 188.67. A zero rate or no selected way
    // shows 0.0, which also avoids dividing by zero.
    fun updateDigitAmount() {
        val adapterData = walletWithdrawTypeAdapter.selectItem
        var exchangeRate = 0.0
        if (adapterData != null) {
            exchangeRate = adapterData.digitalExchangeRate
        }

        var digitNumber = 0.0
        if (exchangeRate != 0.0) {
            val digitAmount =
                binding?.amountInput?.amount
                    ?.divide(BigDecimal.valueOf(exchangeRate), 2, RoundingMode.DOWN)
            if (digitAmount != null) {
                digitNumber = digitAmount.toDouble()
            }
        }

        binding?.balanceValue?.text = formatDigitAmount(digitNumber)
    }

    // Remaining free withdrawals are withdrawTimes minus currentNumber, floored at 0. Example: 3
    // allowed and 5 used shows 0. The number gets the medium font and a color at its first
    // occurrence in the rendered string. The string must contain it: otherwise indexOf gives -1
    // and setSpan throws.
    fun showFeeText(item: UniversalWithdrawWayItem) {
        binding?.footerText?.text = ""
        val freeNum = item.withdrawTimes - item.currentNumber
        val remainder = if (freeNum < 0) 0 else freeNum
        val builder = SpannableStringBuilder(
            HtmlCompat.fromHtml(
                getString(
                    ResourceIds2.qf,
                    remainder.toString()
                ),
                0
            )
        )
        val start = builder.indexOf(remainder.toString())
        setTypefaceSpan(
            builder, start, remainder.toString(),
            FontManager.fontMedium
        )
        setColorSpan(builder, start, remainder.toString(), BoolIds.t)
        binding?.footerTitle?.setText(builder, TextView.BufferType.SPANNABLE)
    }

    // The mirror image of showFeeText: footerText is filled and footerTitle is emptied.
    fun showNoFeeText() {
        binding?.footerText?.text = getString(
            ResourceIds2.mf
        )
        binding?.footerTitle?.text = ""
    }

    // The span covers start up to start plus the text length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
    // inserted at either edge out of the span.
    fun setTypefaceSpan(
        builder: SpannableStringBuilder,
        start: Int,
        text: String,
        typeface: Typeface?
    ) {
        builder.setSpan(
            TypefaceSpan2(typeface), start,
            start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Resolves the color resource against the current context, so it must run while the fragment
    // is attached.
    fun setColorSpan(
        builder: SpannableStringBuilder,
        start: Int,
        text: String,
        @ColorRes colorRes: Int
    ) {
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), colorRes
                )
            ),
            start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Marks the way as selected and resets the amount, the preset and the address. It then hides
    // every optional section and shows only the ones this currency type uses. refreshPageState
    // must run before onWithdrawTypeSelected, so the accounts or addresses are reloaded for the
    // new way before the fee text and converted amount are drawn.
    fun showWithdrawWay(item: UniversalWithdrawWayItem) {
        walletWithdrawTypeAdapter.updateSelectedItemView(item)
        binding?.amountInput?.amount = null
        amountAdapter?.removeSelect()
        showWalletAddress(null)
        binding?.repeatLayout?.setVisibility(View.GONE)
        binding?.feeLayout?.setVisibility(View.GONE)
        binding?.rateLayout?.setVisibility(View.GONE)
        binding?.reminderLayout?.setVisibility(View.GONE)
        binding?.tagsLayout?.setVisibility(View.GONE)
        when (item.currencyType) {
            1 -> {
                binding?.feeLayout?.setVisibility(View.VISIBLE)
                binding?.rateLayout?.setVisibility(View.VISIBLE)
            }

            2 -> {
                binding?.repeatLayout?.setVisibility(View.VISIBLE)
                binding?.feeLayout?.setVisibility(View.VISIBLE)

                // accountType 6 switches the coin label and reveals tagsLayout. reminderLayout
                // below is shown for every other digital way.
                var coinType = "USDT"
                if (walletWithdrawTypeAdapter.selectItem?.accountType == 6) {
                    coinType = "68C"
                    binding?.tagsLayout?.setVisibility(View.VISIBLE)
                }
                binding?.categoryText?.text = coinType
                val digitGroupItems = item.universalDigitGroupItemList
                // The first channel is selected automatically only when the way has channels;
                // otherwise the adapter keeps its previous data.
                if (digitGroupItems != null && !digitGroupItems.isEmpty()) {
                    walletDigitChannelAdapter?.updateData(item.universalDigitGroupItemList)
                    walletDigitChannelAdapter?.setSelectItem(0, false)
                }
                val selectItem = walletWithdrawTypeAdapter.selectItem
                if (selectItem == null || selectItem.accountType != 6) {
                    binding?.reminderLayout?.setVisibility(View.VISIBLE)
                }
            }
        }
        refreshPageState()
        onWithdrawTypeSelected(item)
    }

    // Pix accounts use kind 3. getSupportAmountRange has no branch for kind 3, so Pix amounts fall
    // back to the way-level limits. A Pix type that PixType.fromValue does not recognise leaves
    // the label empty.
    fun showPixInfo(info: PixInfo) {
        val channel = selectedChannel
        if (channel != null && (channel.first != 3 || channel.second != info.id)) {
            binding?.amountInput?.amount = null
            amountAdapter?.removeSelect()
        }
        selectedChannel = Pair(3, info.id)
        binding?.accountIcon?.setVisibility(View.GONE)
        val textView = binding?.tagValue
        if (textView != null) {
            val pixType = PixInfo.PixType.fromValue(info.type)
            textView.text = pixType?.typeName
        }
        binding?.memberName?.text = info.pixAccount

        val params =
            binding?.memberName?.getLayoutParams() as ConstraintLayout.LayoutParams
        params.topMargin = ToastHelper.dpToPx(
            requireContext(),
            270f
        ).toInt()
        binding?.memberName?.setLayoutParams(params)

        refreshSupportAmounts()
    }

    // The QR code's type is used as the kind, so types 1 and 2 line up with accountType 1 and 2
    // elsewhere. For any other type the icon and label keep their previous content.
    fun showQrCodeInfo(info: QrCodeInfo) {
        val channel = selectedChannel
        if (channel != null && (channel.first != info.type || channel.second != info.id)) {
            binding?.amountInput?.amount = null
            amountAdapter?.removeSelect()
        }
        selectedChannel = Pair(info.type, info.id)
        binding?.accountIcon?.setVisibility(View.VISIBLE)
        when (info.type) {
            1 -> {
                binding?.accountIcon?.setImageResource(DrawableIds.U2)
                binding?.tagValue?.setText(ResourceIds2.Ya)
            }

            2 -> {
                binding?.accountIcon?.setImageResource(DrawableIds.T2)
                binding?.tagValue?.setText(ResourceIds2.Xa)
            }
        }
        binding?.memberName?.text = info.nickName

        val params = binding?.memberName?.getLayoutParams() as ConstraintLayout.LayoutParams
        params.topMargin =
            ToastHelper.dpToPx(
                requireContext(),
                115f
            ).toInt()
        binding?.memberName?.setLayoutParams(params)
        refreshSupportAmounts()
    }

    // Hides all account and address rows, then lets the per-type loaders show the right ones
    // again. currencyType 1 takes pixInfos from the way and re-reads the bank cards and QR codes.
    // currencyType 2 selects a default address.
    fun refreshPageState() {
        binding?.splitCardLayout?.setVisibility(View.GONE)
        binding?.amountLayout?.setVisibility(View.GONE)
        binding?.categoryLayout?.setVisibility(View.GONE)
        binding?.tagLayout?.setVisibility(View.GONE)

        val item = walletWithdrawTypeAdapter.selectItem
        if (item?.currencyType == 1) {
            val pixInfo = walletWithdrawTypeAdapter.selectItem?.pixInfo
            pixInfos = if (pixInfo != null) ArrayList<PixInfo>(pixInfo) else ArrayList<PixInfo>()
            loadCachedBankCards()
        } else if (item?.currencyType == 2) {
            selectDefaultWalletAddress()
        }
    }

    // A separate loading dialog covers the rule check. It closes on the first result. On success
    // the way switches; on failure a toast appears and the previous way stays selected.
    // accountType 6 uses the V2 check with argument 6, and every other type uses the plain check.
    fun showWithdrawTypeDialog(item: UniversalWithdrawWayItem) {
        val dialog = LoadingDialog()
        dialog.show(childFragmentManager, "")
        if (item.accountType == 6) {
            val merchantLiveData =
                transactionViewModel.checkMerchantDigitalWithdrawRuleV2(6)
            merchantLiveData.observe(viewLifecycleOwner) { result ->
                dialog.dismiss()
                if (result.status == Resource.Status.SUCCESS) {
                    showWithdrawWay(item)
                } else {
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(result.message ?: "")
                    )
                }
            }
        } else {
            val liveData = transactionViewModel.checkMerchantDigitalWithdrawRule()
            liveData.observe(viewLifecycleOwner) { result ->
                dialog.dismiss()
                if (result.status == Resource.Status.SUCCESS) {
                    showWithdrawWay(item)
                } else {
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(result.message ?: "")
                    )
                }
            }
        }
    }

    // Returns false without a toast when there is no binding or no amount. currencyType 2 also
    // needs the chosen address to still be in the cache and enabled. A remaining allowance below
    // the minimum is refused before the range check. Example: remain 80 with min 100 is refused.
    // With min 100, max 500 and remain 500, an amount of 50 fails the range check and the toast
    // names 100 and 500.
    private fun validateWithdraw(): Boolean {
        val binding = this.binding ?: return false
        val amount = binding.amountInput.amount ?: return false
        val withdrawType = walletWithdrawTypeAdapter.selectItem

        if (withdrawType?.currencyType == 2) {
            val walletAddressList = sharedPreferencesManager.walletAddresses?.walletAddressList
            var address: WalletAddresses.WalletAddressInfo? = null
            if (walletAddressList != null) {
                address =
                    walletAddressList
                        .firstOrNull { selectedWalletAddressId != null && it.id == selectedWalletAddressId }
            }

            if (address == null || !address.isEnable) {
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.error(getString(ResourceIds2.Ue))
                )
                return false
            }
        }

        val amountInfo = getSupportAmountRange()
        val maxAmount = amountInfo.first
        val minAmount = amountInfo.second
        val remain = amountInfo.third
        if (remain != null && (BigDecimal.valueOf(remain)
                .compareTo(
                    BigDecimal.valueOf(minAmount)
                ) == -1)
        ) {
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.error(getString(ResourceIds2.nf))
            )
            return false
        }

        if ((amount.compareTo(BigDecimal.valueOf(minAmount)) == -1) ||
            (amount.compareTo(BigDecimal.valueOf(maxAmount)) == 1)
        ) {
            val range = getAmountRange(minAmount, maxAmount)
            ToastHelper.showToast(
                requireContext(), ErrorMessage.error(
                    getString(
                        ResourceIds2.hf,
                        range.first,
                        range.second
                    )
                )
            )
            return false
        }

        return true
    }

    // Fetches bank cards from the network when the cache is empty. Failures are ignored, and a
    // success without data changes nothing.
    private fun loadBankCards() {
        val liveData = bankViewModel.getBankCards()
        liveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val cards = result.data ?: return@observe
                    applyBankCards(cards)
                    updateBankCardVisibility()
                    refreshConfirmButton()
                }

                else -> {
                }
            }
        }
    }

    // Prefers the cached cards; only a missing cache triggers loadBankCards.
    private fun loadCachedBankCards() {
        val cards = sharedPreferencesManager.bankCards
        if (cards == null) {
            loadBankCards()
            return
        }
        applyBankCards(cards)
        updateBankCardVisibility()
        refreshConfirmButton()
    }

    // Unlike getSupportAmountRange, this pair puts the minimum first.
    private fun getAmountRange(min: Double, max: Double): Pair<String, String> {
        val minStr = ToastHelper.formatMoneyOptionalDecimals(min)
        val maxStr = ToastHelper.formatMoneyOptionalDecimals(max)
        return Pair(minStr, maxStr)
    }

    // Fetches the account balance. The shared balanceObserver stops the spinner and publishes the
    // result.
    private fun observeAccountBalance() {
        binding?.balanceView?.startRefresh()
        accountViewModel.getUserBalance().observe(
            viewLifecycleOwner,
            balanceObserver
        )
    }

    // Same flow as observeAccountBalance, but for the recycle balance that the balance view's
    // refresh asks for.
    private fun observeTransactionBalance() {
        binding?.balanceView?.startRefresh()
        val liveData = accountViewModel.getUserRecycleBalance()
        liveData.observe(
            viewLifecycleOwner,
            balanceObserver
        )
    }

    // Each call observes a fresh config request. Without a callback, the loading dialog closes on
    // the first emission whatever its status. With a callback, the dialog closes only on ERROR,
    // and on success the callback runs after showWithdrawWays, so it sees the refreshed selection.
    // Success without data returns before the rate spinner stops and before the callback runs.
    fun loadWithdrawConfig(callback: Runnable? = null) {
        val liveData = transactionViewModel.getUniversalWithdrawWay()
        liveData.observe(viewLifecycleOwner) { result ->
            if (loadingDialog.isAdded && callback == null) {
                loadingDialog.dismiss()
            }

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val data = result.data ?: return@observe
                    showWithdrawWays(data)
                    binding?.rateBalanceView?.cancelRefresh()
                    if (callback != null) {
                        callback.run()
                    }
                }

                Resource.Status.ERROR -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    binding?.rateBalanceView?.cancelRefresh()
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.error(result.message ?: "")
                    )
                }

                else -> {
                }
            }
        }
    }

    // Needs a selected way, a chosen address and a non-zero amount. It sends the selected
    // channel's protocol, or an empty string when none is selected. On success the amount is
    // cleared and the balance and config reload. The host activity must be a BaseActivity for the
    // toasts, or the cast throws ClassCastException.
    fun submitWithdraw() {
        val item = walletWithdrawTypeAdapter.selectItem ?: return
        val addressId = selectedWalletAddressId ?: return
        val amount = binding?.amountInput?.amount
        if (amount == null || amount.toDouble() == 0.0) {
            return
        }

        val liveData =
            transactionViewModel
                .digitalWithdrawal(
                    item.payTypeCode, addressId,
                    walletDigitChannelAdapter?.getSelectItem()?.protocol.orEmpty(), amount.toDouble(), null
                )

        liveData.observe(viewLifecycleOwner) { result ->
            loadingDialog.dismiss()
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    binding?.amountInput?.amount = null
                    observeAccountBalance()
                    loadWithdrawConfig(null)
                    (activity as BaseActivity).showMyToast(
                        ErrorMessage.success(
                            getString(
                                ResourceIds2.pf
                            )
                        )
                    )
                }

                Resource.Status.ERROR -> (activity as BaseActivity).showMyToast(
                    ErrorMessage.error(result.message ?: "")
                )

                else -> {
                }
            }
        }
    }

    // Maps the account kind to the request's withdrawType: 0 → 3, 1 → 1, 2 → 2. For kind 3 (Pix)
    // none of the branches match and withdrawType stays null. After a successful request the
    // amount and preset are cleared. A way without confirmOrder finishes here with a success
    // toast. Otherwise the returned order goes to a second confirm request.
    fun submitBankWithdraw() {
        val channel = selectedChannel ?: return

        val channelType = channel.first
        val channelId = channel.second
        val amount = binding?.amountInput?.amount ?: return

        val item = walletWithdrawTypeAdapter.selectItem ?: return
        var withdrawType: Int? = null
        if (channelType == 0) {
            withdrawType = 3
        } else if (channelType == 1) {
            withdrawType = 1
        } else if (channelType == 2) {
            withdrawType = 2
        }

        val liveData =
            transactionViewModel
                .universalFastCardWithdrawalV2(
                    channelId, withdrawType, amount.toDouble(), item.payTypeCode, channelId
                )
        liveData.observe(viewLifecycleOwner) { result ->
            if (result.status != Resource.Status.SUCCESS) {
                loadingDialog.dismiss()
                (activity as BaseActivity).showMyToast(
                    ErrorMessage.error(
                        result.message ?: ""
                    )
                )
                return@observe
            }
            binding?.amountInput?.amount = null
            amountAdapter?.removeSelect()
            if (!item.confirmOrder) {
                loadingDialog.dismiss()
                observeAccountBalance()
                loadWithdrawConfig(null)
                (activity as BaseActivity).showMyToast(
                    ErrorMessage.success(
                        getString(
                            ResourceIds2.pf
                        )
                    )
                )
                return@observe
            }
            // Reads the order's id and orderNumber from the response map. A missing id becomes 0
            // and a missing orderNumber becomes an empty string.
            val order = result.data as? Map<*, *>
            val confirmLiveData =
                transactionViewModel
                    .universalConfirmOrder(
                        (order?.get("id") as? Number)?.toLong() ?: 0L,
                        order?.get("orderNumber")?.toString().orEmpty()
                    )
            confirmLiveData.observe(viewLifecycleOwner) { confirmResult ->
                loadingDialog.dismiss()
                if (confirmResult.status == Resource.Status.SUCCESS) {
                    observeAccountBalance()
                    loadWithdrawConfig(null)
                } else {
                    (activity as BaseActivity).showMyToast(
                        ErrorMessage.error(confirmResult.message ?: "")
                    )
                }
            }
        }
    }

    // Returns null when no addresses are cached, and possibly an empty list after filtering.
    // accountType 4 keeps addresses matching the selected channel: walletType 1 needs the same
    // protocol, and walletType 2 needs only the type. With no channel selected nothing matches.
    // accountType 6 keeps walletType 2. Every other way keeps all addresses. Example: a channel
    // with walletType 1 and protocol P keeps only walletType 1 addresses with protocol P.
    fun getWalletAddressList(): List<WalletAddresses.WalletAddressInfo>? {
        val addresses = sharedPreferencesManager.walletAddresses ?: return null

        val address: List<WalletAddresses.WalletAddressInfo> =
            addresses.walletAddressList ?: return null

        val filtered =
            ArrayList<WalletAddresses.WalletAddressInfo>()
        for (info in address) {
            val accountType = walletWithdrawTypeAdapter.selectItem?.accountType
            if (accountType == 4) {
                val channelWalletType = walletDigitChannelAdapter?.getSelectItem()?.walletType
                if (channelWalletType == 1) {
                    if (info.walletType == 1 && info.protocol == walletDigitChannelAdapter?.getSelectItem()
                            ?.protocol
                    ) {
                        filtered.add(info)
                    }
                } else if (channelWalletType == 2) {
                    if (info.walletType == 2) {
                        filtered.add(info)
                    }
                }
            } else if (accountType == 6) {
                if (info.walletType == 2) {
                    filtered.add(info)
                }
            } else {
                filtered.add(info)
            }
        }

        return filtered
    }

    // Returns (max, min, remain). With per-account-type limits, the chosen kind picks the open
    // entry for accountType 3, 1 or 2. Without such an entry, or for Pix, the way's minAmount is
    // used and its remainWithdrawAmount serves as both max and remain. With no way selected all
    // three are 0. max is then raised to at least min. Example: min 100 and remain 60 give max
    // 100, and validateWithdraw rejects through its remain check.
    fun getSupportAmountRange(): Triple<Double, Double, Double?> {
        var minAmount: Double
        var maxAmount: Double
        var remainAmount: Double? = null

        val item = walletWithdrawTypeAdapter.selectItem
        val transferTypeAmountInfoList = item?.transferTypeAmountInfoList
        if (transferTypeAmountInfoList != null) {
            val channelType = selectedChannel?.first
            val info: UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo? =
                if (channelType == 0) {
                    transferTypeAmountInfoList
                        .firstOrNull { it.accountType == 3 && it.isOpen }
                } else if (channelType == 1) {
                    transferTypeAmountInfoList
                        .firstOrNull { it.accountType == 1 && it.isOpen }
                } else if (channelType == 2) {
                    transferTypeAmountInfoList
                        .firstOrNull { it.accountType == 2 && it.isOpen }
                } else {
                    null
                }

            if (info != null) {
                minAmount = info.minAmount
                maxAmount = info.maxAmount
                remainAmount = info.remainWithdrawAmount?.toDouble()
            } else {
                minAmount = item.minAmount
                maxAmount = item.remainWithdrawAmount
                remainAmount = item.remainWithdrawAmount
            }
        } else {
            minAmount = (if (item == null) 0.0 else item.minAmount)
            maxAmount = (if (item == null) 0.0 else item.remainWithdrawAmount)
            remainAmount = if (item == null) 0.0 else item.remainWithdrawAmount
        }

        if (maxAmount < minAmount) maxAmount = minAmount
        return Triple(maxAmount, minAmount, remainAmount)
    }

    // Formats the converted amount to two decimals and wraps it so spans can be added later.
    fun formatDigitAmount(digitNumber: Double): SpannableStringBuilder {
        val amountText =
            ToastHelper.formatMoneyTwoDecimals(
                digitNumber
            )
        return SpannableStringBuilder(amountText)
    }

    // Colors each standalone single digit: a digit with no digit directly before or after it that
    // is not directly preceded by "68". Example: in "3 of 12" only the 3 is colored.
    fun highlightDigits(text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val matcher =
            Pattern.compile("(?<!68)(?<!\\d)\\d(?!\\d)").matcher(text)
        while (matcher.find()) {
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        BoolIds.z
                    )
                ),
                matcher.start(), matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    // Does nothing when no accounts of any kind are cached, or while an earlier picker is still
    // added. The picker receives the full and the allowed lists plus the current selection, so it
    // can mark the chosen account. It is shown on parentFragmentManager, unlike this fragment's
    // other dialogs.
    fun showWithdrawSelectDialog() {
        if (allBankCards.size + allQrCodes.size + allPixInfos.size == 0) {
            return
        }
        if (withdrawSelectDialog?.isAdded == true) {
            return
        }
        withdrawSelectDialog = SelectAccountDialogFragment.newInstance(
            allBankCards, bankCards, allQrCodes, qrCodes, allPixInfos, pixInfos, selectedChannel
        )
        withdrawSelectDialog?.setAccountSelectListener(withdrawSelectListener)
        if (withdrawSelectDialog?.isVisible!!) {
            return
        }
        withdrawSelectDialog?.show(parentFragmentManager, "")
    }

    // Runs after loadWithdrawConfig has refreshed the ways. A missing way or one in maintenance
    // mode is refused with a toast. Failed validation closes the loading dialog. A valid request
    // goes to the submit method for its currency type.
    private fun onWithdrawConfirm() {
        val item =
            walletWithdrawTypeAdapter.selectItem
        if (item == null || item.isModeMaintain) {
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.error(getString(ResourceIds2.lf))
            )
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            return
        }

        if (!validateWithdraw()) {
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            return
        }

        when (walletWithdrawTypeAdapter.selectItem?.currencyType) {
            1 -> {
                submitBankWithdraw()
            }

            2 -> {
                submitWithdraw()
            }
        }
    }

    companion object {
        /**
         * Column count for the withdraw-way grid and the digital channel grid.
         */
        private const val GRID_SPAN_COUNT_LAYOUT = 4

        /**
         * Guarantees non-null arguments. The caller still has to supply the "KEY_WITHDRAW_CONFIG"
         * parcelable list, or onViewCreated stops before showing any way.
         */
        fun createWithFragmentArgs(args: Bundle?): WithdrawFragment {
            val fragment = WithdrawFragment()
            fragment.setArguments(args ?: Bundle())
            return fragment
        }
    }
}
