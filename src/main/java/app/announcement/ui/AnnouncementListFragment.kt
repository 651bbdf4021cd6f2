/*
 * Shows one page of announcements in a pull-to-refresh list. On view creation and on each pull,
 * loadPage asks the view model for page 1 with PAGE_SIZE rows, ends the refresh animation and puts
 * the returned rows in the adapter. Tapping a row starts the detail activity for it and then tells
 * the adapter about that announcement.
 */
package app.announcement.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding
import com.yh.dbj.AnnouncementDetailActivity
import com.yh.dbj.adapter.AnnouncementListAdapter
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.Announcement
import com.yh.dbj.viewmodel.AnnouncementViewModel

/** The message centre's announcements: the first page of the list; a row opens its detail. */
class AnnouncementListFragment : BaseFragment<RefreshListBinding>(
    { inflater, container -> RefreshListBinding.inflate(inflater, container, false) }
) {
    // The fragment's view models are built with the host activity's factory instead of one of the
    // fragment's own.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    // The view model is scoped to this fragment but created through the activity factory above.
    private val viewModel: AnnouncementViewModel by viewModels()

    private val adapter: AnnouncementListAdapter = AnnouncementListAdapter(object : AnnouncementListAdapter.OnAnnouncementClickListener {
        override fun onAnnouncementClick(announcement: Announcement) {
            startActivity(AnnouncementDetailActivity.createIntent(requireContext(), announcement))
            adapter.setRead(announcement)
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, the list, the refresh listener and the first load are all skipped.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadPage() }
        loadPage()
    }

    private fun loadPage() {
        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed.
        viewModel.getAnnouncementPageList(1, PAGE_SIZE).observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
            // A result with null data only ends the refresh, and the rows already shown stay.
            it.data?.let { page ->
                adapter.clear()
                adapter.add(page.dataList)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
