/*
 * Shows a paged transaction list that can be filtered by date and by type. Clicking either header
 * opens its filter panel, and choosing a value stores the filter, updates the header label and
 * reloads from page 1. loadPage observes the view model's result: page 1 clears the adapter and
 * resets the endless-scroll state, while later pages, requested by the scroll listener, append
 * rows. Tapping a record whose action is in a fixed set opens a detail screen, and the returned
 * detail refreshes the matching row.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionListBinding
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SharedPreferencesManager
import app.odds.EndlessRecyclerViewScrollListener
import app.res.ResourceIds2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.bean.request.TransactionTypesItem
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.adapter.TransactionRecordRecyclerViewAdapter
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.DateTypeSelectLayout
import com.yh.dbj.view.TransactionDateTypeSelectLayout
import com.yh.dbj.view.TransactionTypeSelectLayout
import com.yh.dbj.viewmodel.TransactionViewModel

class TransactionRecordFragment : HiltBaseFragment<TransactionListBinding>({ inflater, group ->
    TransactionListBinding.inflate(inflater, group, false)
}) {
    private val viewModelDelegate by viewModels<TransactionViewModel>()

    companion object Factory {
        // Arguments are set to an empty Bundle, so the fragment carries no launch parameters.
        fun create() = TransactionRecordFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private var adapter: TransactionRecordRecyclerViewAdapter? = null
    // Starts as today and all types; onViewCreated pushes both values into the headers and the
    // filter panels before the first load.
    private var dateType = DateTypeSelectLayout.DateType.TYPE_TODAY
    private var transactionType = TransactionTypesItem.TransactionType.ALL
    // Assigned in setupRecyclerView, which runs before the first loadPage, so a page-1 result can
    // reset it.
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {

        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    // Both headers share this listener, and it picks the panel to toggle by comparing the clicked
    // view.
    private val filterClickListener = View.OnClickListener {
        binding?.let { binding ->
            when (it) {
                binding.contentLayout -> toggleDateFilter()
                binding.footerLayout -> toggleTypeFilter()
                else -> Unit
            }
        }
    }

    private val typeSelectedListener = object : TransactionTypeSelectLayout.OnTypeSelectedListener {
        // The panel is open when this fires, so the toggle at the end closes it after the reload
        // has started.
        override fun onTypeSelected(transactionType: TransactionTypesItem.TransactionType) {
            binding?.countText?.text = getString(transactionType.titleId)
            this@TransactionRecordFragment.transactionType = transactionType
            refresh()
            toggleTypeFilter()
        }

        override fun onDismiss() {
            toggleTypeFilter()
        }
    }

    private val dateSelectedListener = object : TransactionDateTypeSelectLayout.OnDateSelectedListener {
        override fun onDateSelected(type: DateTypeSelectLayout.DateType) {
            binding?.titleText?.text = getString(type.titleId)
            this@TransactionRecordFragment.dateType = type
            refresh()
            toggleDateFilter()
        }

        override fun onDismiss() {
            toggleDateFilter()
        }
    }

    // Closes the type panel and turns its arrow back before flipping the date panel, so at most
    // one panel is open at a time. An open panel has its arrow at 180 degrees and its header
    // selected, and a closed one goes back to 0 degrees.
    private fun toggleDateFilter() {
        binding?.let { binding ->
            binding.typeSelect.isVisible = false
            binding.footerLayout.isSelected = false
            // animate() returns the view's single animator, so the 300 ms duration set here also
            // applies to the rotation call on the next line.
            binding.secondImageView.animate().duration = 300
            binding.secondImageView.animate().rotation(0F)

            if (binding.dateTypeSelect.isVisible) {
                binding.dateTypeSelect.isVisible = false
                binding.imageView.animate().duration = 300
                binding.imageView.animate().rotation(0F)
                binding.contentLayout.isSelected = false
            } else {
                binding.dateTypeSelect.isVisible = true
                binding.imageView.animate().duration = 300
                binding.imageView.animate().rotation(180F)
                binding.contentLayout.isSelected = true
            }
        }
    }

    // Mirrors toggleDateFilter: it closes the date panel first, then opens or closes the type
    // panel.
    fun toggleTypeFilter() {
        binding?.let { binding ->
            binding.dateTypeSelect.isVisible = false
            binding.contentLayout.isSelected = false
            binding.imageView.animate().duration = 300
            binding.imageView.animate().rotation(0F)

            if (binding.typeSelect.isVisible) {
                binding.typeSelect.isVisible = false
                binding.secondImageView.animate().duration = 300
                binding.secondImageView.animate().rotation(0F)
                binding.footerLayout.isSelected = false
            } else {
                binding.typeSelect.isVisible = true
                binding.secondImageView.animate().duration = 300
                binding.secondImageView.animate().rotation(180F)
                binding.footerLayout.isSelected = true
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = TransactionRecordRecyclerViewAdapter(dataClickListener)
        binding?.listLayout?.let { layout ->
            val layoutManager = LinearLayoutManager(layout.context)
            layout.recyclerView.layoutManager = layoutManager
            // Each time the user scrolls near the end of the list, the listener passes the next
            // page number to loadPage.
            endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, true, 1) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadPage(page)
                }
            }
            layout.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
            layout.setAdapter(adapter)
        }
    }

    private fun setupListeners() {
        binding?.let { binding ->
            binding.typeSelect.setDate(sharedPreferencesManager.login?.isDividends?:false)
            binding.toolBar.setOnToolbarListener(toolbarListener)
            binding.contentLayout.setOnClickListener(filterClickListener)
            binding.footerLayout.setOnClickListener(filterClickListener)
            binding.refreshLayout.setOnRefreshListener(refreshListener)
            binding.dateTypeSelect.setOnDateSelectedListener(dateSelectedListener)
            binding.typeSelect.setOnTypeSelectedListener(typeSelectedListener)
        }
    }

    private val refreshListener = OnRefreshListener {
        refresh()
    }

    // Shows the list's loading state and restarts paging at page 1. The date and type filters and
    // the pull-to-refresh gesture all reach this method.
    private fun refresh() {
        binding?.listLayout?.showLoading()
        loadPage(1)
    }

    private val dataClickListener = object : TransactionRecordRecyclerViewAdapter.OnDataClickListener {
        // Records whose action is not listed fall through to the empty branch, so tapping them
        // does nothing.
        override fun onDataClick(data: TransactionRecordPageList.Data) {
            // Only these record actions open the detail screen
            when(data.action){
                4, 30, 5, 31, 39, 36, 45, 46->{
                    val intent = MineProcessActivity.newIntent(
                        requireContext(),
                        MineProcessActivity.ProcessType.TRANSACTION_RECORD_DETAIL_DETAIL,
                        Bundle().apply {
                            putInt("key_wallet_record_action", data.action)
                            // referenceId is held as a string, so it is parsed to an Int here. The
                            // whole record is also passed as a parcelable under "data".
                            putInt("key_wallet_record_id", data.referenceId.toInt())
                            putBoolean("key_is_global", data.isGlobal)
                            putLong("key_create_time", data.createTimeTimeStampMilli)
                            putInt("key_state_id", data.stateId)
                            putParcelable("data", data)
                        })
                    resultLauncher.launch(intent)
                }
                else->{}
            }
        }
    }
    // Refreshes the row of the record whose detail was returned
    private val resultLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data=it.data?:return@registerForActivityResult
        val detail=data.getParcelableExtra<TransactionDetail>("data")?:return@registerForActivityResult
        val list=adapter?.dataList?:return@registerForActivityResult
        // Rows are matched by comparing referenceId with the detail's id turned into a string; if
        // no row matches, position is -1 and nothing is refreshed.
        val position=list.indexOfFirst { it.referenceId==detail.id.toString() }
        if(position>=0){
            // The true payload tells the adapter to do a partial update of that row instead of a
            // full rebind.
            adapter?.notifyItemChanged(position,true)
        }
    }
    // Asks for 20 records per page using the current type and date filters. Observers are tied to
    // viewLifecycleOwner, so they stop when the view is destroyed.
    fun loadPage(page:Int) = viewModelDelegate.getTransactionPageList(
        transactionType.type, dateType.value, page, 20
    ).observe(viewLifecycleOwner) {
        when {
            // Connectivity is checked each time a result arrives. When offline, the list shows its
            // error state whatever the result's status.
            !NetworkMonitor.isConnected() -> {
                binding?.listLayout?.showError()
                binding?.refreshLayout?.finishRefresh()
            }
            else -> {
                // Only a successful result changes the list. Any other status just ends the
                // pull-to-refresh animation, and the current rows stay.
                if(it.status==Resource.Status.SUCCESS){
                    it.data?.let { data ->
                        if(page==1){
                            adapter?.clear()
                            endlessRecyclerViewScrollListener?.resetState()
                        }
                        addPageData(data)
                    }
                }
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }
    fun addPageData(data: TransactionRecordPageList) {
        adapter?.add(data.dataList)
    }

    // Back finishes the whole host activity instead of popping the fragment, and returns true to
    // mark the event as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up before the RecyclerView. Both calls must come before loadPage(1),
        // which needs the adapter and the scroll listener.
        setupListeners()
        setupRecyclerView()
        binding?.let { binding ->
            binding.titleText.text = getString(dateType.titleId)
            binding.countText.text = getString(ResourceIds2.transactionTypeLabel)
            binding.dateTypeSelect.setSelectedType(dateType)
            binding.typeSelect.setSelectedType(transactionType)
            binding.listLayout.showLoading()
        }

        loadPage(1)
    }
}
