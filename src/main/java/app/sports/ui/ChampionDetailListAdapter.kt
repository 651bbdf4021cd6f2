/*
 * Shows one grid cell per EventOddsInfo, with a team name and its odds, and turns a tap into
 * either a single bet dialog or a toggle of the event in the view model's combo. Holders keep only
 * weak references to the Context and FragmentManager, and they do nothing once either is gone. A
 * full bind draws the whole cell, while a list payload holding "KEY_EX_INFO" redraws only the
 * selected state from the combo. When the bet dialog calls its listener, a result dialog is shown.
 * Confirming it starts the tap flow again, and cancelling it clears every combo.
 */
package app.sports.ui

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import account.select.BetDialogFragment
import account.select.BetResultDialogFragment
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import app.common.CurrencyFormatter
import app.common.Resource
import app.common.TextHelper
import app.common.ToastHelper
import app.binding.FrameBinding
import app.odds.SportPlatformViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList

class ChampionDetailListAdapter(
    private val context: WeakReference<Context>,
    private val fragmentManager: WeakReference<FragmentManager>,
    private val sportViewModel: SportPlatformViewModel,
    private val sportPlatform: SportPlatform
) : ListAdapter<EventOddsInfo, ChampionDetailListAdapter.ChampionDetailViewHolder>(
    EventOddsDiffCallback(context)
) {
    companion object {
        private const val SPAN_COUNT = 8
    }

    // Shared by all holders so that a second bet dialog is not opened while one is showing
    private var betDialog: BetDialogFragment? = null

    /**
     * Without payloads this is always a full redraw of the cell for the item now at this position.
     */
    override fun onBindViewHolder(holder: ChampionDetailViewHolder, position: Int) {
        holder.onBindViewHolder(currentList[position])
    }

    override fun onBindViewHolder(
        holder: ChampionDetailViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val model = currentList[position]

        // Empty payloads mean a full bind. Otherwise each string key in a list payload is handled
        // on its own, so a list like ["KEY_EMPTY", "KEY_EX_INFO"] leads to one refreshSelection
        // call.
        if (payloads.isEmpty()) {
            Log.d("akone", "akone ChampionDetailListAdapter onBindViewHolder  success 222 XXX")
            holder.onBindViewHolder(model)
        } else {
            payloads.forEach {
                // Payloads that are not an ArrayList are skipped.
                if (it is ArrayList<*>) {
                    it.forEach { key ->
                        when (key) {
                            "KEY_EMPTY" -> Unit
                            "KEY_INFO" -> Unit
                            "KEY_EX_INFO" -> {
                                holder.refreshSelection(model)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every cell uses the same layout, and viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionDetailViewHolder {
        val binding = FrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChampionDetailViewHolder(binding)
    }

    inner class ChampionDetailViewHolder constructor(val binding: FrameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on a tap. Both weak references must still resolve, and a logged-out user gets the
         * login dialog instead of any bet action.
         */
        private fun onEventClick(eventOddInfo : EventOddsInfo) {
            val manager = fragmentManager.get() ?:return
            val ctx = context.get() ?:return

            if (!AuthInfo.hasLogin(ctx)) {
                CurrencyFormatter.showLoginDialog(ctx, manager)
                return
            }

            // Non-parlay events open a single bet dialog. Parlay events are only added to or
            // removed from the combo in the view model, with no dialog.
            if (eventOddInfo.event.matchGroup != MatchGroup.PARLAY) {
                // The check looks at the dialog's window, so a fragment whose dialog has already
                // closed does not block a new one.
                if (betDialog?.dialog?.isShowing == true) {
                    return
                }

                betDialog = BetDialogFragment.newInstance(
                    sportPlatform,
                    eventOddInfo,
                    "champion_page",
                    "-1",
                    MatchGroup.CHAMPION
                ).apply {
                    setBetListener(betListener)
                }
                betDialog?.show(manager, "")
            } else {
                // This is a toggle: an event already in the combo for this platform is removed,
                // otherwise it is added, so two taps restore the first state.
                if (sportViewModel.isEventOddInfoInCombo(eventOddInfo, sportPlatform)) {
                    sportViewModel.removeCombo(eventOddInfo)
                } else {
                    sportViewModel.addCombo(eventOddInfo)
                }
            }

        }

        /**
         * Used for the "KEY_EX_INFO" payload. It changes only the selected state and leaves the
         * text, overlay and click listener as the last full bind set them.
         */
        fun refreshSelection(eventOddsInfo : EventOddsInfo) {
            binding.root.isSelected =
                sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
        }

        /**
         * Built along with the holder, so it exists before any tap can reach onEventClick. It
         * hands the bet dialog's result straight to showComboBetDialog.
         */
        private val betListener = object : BetDialogFragment.BetListener {
            override fun showBetDialogFor(
                betType: BetDialogFragment.BetType,
                pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
                eventOddsInfo: EventOddsInfo,
                betInfo: BetInfo
            ) {
                showComboBetDialog(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
            }

        }

        private val comboListener = object : BetResultDialogFragment.OnFinishListener {
            override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
                // An empty list ends the flow. Otherwise only its first event is tapped again,
                // which reopens the bet dialog or toggles the combo as onEventClick decides.
                if (eventOddsInfoList.isEmpty()) {
                    return
                }

                onEventClick(eventOddsInfoList[0])
            }

            // Cancelling the result dialog clears all combo entries in the view model, not only
            // this event.
            override fun onCancel() {
                sportViewModel.removeAllCombo()
            }
        }

        /**
         * Shows the result dialog for this one event with comboListener attached. Nothing is shown
         * if the FragmentManager is gone.
         */
        fun showComboBetDialog(
            betType: BetDialogFragment.BetType,
            orderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            val manager = fragmentManager.get() ?:return
            val dialog = BetResultDialogFragment.newInstance(
                betType,
                orderStatusResource,
                arrayListOf(eventOddsInfo),
                betInfo,
                sportPlatform
            ).apply {
                setOnFinishListener(comboListener)
            }
            dialog.show(manager, "")
        }

        fun onBindViewHolder(eventOddsInfo: EventOddsInfo) {
            // A holder whose Context is gone keeps its old content.
            context.get() ?:return
            // Text size and typeface are set on every bind because holders are recycled between
            // items.
            binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.textTwo.text = TextHelper.truncateWithEllipsis(sportViewModel.getChampionTeamName(eventOddsInfo.selection), 11)

            // Locked items and negative odds share one path. Odds of -1 show the overlay and
            // remove the click listener, while odds of 0 go to the else branch and stay tappable.
            if (eventOddsInfo.lock || eventOddsInfo.selection.odds < 0) {
                binding.frameTwo.visibility = View.VISIBLE
                binding.root.isSelected = false
                itemView.setOnClickListener(null)
            } else {
                binding.frameTwo.visibility = View.GONE
                binding.textOne.text = ToastHelper.formatOdds(eventOddsInfo.selection.odds)
                binding.root.isSelected =
                    sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
                // The position is read at tap time, so the click acts on the item now at that
                // position. NO_POSITION, as for a row being removed, does nothing.
                itemView.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onEventClick(currentList[position])
                    }
                }
            }
        }
    }
}
