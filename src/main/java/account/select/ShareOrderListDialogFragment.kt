/*
 * Shows a full-screen, bottom-anchored dialog listing share-order items for one chatroom as paged
 * data, and shares whichever item is tapped. The arguments packed by newInstance are read in
 * onViewCreated, which then builds the adapter, wires the listeners and starts collecting pages.
 * The steps must run in that order because each one relies on lateinit fields set by the one
 * before. A tap on an item calls the host's callback, asks the activity-scoped ChatroomViewModel
 * to share that order, then closes the dialog. A load-state listener switches between the list and
 * an empty-state layout.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintPanelBinding
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.AnimationResourceIds
import app.res.ResourceIds2
import com.yh.dbj.adapter.ShareOrderListAdapter
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.response.SpeakingConditions
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.viewmodel.ChatroomViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShareOrderListDialogFragment : Hilt_ShareOrderListDialogFragment() {

    companion object {
        /**
         * The bundle keys here must match the ones readArguments reads back, or reading fails when
         * the view is created.
         */
        fun newInstance(
            chatroomCodeDataResponses: ChatroomCodeDataResponses,
            sportPlatform: SportPlatform,
            currentOddsType: OddsType
        ): ShareOrderListDialogFragment {
            val fragment = ShareOrderListDialogFragment()
            val bundle = Bundle().apply {
                putParcelable("KEY_CHATROOM_RESPONSE", chatroomCodeDataResponses)
                putSerializable("KEY_SPORT_PLATFORM", sportPlatform)
                putSerializable("KEY_CURRENT_ODDS_TYPE", currentOddsType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled by injection. coinType reads it lazily, so it is only touched after injection has
     * run.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager


    /**
     * Falls back to CNY when no user info is stored, and is computed once per fragment instance.
     */
    private val coinType: UserInfo.Companion.CoinType by lazy {
        sharedPreferencesManager.getUserInfo()?.coinType ?: UserInfo.Companion.CoinType.TYPE_CNY
    }
    private lateinit var binding: ConstraintPanelBinding
    private lateinit var chatroomCodeDataResponses: ChatroomCodeDataResponses
    lateinit var sportPlatform: SportPlatform
    private lateinit var shareOrderListAdapter: ShareOrderListAdapter
    private lateinit var currentOddsType: OddsType
    /**
     * setOnShareOrderClickListener must be called before any item is tapped; otherwise reading
     * this lateinit field throws.
     */
    private lateinit var shareOrderClickListener: (Int, ShareOrderItem) -> Unit

    /**
     * Scoped to the host activity, so the share request and paging source are shared with other
     * screens of that activity.
     */
    private val viewModel: ChatroomViewModel by activityViewModels()



    private fun readArguments() {
        // Each read throws if its argument is absent, so the fragment must be created through
        // newInstance.
        chatroomCodeDataResponses = arguments?.getParcelable<ChatroomCodeDataResponses>("KEY_CHATROOM_RESPONSE")!!
        sportPlatform = arguments?.get("KEY_SPORT_PLATFORM") as SportPlatform
        currentOddsType = arguments?.get("KEY_CURRENT_ODDS_TYPE") as OddsType
    }

    fun setOnShareOrderClickListener(clickListener: (Int, ShareOrderItem) -> Unit) {
        shareOrderClickListener = clickListener
    }

    /**
     * Tapping either the middle area or the name text closes the dialog.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view) {
            binding.middleLayout -> dismiss()
            binding.nameText -> dismiss()

        }
    }

    private fun setupListeners() {
        binding.nameText.setOnClickListener(onClickListener)
        binding.middleLayout.setOnClickListener(onClickListener)

        // The empty-state layout shows only when a refresh has reached the end of pagination with
        // zero items. Every other state, including loading, shows the list.
        shareOrderListAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh.endOfPaginationReached) {
                if (shareOrderListAdapter.itemCount == 0) {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                    return@addLoadStateListener
                }
            }
            binding.contentLayout.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE

        }

    }

    private fun setupAdapter() {
        val ctx = binding.root.context
        // Under a bet-money limit with a non-CNY coin type, the limit is passed through
        // formatNumericString. With CNY the raw value fills the string, and any other limitation
        // type uses the default text.
        val actionTextContent = if (chatroomCodeDataResponses.shareOrderLimitationType == SpeakingConditions.BetSlipMoney.type) {
            val limit = if (coinType != UserInfo.Companion.CoinType.TYPE_CNY)
                ToastHelper.formatNumericString(chatroomCodeDataResponses.shareOrderLimitation)
            else
                chatroomCodeDataResponses.shareOrderLimitation
            ctx.getString(ResourceIds2.shareOrderBetMoneyLimit, limit)
        } else {
            ctx.getString(ResourceIds2.shareOrderLimitDefault)
        }


        binding.actionText.text = actionTextContent


        // A tap first notifies the host, then sends the share request with the chatroom code,
        // source number, bill number and bet money, then dismisses.
        shareOrderListAdapter = ShareOrderListAdapter(currentOddsType) { shareOrderItem ->

            val sourceNum = sportPlatform.namiSourceNumber


            shareOrderClickListener(sourceNum, shareOrderItem)

            viewModel.shareOrder(
                ShareOrderShareRequest(
                    chatroomCodeDataResponses.chatroomCode,
                    sourceNum,
                    shareOrderItem.billNo,
                    shareOrderItem.betMoney
                )
            )

            dismiss()
        }

        binding.listView.layoutManager = LinearLayoutManager(ctx)
        binding.listView.adapter = shareOrderListAdapter

    }

    /**
     * Collection restarts each time the view reaches STARTED and is cancelled below it, so
     * getShareOrderPaging is requested again after every restart.
     */
    fun observePagingData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val sourceNum = sportPlatform.namiSourceNumber


                viewModel.getShareOrderPaging(sourceNum, chatroomCodeDataResponses.chatroomCode)
                    .collect {
                        // submitData suspends while the adapter consumes this generation, until
                        // the next emission replaces it.
                        shareOrderListAdapter.submitData(it)
                    }
            }
        }
    }

    /**
     * Uses ShareOrderDialog so that a back press simply dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ShareOrderDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated panel is drawn, slides in with the
        // dialog animation, and anchors to the bottom.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = AnimationResourceIds.DIALOG_WINDOW


        binding = ConstraintPanelBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to fill the screen on every start and keeps it bottom-aligned.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run before setupAdapter, and setupAdapter before setupListeners and
        // observePagingData, since each uses the adapter or arguments set earlier.
        readArguments()
        setupAdapter()
        setupListeners()
        observePagingData()
    }
}
