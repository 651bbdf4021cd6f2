/*
 * Base header view for one group of betting odds. It inflates a header with a title, a pin label,
 * an expand icon and a separator, and hosts a child view supplied by a subclass inside its
 * container. Tapping an odds cell does one of two things, depending on the current match group: it
 * opens a single-bet sheet, or it toggles the selection in the parlay combo held by the weakly
 * referenced view model. After a single bet is submitted, a result dialog opens. Confirming that
 * dialog runs the same tap path again, and cancelling it clears the combo. The nested adapter
 * redraws odds cells through list-diff payloads, which also record whether the odds rose or fell.
 */
package app.sport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.ActivityUtils
import app.common.CurrencyFormatter
import app.common.Resource
import app.odds.SportPlatformViewModel
import app.binding.PlayerHeaderBinding
import app.res.BoolIds
import app.sports.ui.BetContainers.BetTypeContainer
import account.select.BetDialogFragment
import account.select.BetDialogFragment.BetType
import account.select.BetResultDialogFragment
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.view.sport.SportOddsView
import java.lang.ref.WeakReference

/*========================================================================*/
/*============================= 下注盘口 =================================*/
/*========================================================================*/
abstract class BetOddsView(
    context: Context,
    val sportViewModel: WeakReference<SportPlatformViewModel>,
    private val fragmentManager: FragmentManager,
    private val sportPlatform: SportPlatform,
    private val pinClickListener: OnPinClickListener,
    sourceMatchIdOnlyForChatroom: String,
    matchGroup: MatchGroup,
    private val onGoToParlayListener: (EventOddsInfo) -> Unit
) : ConstraintLayout(context) {

    /**
     * Starts as the constructor value and is passed to each bet sheet this view opens; nothing
     * here changes it afterward.
     */
    private var sourceMatchId: String = sourceMatchIdOnlyForChatroom
    /**
     * Replaced on each bind. It decides whether an odds tap opens a bet sheet or toggles the
     * parlay combo, and whether cells show the combo selection.
     */
    private var matchGroup: MatchGroup = matchGroup

    /**
     * Last bet sheet opened; kept so that a second tap while its dialog is still showing does not
     * open another one.
     */
    private var betSheet: BetDialogFragment? = null

    /**
     * Assigned in setupViews during construction, so the public methods can use it.
     */
    private lateinit var binding: PlayerHeaderBinding

    // Track the current BetTypeContainer
    var betTypeContainer: BetTypeContainer? = null

    /*========================================================================*/
    /*============================= 初始化 ===================================*/
    /*========================================================================*/

    // Initialize the view
    init {
        // Runs while the base class is being constructed, before any subclass property
        // initialisers. So initChildViews and getChildView cannot rely on subclass fields that are
        // initialised in their declarations.
        this.setupViews()
    }

    /**
     * Holds one SportOddsView cell; the adapter calls bindOdds or showFluctuation on it.
     */
    inner class OddsViewHolder(
        private val oddView: SportOddsView
    ) : RecyclerView.ViewHolder(oddView) {

        /**
         * Locks the cell, fills it, then sets the selection. Only an unlocked entry in a PARLAY
         * group that the view model finds in the combo is shown as selected. If the view model has
         * been collected, it returns after filling the cell, leaving the selection and click
         * listener as they were.
         */
        fun bindOdds(eventOddsInfo: EventOddsInfo, matchGroup: MatchGroup) {
            this.oddView.setLock(true)
            this.oddView.setOdds(eventOddsInfo)

            val viewModel = sportViewModel.get() ?: return

            this.oddView.setSelected(false)
            if (eventOddsInfo.lock) {
                this.oddView.setSelected(false)
            } else if (matchGroup == MatchGroup.PARLAY) {
                val isComboContained = viewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
                this.oddView.setSelected(isComboContained)
            } else {
                this.oddView.setSelected(false)
            }

            // The listener captures this entry, so clicks use the odds from the most recent bind.
            this.oddView.setOnClickListener { view: View -> this.onItemClick(eventOddsInfo, view) }
        }

        // 点击赔率
        private fun onItemClick(eventOddsInfo: EventOddsInfo, view: View) {
            handleOddsClick(eventOddsInfo)
        }

        /**
         * Called only for INCREASE or DECREASE payload items from the adapter.
         */
        fun showFluctuation(fluctuation: SportOddsView.Fluctuation) {
            this.oddView.setValueTextFluctuation(fluctuation)
        }
    }

    // 单注下单监听
    private val betSheetListener = object : BetDialogFragment.BetSheetListener {
        override fun onGoToParlay(eventOddsInfo: EventOddsInfo) {
            // Hands the entry to the constructor callback when the bet sheet asks to switch to
            // parlay.
            onGoToParlayListener.invoke(eventOddsInfo)
        }

        override fun onBetSubmitted(
            betType: BetType,
            pendingOrderStatusResource: Resource<out List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            // Once a single bet is submitted, its pending-order status is shown in a result
            // dialog.
            showBetConfirmDialog(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
        }

    }

    // 下注结果弹框监听
    private val comboListener = object : BetResultDialogFragment.OnFinishListener {
        // Cancelling the result dialog empties the whole combo in the view model; nothing happens
        // if the view model has been collected.
        override fun onCancel() {
            val viewModel = sportViewModel.get() ?: return
            viewModel.removeAllCombo()
        }

        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            // Only the first entry is reused. Confirming re-runs the normal odds tap, so the login
            // and match-group rules apply again.
            if (eventOddsInfoList.isEmpty()) return
            handleOddsClick(eventOddsInfoList[0])
        }
    }

    /**
     * Shared entry point for cell taps and result-dialog confirms. The order is: login check, then
     * view-model check, then the match-group branch. Example: in a non-parlay group, a tap opens a
     * new BetDialogFragment unless the previous sheet's dialog is still showing. In PARLAY, the
     * first tap adds the entry to the combo and a second tap removes it.
     */
    private fun handleOddsClick(eventOddsInfo: EventOddsInfo) {
        // 未登录时先弹出登录
        if (!AuthInfo.hasLogin(context)) {
            CurrencyFormatter.showLoginDialog(context, fragmentManager)
            return
        }

        val viewModel = sportViewModel.get() ?: return

        if (matchGroup != MatchGroup.PARLAY) {
            betSheet?.dialog?.let {
                if (it.isShowing) return
            }
            ActivityUtils.prepareBetAction(context)
            betSheet = BetDialogFragment.newInstance(
                sportPlatform,
                eventOddsInfo,
                "more_bet_page",
                sourceMatchId,
                matchGroup
            )
            betSheet?.setBetSheetListener(betSheetListener)
            betSheet?.show(fragmentManager, "")
        } else {
            ActivityUtils.prepareBetAction(context)
            // 串关：已在组合中则移除，否则加入
            if (viewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)) {
                viewModel.removeCombo(eventOddsInfo)
            } else {
                viewModel.addCombo(eventOddsInfo)
            }
        }
    }

    // 在加载布局之前调用
    abstract fun initChildViews()
    /**
     * Must return the view prepared in initChildViews; it is added once to the header's container
     * during construction.
     */
    abstract fun getChildView(): View

    // 加载布局并添加子视图
    private fun setupViews() {
        // Called before inflation so that the child view exists when getChildView is read below.
        this.initChildViews()

        // Attaches the inflated header directly to this layout.
        this.binding = PlayerHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // 添加子视图
        this.binding.adContainer.addView(this.getChildView())

        // 置顶点击事件
        this.binding.label.setOnClickListener { view: View -> this.onPinClick(view) }
    }

    /**
     * Does nothing until bind has set a container. The container title is the key sent to the pin
     * listener and checked in updatePinState.
     */
    private fun onPinClick(view: View) {
        // 置顶点击事件
        this.pinClickListener.onPin(betTypeContainer?.title ?: return)
    }

    /* 隐藏或显示分隔视图 */
    fun setChildHidden(hidden: Boolean) {
        this.binding.separator.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    private fun showBetConfirmDialog(
        betType: BetType,
        pendingOrderStatus: Resource<out List<BetPendingOrder>>,
        eventOddsInfo: EventOddsInfo,
        info: BetInfo
    ) {
        // Wraps the single bet in a one-element list, because the result dialog and its confirm
        // listener work with lists.
        val betResultDialog = BetResultDialogFragment.newInstance(
            betType,
            pendingOrderStatus,
            arrayListOf(
                eventOddsInfo
            ),
            info,
            sportPlatform
        )
        betResultDialog.setOnFinishListener(this.comboListener)
        betResultDialog.show(fragmentManager, "")
    }

    // 展开或收起
    fun setExpand(expand: Boolean) {
        binding.adContainer.visibility = if (expand) View.VISIBLE else View.GONE
        // A zero duration makes the icon flip at once: 0 degrees when expanded, 180 when
        // collapsed.
        binding.icon.animate().setDuration(0).rotation(if (expand) 0.toFloat() else 180.toFloat())
            .start()
    }

    // 设置标题
    fun setTitle(title: String) {
        this.binding.infoText.text = title
    }

    /**
     * Binds with the outer view's current match group, so a bind that changes the group reaches
     * cells only when they are rebound.
     */
    inner class OddsAdapter : ListAdapter<EventOddsInfo, OddsViewHolder>(DIFF_CALLBACK) {

        override fun onBindViewHolder(holder: OddsViewHolder, position: Int) {
            val eventOddsInfo = currentList[position]
            holder.bindOdds(eventOddsInfo, matchGroup)
        }

        /**
         * Payloads come from DIFF_CALLBACK as lists of strings, and an empty payload list means a
         * full bind. Example: a payload of INFO and DECREASE rebinds the cell and then marks a
         * drop. Payloads that are not lists are skipped.
         */
        override fun onBindViewHolder(holder: OddsViewHolder, position: Int, payloads: MutableList<Any>) {
            val eventOddsInfo = currentList[position]

            // Handle payloads
            if (payloads.isEmpty()) {
                holder.bindOdds(eventOddsInfo, matchGroup)
            } else {
                for (payload in payloads) {
                    if (payload !is java.util.ArrayList<*>) {
                        continue
                    }
                    for (item in payload) {
                        when (item) {
                            "INFO" -> holder.bindOdds(eventOddsInfo, matchGroup)
                            "INCREASE" -> holder.showFluctuation(SportOddsView.Fluctuation.INCREASE)
                            "DECREASE" -> holder.showFluctuation(SportOddsView.Fluctuation.DECREASE)
                        }
                    }
                }
            }
        }

        /**
         * Each cell is a full-width BIG odds view; viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsViewHolder {
            val context = parent.context

            val oddView = SportOddsView(context)
            oddView.setViewType(SportOddsView.ViewType.BIG)
            oddView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return OddsViewHolder(oddView)
        }
    }

    interface OnPinClickListener {
        fun onPin(s: String)
    }

    // Update the view with a new BetTypeContainer
    open fun bind(betTypeContainer: BetTypeContainer, expand: Boolean, matchGroup: MatchGroup) {
        // The expand flag is not used here. The container and group are stored for later taps and
        // binds, and then the pin colour is refreshed.
        this.betTypeContainer = betTypeContainer;
        this.matchGroup = matchGroup;
        this.updatePinState()
    }

    // Update the label color based on the pinned state of the BetTypeContainer
    fun updatePinState() {
        val viewModel = sportViewModel.get() ?: return
        val title = betTypeContainer?.title ?: return
        // A title counts as pinned when it is a key of pinnedBetTypeMap.
        val isPinned = viewModel.pinnedBetTypeMap.contains(title)
        context.resources?.let {
            binding.label.setTextColor(if (isPinned) it.getColor(BoolIds.pinnedColor) else it.getColor(BoolIds.unpinnedColor))
        }
        return
    }


    companion object {
        /**
         * Items match by market line id and selection id. Contents never match, so every diff that
         * keeps an item produces a change payload.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<EventOddsInfo> =
            object : DiffUtil.ItemCallback<EventOddsInfo>() {
                override fun areItemsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
                    return oldItem.marketLine.id == newItem.marketLine.id &&
                            oldItem.selection.id == newItem.selection.id
                }

                override fun getChangePayload(oldItem: EventOddsInfo, newItem: EventOddsInfo): Any? {
                    // INFO always comes first, so every payload triggers a full rebind before any
                    // fluctuation mark.
                    val list = arrayListOf("INFO")

                    val oldOdds = oldItem.selection.odds
                    val newOdds = newItem.selection.odds

                    // 賠率差異
                    if (oldOdds != 0.0 && newOdds != 0.0) {
                        if (oldOdds > newOdds) {
                            // 賠率變低
                            list.add("DECREASE")
                        } else if (oldOdds < newOdds) {
                            // 賠率變高
                            list.add("INCREASE")
                        }
                    }

                    return list
                }

                override fun areContentsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
                    // 始终返回 false，每次更新都走 payload
                    return false
                }
            }
    }


}
