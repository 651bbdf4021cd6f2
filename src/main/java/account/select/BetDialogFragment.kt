/*
 * A bottom-sheet dialog that places one bet on one selection. newInstance writes the platform,
 * selection, launching page, source match id and match group into the arguments, and onCreate
 * reads them back. onViewCreated links the platform view model into PlaceBetViewModel, observes
 * its bet info, error text and order status, and starts the bet-info fetch; onPause and onResume
 * cancel and retry that fetch. Submitting checks the stake against the first bet setting, then
 * calls placeBet or reserveBet. The order status that comes back is handed to every listener that
 * is set, and the dialog then dismisses itself.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding.PlaceBetBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.common.getSelectionText
import app.odds.SportPlatformViewModel
import com.google.gson.Gson
import com.yh.dbj.R
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.viewmodel.PlaceBetViewModel

/**
 * Single-bet sheet: shows one selection, polls its bet info, takes the stake and places the bet
 * (normal or at reserved odds). The placed result goes to whichever listener the caller set; the
 * caller then shows BetResultDialogFragment with it.
 */
class BetDialogFragment : HiltBetDialogFragment() {

    /**
     * Normal: placed at the current odds. Reserve: placed at odds the user reserved.
     */
    enum class BetType {
        Normal,
        Reserve
    }

    /**
     * All four listener kinds are called from deliverResult with the same result. This one gets
     * the result through an unchecked cast to a mutable list type.
     */
    interface OnBetListener {
        fun onBetConfirmed(
            type: BetType,
            pendingOrderStatusResource: Resource<out MutableList<BetPendingOrder>>,
            changeEventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        )
    }

    interface BetResultListener {
        fun onBetConfirmed(
            betType: BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        )
    }

    /**
     * Besides the submitted result, this listener also takes over the parlay button when it is
     * set.
     */
    interface BetSheetListener {
        fun onGoToParlay(eventOddsInfo: EventOddsInfo)

        fun onBetSubmitted(
            betType: BetType,
            pendingOrderStatusResource: Resource<out List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        )
    }

    interface BetListener {
        fun showBetDialogFor(
            betType: BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        )
    }

    /**
     * Null from onDestroyView until the next onCreateView, so every use goes through a null check.
     */
    private var binding: PlaceBetBinding? = null

    private lateinit var sportPlatform: SportPlatform
    private lateinit var eventOddsInfo: EventOddsInfo
    private lateinit var sportViewModel: SportPlatformViewModel
    private var launchedByPage: String = ""
    /**
     * "-1" is used when the arguments carry no source match id.
     */
    private var sourceMatchId: String = "-1"
    private var matchGroup: MatchGroup? = null

    private val placeBetViewModel: PlaceBetViewModel by viewModels()

    /**
     * The latest bet info from the view model. It stays null until the first one arrives, and
     * submitting or delivering a result needs it.
     */
    private var currentBetInfo: BetInfo? = null
    private var betType: BetType = BetType.Normal
    /**
     * Blocks a second submit while an order is pending. It is cleared when the order status
     * arrives or when a reserve is refused.
     */
    private var placing = false

    private var onBetListener: OnBetListener? = null
    private var betResultListener: BetResultListener? = null
    private var betSheetListener: BetSheetListener? = null
    private var betListener: BetListener? = null

    fun setOnBetListener(listener: OnBetListener) {
        onBetListener = listener
    }

    /**
     * This overload is picked by the listener's type and fills its own field, so both
     * setOnBetListener variants can be set at once and both are called.
     */
    fun setOnBetListener(listener: BetResultListener) {
        betResultListener = listener
    }

    fun setBetSheetListener(listener: BetSheetListener) {
        betSheetListener = listener
    }

    fun setBetListener(listener: BetListener) {
        betListener = listener
    }

    fun getCurrentBetInfo(): BetInfo? = currentBetInfo

    /**
     * The share request for an order that waits for a second confirmation; the caller keeps it
     * per platform until the order settles.
     */
    fun buildShareOrderBetRequest(orderId: String, amount: Double, betInfo: BetInfo): ShareOrderBetRequest? {
        // Returns null when onCreate has not run yet. sportPlatform is read just before
        // eventOddsInfo there, so it is set whenever eventOddsInfo is.
        if (!::eventOddsInfo.isInitialized) return null
        // betInfos and parameterInfos are JSON arrays of each selection's originalSelectionInfo
        // and each setting's originalBetting.
        val gson = Gson()
        return ShareOrderBetRequest(
            sourceFrom = sportPlatform.namiSourceNumber,
            sourceMatchId = sourceMatchId,
            sportType = eventOddsInfo.event.sportType.sportId,
            billNo = orderId,
            betMoney = amount,
            betInfos = gson.toJson(betInfo.selectionInfoList.map { it.originalSelectionInfo }),
            parameterInfos = gson.toJson(betInfo.betSettings.map { it.originalBetting })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, so the fragment must be built
        // through newInstance.
        val args = requireArguments()
        sportPlatform = args.getSerializable(KEY_SPORT_PLATFORM) as SportPlatform
        eventOddsInfo = args.getSerializable(KEY_EVENT_ODDS_INFO) as EventOddsInfo
        launchedByPage = args.getString(KEY_LAUNCHED_BY_PAGE) ?: ""
        sourceMatchId = args.getString(KEY_SOURCE_MATCH_ID) ?: "-1"
        matchGroup = args.getSerializable(KEY_MATCH_GROUP) as MatchGroup?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window gets a transparent background and is placed at the bottom. Its full width is
        // set in onStart, once super.onStart has shown the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding = PlaceBetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PlaceBetViewModel needs the platform view model and the fragment before the first
        // getBetInfo call below.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        placeBetViewModel.setSportViewModel(sportViewModel)
        placeBetViewModel.setFragment(this)

        // If the binding is already gone, no observer is registered and no fetch starts.
        val binding = binding ?: return
        val event = eventOddsInfo.event
        // The match (an outright's name; none on GO's), then the selection the odds are for (its team and line where it has them).
        binding.tvName.text = listOf(sportViewModel.getPlaceBetMatchName(event), eventOddsInfo.getSelectionText()).filter { it.isNotEmpty() }.joinToString("\n")

        binding.tvModifySendAmount.setOnClickListener { submitBet() }
        binding.tvViewCaseDetails.setOnClickListener { goToParlay() }
        val toggleReserve = View.OnClickListener {
            betType = if (betType == BetType.Normal) BetType.Reserve else BetType.Normal
            // The odds fall back to 0.0 while no bet info has arrived yet.
            val odds = currentBetInfo?.selectionInfoList?.firstOrNull()?.odds ?: 0.0
            // The current odds are the floor the reserved odds are raised from.
            binding.actInputView.realOdds = odds
            binding.actInputView.updateReserveMode(betType == BetType.Reserve, odds.toString())
            // Reserve bet info is fetched only when switching into reserve mode, not when
            // switching back.
            if (betType == BetType.Reserve) placeBetViewModel.getReverseBetInfoFlow(eventOddsInfo)
        }
        // The reserve odds row (shown in reserve mode) takes the slip back to a normal bet; the
        // reserve entry takes it there, on FB only, the platform with reserve bets (as its records
        // alone have a reserve tab).
        binding.actInputView.setReserveLayoutOnClickListener(toggleReserve)
        if (sportPlatform == SportPlatform.FB) binding.actInputView.binding.llReserveOdds.run {
            visibility = View.VISIBLE
            setOnClickListener(toggleReserve)
        }

        placeBetViewModel.getBetInfoLiveData().observe(viewLifecycleOwner) { betInfo ->
            showBetInfo(betInfo)
            currentBetInfo = betInfo
        }
        placeBetViewModel.getErrorMessageLiveData().observe(viewLifecycleOwner) { message ->
            this.binding?.tvRemark?.text = message
        }
        placeBetViewModel.getOrderStatusLiveData().observe(viewLifecycleOwner) { result ->
            placing = false
            this.binding?.lottieLoadding?.visibility = View.GONE
            val betInfo = currentBetInfo ?: return@observe
            // An error still reaches the listeners and closes the dialog; the toast is shown in
            // addition.
            if (result.status == Resource.Status.ERROR) {
                ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(result.message ?: ""))
            }
            deliverResult(result, betInfo)
            dismissAllowingStateLoss()
        }

        // Starts the fetch whose results arrive through the bet-info observer above.
        placeBetViewModel.getBetInfo(eventOddsInfo)
    }

    override fun onResume() {
        super.onResume()
        placeBetViewModel.retryBetInfoIfCancelled(eventOddsInfo)
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while paused; onResume restarts it only if it was cancelled here.
        placeBetViewModel.cancelBetInfoFetch()
    }

    override fun onDestroyView() {
        // The fetch is cancelled before the binding is cleared, so no update arrives for a view
        // that is gone.
        placeBetViewModel.cancelBetInfoFetch()
        binding = null
        super.onDestroyView()
    }

    private fun showBetInfo(betInfo: BetInfo) {
        val binding = binding ?: return
        // Only the first selection's odds are shown, and an empty text is shown when there is
        // none.
        val selection = betInfo.selectionInfoList.firstOrNull()
        binding.tvPrice.text = selection?.odds?.toString() ?: ""
        binding.tvRemark.text = ""
        betInfo.betSettings.firstOrNull()?.let {
            // The limits come from the first bet setting. The third argument is true only for the
            // first bet info, as traced from the observer.
            binding.actInputView.setBetLimits(it.minStakeAmount, it.maxStakeAmount, currentBetInfo == null)
            binding.tvCreditMax.text = ToastHelper.formatMoneyTwoDecimals(it.maxStakeAmount)
            // This view is looked up by id instead of through the binding; when no such view is
            // found, nothing is set.
            binding.root.findViewById<TextView>(R.id.tv_credit_min)?.text = ToastHelper.formatMoneyTwoDecimals(it.minStakeAmount)
        }
    }

    /**
     * The stake goes into every bet setting of the single selection; a stake outside the limits
     * or a missing bet info places nothing.
     */
    private fun submitBet() {
        if (placing) return
        val binding = binding ?: return
        val betInfo = currentBetInfo ?: return
        val amount = binding.actInputView.getValue()
        val setting = betInfo.betSettings.firstOrNull() ?: return
        // With a minimum of 10 and a maximum of 500, a stake of 5 shows the too-low toast and
        // refocuses the input. A stake of 600 only refocuses. A stake of 0 refocuses, with the
        // toast only when 0 is below the minimum.
        if (amount <= 0.0 || amount < setting.minStakeAmount || amount > setting.maxStakeAmount) {
            // As the combo page answers a stake under the minimum.
            if (amount < setting.minStakeAmount) ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(getString(R.string.betAmountTooLow)))
            binding.actInputView.requestInputFocus()
            return
        }
        // Every bet setting gets the same stake.
        betInfo.betSettings.forEach { it.betValue = amount }
        placing = true
        binding.lottieLoadding.visibility = View.VISIBLE
        if (betType == BetType.Reserve) {
            // Reserved odds that don't exceed the current odds reserve nothing.
            if (binding.actInputView.isReserveEnough()) {
                // placing and the loading view are reset so the user can change the reserve odds
                // and submit again.
                placing = false
                binding.lottieLoadding.visibility = View.GONE
                return
            }
            placeBetViewModel.reserveBet(betInfo, eventOddsInfo, binding.actInputView.getReserveOddsValue())
        } else {
            // A normal bet also passes the page that opened the sheet.
            placeBetViewModel.placeBet(betInfo, eventOddsInfo, launchedByPage)
        }
    }

    /**
     * Hands the selection to the parlay: the sheet's listener takes it when set, else it is added
     * to the combo here.
     */
    private fun goToParlay() {
        val listener = betSheetListener
        // The dialog dismisses in both branches. When the selection is already in the combo,
        // nothing is added.
        if (listener != null) {
            listener.onGoToParlay(eventOddsInfo)
        } else if (!sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)) {
            sportViewModel.addCombo(eventOddsInfo)
        }
        dismissAllowingStateLoss()
    }

    private fun deliverResult(result: Resource<List<BetPendingOrder>>, betInfo: BetInfo) {
        @Suppress("UNCHECKED_CAST")
        onBetListener?.onBetConfirmed(betType, result as Resource<MutableList<BetPendingOrder>>, eventOddsInfo, betInfo)
        betResultListener?.onBetConfirmed(betType, result, eventOddsInfo, betInfo)
        betSheetListener?.onBetSubmitted(betType, result, eventOddsInfo, betInfo)
        betListener?.showBetDialogFor(betType, result, eventOddsInfo, betInfo)
    }

    companion object {
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_EVENT_ODDS_INFO = "KEY_EVENT_ODDS_INFO"
        private const val KEY_LAUNCHED_BY_PAGE = "KEY_LAUNCHED_BY_PAGE"
        private const val KEY_SOURCE_MATCH_ID = "KEY_SOURCE_MATCH_ID"
        private const val KEY_MATCH_GROUP = "KEY_MATCH_GROUP"

        /**
         * The only place that writes the arguments onCreate reads. A null matchGroup is stored and
         * read back as null.
         */
        fun newInstance(
            sportPlatform: SportPlatform,
            eventOddsInfo: EventOddsInfo,
            launchedByPage: String,
            sourceMatchId: String,
            matchGroup: MatchGroup?
        ): BetDialogFragment {
            val fragment = BetDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putSerializable(KEY_EVENT_ODDS_INFO, eventOddsInfo)
                putString(KEY_LAUNCHED_BY_PAGE, launchedByPage)
                putString(KEY_SOURCE_MATCH_ID, sourceMatchId)
                putSerializable(KEY_MATCH_GROUP, matchGroup)
            }
            return fragment
        }
    }
}
