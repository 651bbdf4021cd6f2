package app.announcement.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.MailDetailActivity
import com.yh.dbj.adapter.InBoxListAdapter
import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.viewmodel.AccFeedbackViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import app.common.ErrorMessage.MessageTextFactory
import app.common.Resource
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.base.BaseFragment
import app.common.ToastHelper
import app.res.ResourceIds2
import app.binding.ListScreenBinding
import app.odds.EndlessRecyclerViewScrollListener
import account.select.ConfirmDialog

/**
 * 消息列表公共抽象基类
 */
abstract class AbstractInboxFragment : BaseFragment<ListScreenBinding>(
    { inflater, container -> ListScreenBinding.inflate(inflater, container, false) }
), View.OnClickListener {

    companion object {
        @JvmField
        var pageSize = 20
    }

    private val viewModel: AccFeedbackViewModel by viewModels()

    private lateinit var mGlobalViewModel: GlobalViewModel

    private val modeLiveData: MutableLiveData<InBoxListAdapter.Mode> =
        MutableLiveData<InBoxListAdapter.Mode>(InBoxListAdapter.Mode.SINGLE)

    private lateinit var mInBoxListAdapter: InBoxListAdapter

    private var confirmDialog: ConfirmDialog? = null

    private lateinit var mUnreadCount: UnreadCount

    private var mailList: List<Mail> = ArrayList()

    private val selectedMails: ArrayList<Mail> = ArrayList()

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    // 抽象方法 - 子类实现
    abstract fun selectAllIcon(selectAll: Boolean): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGlobalViewModel()
        observeData()
        initRecyclerView()
        setListener()

        loadPage(1)
    }

    fun getModeLiveData(): MutableLiveData<InBoxListAdapter.Mode> = modeLiveData

    private fun initGlobalViewModel() {
        mGlobalViewModel = ViewModelProvider(
            this,
            GlobalViewModelFactory()
        )[GlobalViewModel::class.java]
    }

    private fun initRecyclerView() {
        mInBoxListAdapter = InBoxListAdapter(inBoxClickListener, moreClickListener, selectAllListener)
        val recyclerView = binding?.recyclerView ?: return
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(mInBoxListAdapter)

        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(
            linearLayoutManager, true,
            1
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadPage(page)
            }
        }
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    private fun observeData() {
        modeLiveData.observe(getViewLifecycleOwner()) { mode: InBoxListAdapter.Mode ->
            mInBoxListAdapter.setMode(mode)
            updateSelectionView(mode)
        }

        mGlobalViewModel.getUnreadCountLiveData()
            .observe(getViewLifecycleOwner()) { count: UnreadCount? ->
                mUnreadCount = count!!
            }
    }

    private fun decrementUnread() {
        mUnreadCount.inbox = (mUnreadCount.inbox - 1)
        if (mUnreadCount.inbox < 0) return

        val data = mGlobalViewModel.getUnreadCountLiveData()
        data.postValue(mUnreadCount)
    }

    private fun setListener() {
        val binding = binding ?: return
        binding.footer.setOnClickListener(this)
        binding.header.setOnClickListener(this)
        binding.actions.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
    }

    override fun onClick(v: View) {
        val binding = binding ?: return
        if (v === binding.footer) {
            mInBoxListAdapter.toggleSelectAll()
        } else if (v === binding.header) {
            val mailHashMap = mInBoxListAdapter.getSelectedItem()
            if (mailHashMap.size == 0) return
            showDeleteDialog(mailHashMap, mInBoxListAdapter.isSelectAll())
        } else if (v === binding.actions) {
            val mailHashMap = mInBoxListAdapter.getSelectedItem()
            if (mailHashMap.size == 0) return
            markSelectedRead(mailHashMap, mInBoxListAdapter.isSelectAll())
        }
    }

    protected fun showDeleteDialog(mailHashMap: HashMap<Int, Mail>, isSelectAll: Boolean) {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog()
                .setTitle(ResourceIds2.deleteMailTitle)
                .setDescription(ResourceIds2.deleteMailMessage)
        }
        confirmDialog?.setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirmClick() {
                deleteMails(mailHashMap, isSelectAll)
            }
        })
            ?.setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {
                    // 取消删除 - 不需要额外操作
                }
            })

        if (confirmDialog?.isVisible!!) return
        confirmDialog?.show(getChildFragmentManager(), "")
    }

    fun toggleMode() {
        if (mInBoxListAdapter.getItemCount() == 0) return
        var mode = modeLiveData.getValue()
        mode = if (mode === InBoxListAdapter.Mode.SINGLE) InBoxListAdapter.Mode.MULTIPLE else InBoxListAdapter.Mode.SINGLE
        mInBoxListAdapter.setMode(mode)
        this.modeLiveData.postValue(mode)
    }

    protected fun deleteMails(mailHashMap: HashMap<Int, Mail>, isAll: Boolean) {
        val sb = StringBuilder()

        for (mail in mailHashMap.values) {
            if (sb.isNotEmpty()) sb.append(",")
            sb.append(mail.id)
        }

        viewModel.deleteMail(sb.toString(), isAll)
            .observe(viewLifecycleOwner, DeleteResultObserver(mailHashMap))
    }

    protected fun loadPage(page: Int) {
        viewModel.getFeedbackPageList(0, page, pageSize)
            .observe(viewLifecycleOwner, PageObserver(page))
    }

    protected fun markSelectedRead(mailHashMap: HashMap<Int, Mail>, isAll: Boolean) {
        val sb = StringBuilder()

        for (mail in mailHashMap.values) {
            if (mail.status == 1) continue
            if (sb.isNotEmpty()) sb.append(",")
            sb.append(mail.id)
        }
        if (sb.isEmpty()) return

        viewModel.readMail(sb.toString(), isAll)
            .observe(viewLifecycleOwner, MarkReadObserver(mailHashMap))
    }

    protected fun updateSelectionView(mode: InBoxListAdapter.Mode) {
        when (mode) {
            InBoxListAdapter.Mode.SINGLE -> binding?.content?.setVisibility(View.GONE)
            InBoxListAdapter.Mode.MULTIPLE -> binding?.content?.setVisibility(View.VISIBLE)
        }
    }

    private val inBoxClickListener: InBoxListAdapter.OnInBoxClickListener =
        object : InBoxListAdapter.OnInBoxClickListener {
            override fun onInBoxClick(mail: Mail) {
                val intent = MailDetailActivity.Companion.createIntent(requireContext(), mail)
                if (mail.status == 0) {
                    decrementUnread()
                }
                mInBoxListAdapter.setRead(mail)
                startActivity(intent)
            }
        }

    private val moreClickListener: InBoxListAdapter.OnMoreInBoxClickListener =
        object : InBoxListAdapter.OnMoreInBoxClickListener {
            override fun onMoreInBoxClick(mail: Mail) {
                if (mail.select) {
                    selectedMails.add(mail)
                } else {
                    selectedMails.remove(mail)
                }

                if (selectedMails.size >= mailList.size) {
                    (binding?.emptyIcon?.setImageResource(selectAllIcon(true)))
                    mInBoxListAdapter.selectAll = true
                } else {
                    (binding?.emptyIcon?.setImageResource(selectAllIcon(false)))
                    mInBoxListAdapter.selectAll = false
                }
            }
        }

    private val selectAllListener: InBoxListAdapter.OnIsSelectAllChangeListener =
        object : InBoxListAdapter.OnIsSelectAllChangeListener {
            override fun onIsSelectAllChange(isSelectAll: Boolean) {
                selectedMails.clear()

                if (isSelectAll) {
                    selectedMails.addAll(mailList)
                }

                (binding?.emptyIcon?.setImageResource(selectAllIcon(isSelectAll)))
            }
        }

    // 下拉刷新时重新加载第一页
    private val refreshListener = OnRefreshListener { loadPage(1) }

    protected inner class PageObserver(private val page: Int) :
        Observer<Resource<FeedbackPageList?>> {
        override fun onChanged(value: Resource<FeedbackPageList?>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    val feedbackPageList = value.data
                    if (feedbackPageList != null) {
                        if (page == 1) {
                            mInBoxListAdapter.clear()
                            endlessRecyclerViewScrollListener.resetState()
                        }

                        val mails = ArrayList<Mail>()
                        if (feedbackPageList.dataList.isNotEmpty()) {
                            mailList = feedbackPageList.dataList

                            for (mail in mailList) {
                                val checkMail = selectedMails.find { it.id == mail.id }

                                if (checkMail != null) {
                                    mail.select = true
                                }
                                mails.add(mail)
                            }
                            mInBoxListAdapter.add(mails)
                        }
                    }
                }

                else -> {}
            }
            binding?.refreshLayout?.finishRefresh()
        }
    }

    protected inner class DeleteResultObserver(private var itemHashMap: HashMap<Int, Mail>?) :
        Observer<Resource<String?>> {
        override fun onChanged(value: Resource<String?>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    itemHashMap?.let { mailHashMap ->
                        for (mail in mailHashMap.values) {
                            if (mail.status == 0) {
                                decrementUnread()
                            }
                        }

                        mInBoxListAdapter.removeItem(mailHashMap)
                        ToastHelper.showToast(
                            requireContext(),
                            MessageTextFactory.create(getString(ResourceIds2.deleteMailSuccess))
                        )
                    }
                    modeLiveData.postValue(InBoxListAdapter.Mode.SINGLE)
                }

                else -> {}
            }
        }
    }

    protected inner class MarkReadObserver(private var itemHashMap: HashMap<Int, Mail>?) :
        Observer<Resource<String?>> {
        override fun onChanged(value: Resource<String?>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    itemHashMap?.let { mailHashMap ->
                        for (mail in mailHashMap.values) {
                            if (mail.status == 0) {
                                decrementUnread()
                                mInBoxListAdapter.setRead(mail)
                            }
                        }
                    }

                    modeLiveData.postValue(InBoxListAdapter.Mode.SINGLE)
                }

                else -> {}
            }
        }
    }
}
