/*
 * Shows the outcome of a submitted bet as a bottom-sheet dialog: a status icon and text, the
 * chosen selections, the stake settings, the total stake and the expected prize. Everything it
 * displays comes from the serialized arguments that newInstance packs. onViewCreated reads them,
 * builds the two lists, then calls refreshContent. For a live (rolling-ball) normal bet that still
 * has a confirming order, refreshContent polls order status every three seconds, replacing
 * pendingOrderStatusResource and re-rendering until no order is confirming. The confirm and cancel
 * buttons report to an OnFinishListener that the caller must set before either is tapped.
 */
package account.select

import app.sports.ui.BetSelectionAdapter
import app.sports.ui.BetSettingAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import app.binding.CardListBinding
import account.select.BetDialogFragment.BetType
import app.common.ErrorMessage
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.AnimationIds
import app.res.BoolIds
import app.res.DimenIds
import app.res.DrawableIds
import res.StringIds
import app.common.Resource
import app.common.ToastHelper
import app.odds.SportPlatformViewModel

class BetResultDialogFragment : BaseInjectedFragment() {

    /**
     * Back press only dismisses the dialog, so neither onConfirm nor onCancel of the
     * OnFinishListener is called on that path.
     */
    class DismissOnBackDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        override fun onBackPressed() {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DismissOnBackDialog(requireActivity(), theme)
    }

    /**
     * The window is styled before inflation: transparent background, anchored to the bottom, with
     * the app's enter and exit animation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = AnimationIds.dialogWindowAnimations

        binding = CardListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The size is set in onStart, once the dialog window is in place: full width, with height
     * following the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * readArguments must run before setupLists and refreshContent, because both read betType,
     * sportViewModel and betInfo, which are lateinit and only set there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindClickListeners()
        setupLists()
        refreshContent()
    }

    private fun readArguments() {
        // The keys and casts must match what newInstance puts in the Bundle. A missing argument
        // makes the cast of null to a non-null type throw.
        betType = arguments?.get("KEY_BET_TYPE") as BetType
        pendingOrderStatusResource =
                arguments?.get("KEY_PENDING_ORDER") as Resource<List<BetPendingOrder>>
        eventOddsInfoList =
                arguments?.get("KEY_EVENT_ODDS_INFO_LIST") as ArrayList<EventOddsInfo>
        betInfo = arguments?.get("KEY_BET_INFO") as BetInfo
        this.sportPlatform = arguments?.get("KEY_SPORT_PLATFORM") as SportPlatform
        // sportViewModel is assigned only when a platform is present; newInstance always passes a
        // non-null one.
        sportPlatform?.let { sportViewModel = SportViewModelImplFactory.getViewModel(this, it) }
    }

    private fun setupLists() {
        betResultSelectionListAdapter = BetSelectionAdapter(betType, sportViewModel)
        binding.endView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = betResultSelectionListAdapter
        }

        // The setting adapter is given the full count of bet settings, while refreshContent may
        // later feed it only a filtered subset.
        betResultSettingListAdapter = BetSettingAdapter(sportViewModel, betInfo.betSettings.size)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = betResultSettingListAdapter
        }

        binding.textView14.text =
                when (betType) {
                    BetType.Reserve -> getString(StringIds.betReserveTitle)
                    else -> getString(StringIds.betTitle)
                }
    }

    private fun bindClickListeners() {
        binding.textView10.setOnClickListener(clickListener)
        binding.textView11.setOnClickListener(clickListener)
    }

    /**
     * Both buttons notify the listener first and then dismiss. Confirm hands back the same event
     * list the dialog was opened with.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view == binding.textView10) {
            onFinishListener.onConfirm(eventOddsInfoList)
            dismiss()
        } else if (view == binding.textView11) {
            onFinishListener.onCancel()
            dismiss()
        }
    }

    /**
     * This runs again after every poll, so the layout, texts, lists and totals are all recomputed
     * each time from the current pendingOrderStatusResource.
     */
    private fun refreshContent() {
        adjustLayoutForLocale()
        when {
            // The Elvis operator binds tighter than ==, so the last test is true when no order is
            // confirming or data is null. The polling branch is therefore reached only for a
            // Normal bet with a SUCCESS resource, at least one ROLLING_BALL event and at least one
            // CONFIRMING order.
            betType != BetType.Normal ||
                    pendingOrderStatusResource.status != Resource.Status.SUCCESS ||
                    eventOddsInfoList.none { it.event.matchGroup == MatchGroup.ROLLING_BALL } ||
                    pendingOrderStatusResource.data?.any { it.status == BetStatus.CONFIRMING }
                            ?: false == false -> {
                // no need to show `confirming` text
                val singleOrder = pendingOrderStatusResource.data?.firstOrNull { it.betWay == BetWay.SINGLE }
                val comboOrder = pendingOrderStatusResource.data?.firstOrNull { it.betWay == BetWay.COMBO }

                // A successful result needs a SUCCESS resource and either the first SINGLE order
                // or the first COMBO order to be CONFIRMED or CONFIRMING. Any other case,
                // including empty data, shows the failure state.
                if (pendingOrderStatusResource.status == Resource.Status.SUCCESS &&
                                (singleOrder != null &&
                                        (singleOrder.status == BetStatus.CONFIRMED ||
                                                singleOrder.status == BetStatus.CONFIRMING) ||
                                        comboOrder != null &&
                                                (comboOrder.status == BetStatus.CONFIRMED ||
                                                        comboOrder.status == BetStatus.CONFIRMING))
                ) {
                    // Only on the GO platform is a still-confirming combo shown as pending rather
                    // than as success.
                    if (sportPlatform == SportPlatform.GO && comboOrder?.status == BetStatus.CONFIRMING) {
                        binding.iconView.setImageResource(DrawableIds.confirmingIcon)
                        binding.textView12.text = getString(StringIds.confirmingText)
                        binding.textView12.setTextColor(
                                ContextCompat.getColor(requireContext(), BoolIds.confirmingColor))
                    } else {
                        binding.iconView.setImageResource(DrawableIds.successIcon)
                        binding.textView12.text =
                                when (betType) {
                                    BetType.Reserve -> getString(StringIds.reserveText)
                                    else -> getString(StringIds.betText)
                                }
                        binding.textView12.setTextColor(
                                ContextCompat.getColor(requireContext(), BoolIds.successColor))
                    }
                } else {
                    // A failure toast is shown, if a matching message exists, before the failure
                    // icon and text are set.
                    showError()
                    binding.iconView.setImageResource(DrawableIds.failIcon)
                    binding.textView12.text =
                            when (betType) {
                                BetType.Reserve -> getString(StringIds.reserveStatusText)
                                else -> getString(StringIds.statusText)
                            }
                    binding.textView12.setTextColor(ContextCompat.getColor(requireContext(), BoolIds.failColor))
                }
                binding.emptyView.visibility = View.GONE

                // The selection list is always refreshed. The settings list is filled only for
                // more than one event, and only with settings whose betValue is above zero.
                betResultSelectionListAdapter.updateData(eventOddsInfoList, betInfo.selectionInfoList)
                if (eventOddsInfoList.size > 1) {
                    betResultSettingListAdapter.updateData(betInfo.betSettings.filter { it.betValue > 0 })
                }
            }
            else -> {
                // While polling, the empty view is shown. The text is the soccer notice when any
                // event's sport id equals soccer's, otherwise the generic confirming text.
                binding.emptyView.visibility = View.VISIBLE
                binding.iconView.setImageResource(DrawableIds.confirmingIcon)
                binding.textView12.setText(
                        when {
                            eventOddsInfoList.any {
                                it.event.sportType.sportId == SportType.SOCCER.sportId
                            } -> StringIds.soccerNotice
                            else -> StringIds.confirmingText
                        })
                binding.textView12.setTextColor(
                        ContextCompat.getColor(requireContext(), BoolIds.confirmingColor))
                // The book decides a live bet later: its state is asked again until it is final.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    // The poll sends the current orders, or an empty list when data is null. An
                    // empty reply keeps the old resource, so the next pass polls again with the
                    // same orders.
                    val orders = sportViewModel.getOrderStatus(pendingOrderStatusResource.data.orEmpty())
                    // Only the data is replaced. Status, message and code are carried over, so the
                    // next refreshContent still sees SUCCESS if it was SUCCESS before.
                    if (orders.isNotEmpty()) pendingOrderStatusResource = Resource(pendingOrderStatusResource.status, orders, pendingOrderStatusResource.message, pendingOrderStatusResource.code)
                    // Each pass launches at most one new coroutine, and all of them are bound to
                    // the view's lifecycle scope, so polling stops when the view is destroyed.
                    refreshContent()
                }
            }
        }

        var totalBetValue = 0.0
        var expectedPrizeValue = 0.0
        betInfo.betSettings.forEach {
            // The stake per setting is betValue times times, summed through BigDecimal. For
            // example, betValue 10 with times 3 adds 30.
            totalBetValue += BigDecimal.valueOf(it.betValue).times(BigDecimal.valueOf(it.times.toDouble())).toDouble()

            // The prize is betValue times estimatedPayoutAmount. For example, 10 × 4.0 adds 40.
            expectedPrizeValue += (BigDecimal.valueOf(it.betValue)
                    .times(BigDecimal.valueOf(it.estimatedPayoutAmount)).toDouble())
        }


        // With more than one selection, the stake is subtracted and the result is clamped at zero.
        // For example, 40 − 30 gives 10, while 20 − 30 gives 0. With a single selection, the gross
        // 40 is shown unchanged.
        if (!betInfo.selectionInfoList.isNullOrEmpty() && betInfo.selectionInfoList.size > 1) {
            expectedPrizeValue -= totalBetValue
            expectedPrizeValue = expectedPrizeValue.takeIf { it > 0 } ?: 0.0
        }

        val expectedPrize = ToastHelper.formatMoneyTwoDecimals(expectedPrizeValue)

        val total = StringBuilder(ToastHelper.formatMoneyTwoDecimals(totalBetValue)).toString()

        val expected = StringBuilder(expectedPrize).toString()

        binding.textView13.text = total
        binding.textView15.text = expected

        // scroll to bottom
        binding.rootScroll.post { binding.rootScroll.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * On GO, a non-empty server message is shown as is. Otherwise the platform's primary and
     * secondary code tables are tried in order. With no platform, nothing is shown.
     */
    fun showError() {
        if (sportPlatform == SportPlatform.GO && !pendingOrderStatusResource.message.isNullOrEmpty()) {
            ToastHelper.showToast(requireContext(), ErrorMessage.ofText(pendingOrderStatusResource.message!!))
            return
        }

        val error = sportPlatform?.let { BetErrorMessage.primaryFor(it) }
        val secondaryError = sportPlatform?.let { BetErrorMessage.secondaryFor(it) }
        showErrorForCodes(error, secondaryError)
    }

    /**
     * Only the first table whose codes contain the response code, as a string, produces a toast. A
     * null code becomes an empty string, and when nothing matches, no toast appears.
     */
    fun showErrorForCodes(vararg errorCodes: BetErrorMessage?) {
        errorCodes.forEach {
            val errorCode = pendingOrderStatusResource.code?.toString() ?: ""
            if (it?.codes?.contains(errorCode) == true) {
                ToastHelper.showToast(requireContext(), ErrorMessage.ofText(getString(it.messageRes)))
                return
            }
        }
    }

    interface OnFinishListener {
        fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>)
        fun onCancel()
    }

    private lateinit var binding: CardListBinding

    /**
     * These fields are lateinit and public. They hold valid values only once readArguments and
     * setupLists have run.
     */
    lateinit var betType: BetType
    lateinit var pendingOrderStatusResource: Resource<List<BetPendingOrder>>
    lateinit var eventOddsInfoList: ArrayList<EventOddsInfo>
    lateinit var betInfo: BetInfo
    /**
     * This default is overwritten by the argument in readArguments.
     */
    private var sportPlatform: SportPlatform? = DEFAULT_SPORT_PLATFORM

    lateinit var sportViewModel: SportPlatformViewModel

    lateinit var betResultSelectionListAdapter: BetSelectionAdapter
    lateinit var betResultSettingListAdapter: BetSettingAdapter

    /**
     * setOnFinishListener must be called before a button is clicked; otherwise reading this
     * lateinit field throws.
     */
    private lateinit var onFinishListener: OnFinishListener
    fun setOnFinishListener(finishListener: OnFinishListener) {
        this.onFinishListener = finishListener
    }

    /**
     * For ZH, the value sits at the top of the parent, just after its label, with no bottom
     * margin. For other locales, the value is released from the label and pinned to the parent's
     * start with a bottom margin, placing it under the label instead of beside it.
     */
    fun alignBeside(textView: TextView, localTextView: TextView) {
        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            if(AppBootstrap.locale != SupportedLocale.ZH) {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin =
                        requireContext().resources.getDimension(DimenIds.bottomMargin).roundToInt()
            } else {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = localTextView.id
                startToStart = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = 0
            }
        }.also {
            textView.requestLayout()
        }
    }

    /**
     * For ZH, the label is pinned to the parent's bottom with no top margin. For other locales,
     * that pin is removed and a top margin is added instead.
     */
    fun adjustTopMargin(textView: TextView) {
        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            if(AppBootstrap.locale != SupportedLocale.ZH) {
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                topMargin =
                    requireContext().resources.getDimension(DimenIds.bottomMargin).roundToInt()
            } else {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 0
            }
        }.also {
            textView.requestLayout()
        }
    }

    /**
     * The content height is set per locale, and the params are assigned back so the new height
     * takes effect. The two label and value pairs are then re-anchored. This runs at the start of
     * every refreshContent.
     */
    fun adjustLayoutForLocale() {
        binding.clContent.layoutParams.also {
            it.height = if(AppBootstrap.locale != SupportedLocale.ZH) {
                requireContext().resources.getDimension(DimenIds.heightDefault).roundToInt()
            } else {
                requireContext().resources.getDimension(DimenIds.heightZh).roundToInt()
            }
        }.also {
            binding.clContent.layoutParams = it
            adjustTopMargin(binding.textView16)
            adjustTopMargin(binding.textView14)
            alignBeside(binding.textView15, binding.textView16)
            alignBeside(binding.textView13, binding.textView14)
        }
    }

    companion object {
        /**
         * Every value is stored with putSerializable under the exact keys that readArguments
         * reads. The caller still has to call setOnFinishListener separately, since the listener
         * is not stored in the arguments.
         */
        fun newInstance(betType: BetType,
                        pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
                        eventOddsInfoList: ArrayList<EventOddsInfo>,
                        betInfo: BetInfo,
                        sportPlatform: SportPlatform): BetResultDialogFragment {
            val fragment = BetResultDialogFragment()
            val args = Bundle()
            args.putSerializable("KEY_BET_TYPE", betType)
            args.putSerializable("KEY_PENDING_ORDER", pendingOrderStatusResource)
            args.putSerializable("KEY_EVENT_ODDS_INFO_LIST", eventOddsInfoList)
            args.putSerializable("KEY_BET_INFO", betInfo)
            args.putSerializable("KEY_SPORT_PLATFORM", sportPlatform)
            fragment.arguments = args
            return fragment
        }
    }

}
