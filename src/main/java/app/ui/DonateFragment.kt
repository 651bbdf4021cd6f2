/*
 * Shows one page of donation items in a four-column grid and reports the tapped item to the
 * ChatroomViewModel shared across the activity. newInstance packs the page index, the preselected
 * position, the sign and the item list into arguments. onViewCreated reads them before the adapter
 * is first touched, builds the grid and submits the list. Each item click emits a GiftData and a
 * DonateCacheInfoData carrying this page's index. Every page collects the cache flow, and each
 * page other than the one clicked passes -1 to its adapter.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerLayoutBinding
import com.yh.dbj.adapter.DonateListAdapter
import com.yh.dbj.bean.chatroom.GiftData
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.launch

/**
 * 直播間贊助面板的page
 */
class DonateFragment : HiltFragment() {

    companion object {
        fun newInstance(
            pageIndex: Int,
            selectedItemIndex: Int,
            sign: String,
            donateList: List<DonateDataResponse>
        ): DonateFragment {
            return DonateFragment().apply {
                arguments = Bundle().also {
                    //頁的index
                    it.putSerializable("KEY_PAGE_INDEX", pageIndex)
                    //選擇的item的index
                    it.putSerializable("KEY_SELECT_ITEM_INDEX", selectedItemIndex)
                    it.putSerializable("KEY_SIGN", sign)
                    //本頁的品項資料
                    val arrayList = ArrayList<DonateDataResponse>()
                    // The items are copied into an ArrayList because putSerializable needs a
                    // Serializable type, and the List interface is not one.
                    donateList.forEach { donateData -> arrayList.add(donateData) }
                    it.putSerializable("KEY_DONATE_LIST", arrayList)
                }
            }
        }
    }

    /**
     * These defaults hold until readArguments runs. -1 survives only when there is no arguments
     * Bundle at all, because a missing key reads back from getInt as 0.
     */
    private var pageIndex = -1
    private var selectItemIndex = -1
    private var buttonSign = ""

    private var binding: RecyclerLayoutBinding? = null
    private var donateList: List<DonateDataResponse>? = null
    private val viewModel by activityViewModels<ChatroomViewModel>()
    private fun readArguments() {
        // The index was stored with putSerializable as a boxed Integer, which getInt still reads
        // back as an Int.
        pageIndex = arguments?.getInt("KEY_PAGE_INDEX") ?: -1
        selectItemIndex = arguments?.getInt("KEY_SELECT_ITEM_INDEX") ?: -1
        buttonSign = arguments?.getString("KEY_SIGN") ?: ""
        donateList = arguments?.get("KEY_DONATE_LIST") as ArrayList<DonateDataResponse>
    }

    /**
     * The adapter is lazy and is first touched in onViewCreated after readArguments. That order
     * means it captures the real selectItemIndex and buttonSign rather than the -1 and empty
     * defaults.
     */
    private val adapter: DonateListAdapter by lazy {
        DonateListAdapter(selectItemIndex, buttonSign) {
                giftId: Int,
                donateItemLogo: String,
                donateItemName: String,
                donateItemPrice: String,
                buttonColor: String?,
                selectPosition: Int ->
            viewModel.emitGift(
                GiftData(
                    giftId,
                    donateItemLogo,
                    donateItemName,
                    donateItemPrice,
                    buttonColor
                )
            )
            // The page and position of the pick go through the shared ViewModel, so every page's
            // collector can compare the page index with its own.
            viewModel.emitDonateCache(DonateCacheInfoData(pageIndex, selectPosition, giftId, donateItemPrice))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) =  RecyclerLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Clearing the binding releases the destroyed view while the fragment instance itself may
     * still exist.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        binding?.recyclerView3?.apply {
            // With no item animator, rebinding items when the selection changes is not animated.
            itemAnimator = null
            adapter = this@DonateFragment.adapter
            layoutManager = GridLayoutManager(requireActivity(), 4).apply { // 每行顯示4個品項
                orientation = RecyclerView.VERTICAL
            }
        }
        adapter.submitList(donateList)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch when it
            // comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getDonateCacheFlow().collect {
                    // Only pages that do not own the new selection react, so the clicked page
                    // keeps its highlighted item.
                    if (it.selectedPageIndex != pageIndex) {
                        adapter.selectedItemNotifyItemChanged(-1)
                    }
                }
            }
        }
    }
}
