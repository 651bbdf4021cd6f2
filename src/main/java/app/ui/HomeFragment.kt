/*
 * Builds the home screen from a vertical list of content sections, a horizontal strip of hot games
 * with left and right arrow buttons, a header logo, a profile bar and a chat button. onViewCreated
 * registers the LiveData observers before setupViews creates the adapters. Those observers only
 * receive values once the view lifecycle is started, so by then hotGameAdapter exists. Scrolling
 * the strip, new menu data and the arrow clicks all go through horizontalLayoutManager, whose
 * visible positions decide which arrows are enabled and where each page jump lands.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import account.select.RebateDialog
import app.common.ActivityUtils
import app.common.GridSnapHelper
import app.common.SpacingItemDecoration
import app.common.ToastHelper
import app.res.DrawableIds
import app.res.MiscIds
import app.res.ResourceIds2
import app.sport.SportPlatformMapper
import com.bumptech.glide.Glide
import com.yh.dbj.AppBootstrap
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.FHomeHotGameListAdapter
import com.yh.dbj.adapter.HomeParentListAdapter
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.fragment.HiltBaseFragment

class HomeFragment : HiltBaseFragment() {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Stays null until setupViews runs, so every use of it is null-safe.
     */
    private var hotGameAdapter: FHomeHotGameListAdapter? = null

    /**
     * Lazy because requireContext only works once the fragment is attached. Each RecyclerView gets
     * its own layout manager instance.
     */
    private val verticalLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val parentAdapter: HomeParentListAdapter by lazy {
        HomeParentListAdapter(getGameSelectionListener())
    }

    private val horizontalLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * Registered in onViewCreated through setHomeFragmentListener, and runs the three actions
     * offered by the home screen.
     */
    private val actionListener = object : HomeFragmentListener {
        // Passes the host activity to ActivityUtils.handleUserAction when one is attached, then
        // posts a SelectPage for index 2 to the shared view model. The bundle carries the current
        // sport platform and the ANCHOR match group.
        override fun onPrimaryAction() {
            activity?.let { ActivityUtils.handleUserAction(it) }
            globalViewModel.selectPageLiveData.postValue(SelectPage(2, Bundle().apply {
                putSerializable("KEY_PLATFORM", SportPlatformMapper.getPlatform())
                putSerializable("KEY_MATCH_GROUP", MatchGroup.ANCHOR)
            }))
        }

        override fun onSecondaryAction() {
            RebateDialog().show(childFragmentManager, "")
        }

        // The invite page opens with a null url and PageType.INVITE_FRIEND.
        override fun onTertiaryAction() {
            startActivity(WebViewH5Activity.newIntent(
                requireContext(),
                url = null,
                title = getString(ResourceIds2.invite_friend_title),
                isLocked = true,
                pageType = WebViewH5Activity.PageType.INVITE_FRIEND,
                isShowRedDot = true
            ))
        }
    }

    /**
     * Observers are registered before the views are wired up. setHomeFragmentListener comes last,
     * so the listener is set only after setup finishes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupViews()
        setHomeFragmentListener(actionListener)
    }

    private fun setupViews() {
        binding?.let { binding ->
            binding.imageView.layoutParams?.apply {
                // Reads the logo height from an integer resource as dp and converts it to pixels
                // before applying it.
                height = ToastHelper.dpToPx(
                    requireContext(),
                    resources.getInteger(MiscIds.home_logo_height).toFloat()
                ).toInt()
            }.also(binding.imageView::setLayoutParams)

            // Setup main content views
            binding.profileBar.updateUserInfo(null, null)
            binding.profileBar.setOnButtonClickListener(getProfileBarListener())
            binding.refreshLayout.setOnRefreshListener(getRefreshListener())
            binding.recyclerView.adapter = parentAdapter
            binding.recyclerView.layoutManager = verticalLayoutManager
            // Adds vertical spacing of 4dp to the section list.
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    ToastHelper.dpToPx(requireContext(), 4f).toInt(),
                    0,
                    0
                )
            )

            // Setup horizontal recycler view
            hotGameAdapter = FHomeHotGameListAdapter(
                gameType = 12,
                onGameClickListener = getGameSelectionListener()
            )
            binding.secondRecyclerView.adapter = hotGameAdapter
            binding.secondRecyclerView.layoutManager = horizontalLayoutManager
            // The strip's decoration is given a negative spacing of -2.5dp.
            binding.secondRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.HORIZONTAL,
                    0,
                    0,
                    0,
                    ToastHelper.dpToPx(requireContext(), -2.5f).toInt()
                )
            )

            // Every scroll of the strip refreshes the arrow states.
            binding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateArrowVisibility()
                }
            })

            // Setup snap helper and arrow click listeners
            GridSnapHelper().attachToRecyclerView(binding.secondRecyclerView)
            // Arrows page the strip five items at a time.
            binding.secondImageView.setOnClickListener { scrollToPreviousPage() }
            binding.thirdImageView.setOnClickListener { scrollToNextPage() }
            binding.profileBar.setInviteFriendButtonVisible(false)

            // Setup click listeners
            binding.chatButton.setOnClickListener(clickListener)

            // Hide the live stream button in the profile bar
            this.binding?.profileBar?.setStreamButtonVisible(false)
        }
    }

    /**
     * A property initialiser, so it already exists when setupViews attaches it to chatButton.
     */
    private val clickListener = View.OnClickListener { onMessageClick(it) }

    private fun observeViewModel() {
        homeViewModel.sportLiveStreamButton.observe(viewLifecycleOwner) {
            setSportLiveStreamResponse(it)
        }

        homeViewModel.contentsByDomain.observe(viewLifecycleOwner) { (domain, platformInfo) ->
            parentAdapter.submitListWithDomain(domain, platformInfo)
        }

        // Arrow states are recomputed after each new list, because the item count decides whether
        // the right arrow stays enabled.
        homeViewModel.menuLiveData.observe(viewLifecycleOwner) {
            hotGameAdapter?.submitList(it)
            updateArrowVisibility()
        }
        // Load front page Logo
        binding?.imageView?.run {
            AppBootstrap.initializeUrlLiveData.observe(viewLifecycleOwner) {
                Glide.with(this).load(it.frontPageLogo).into(this)
            }
        }
    }

    /**
     * Resets both arrows to disabled and then enables each one only where there is room to move.
     * Left is enabled when the first visible position is above 0. Right is enabled when some item
     * is completely visible and it is not the last one. For example, with 20 items and the last
     * completely visible item at 4, right is enabled; at 19 it stays disabled. An empty strip
     * reports -1, so right stays disabled.
     */
    private fun updateArrowVisibility() {
        binding ?: return

        binding?.secondImageView?.isEnabled = false
        binding?.thirdImageView?.isEnabled = false
        binding?.secondImageView?.setImageResource(DrawableIds.ic_arrow_left_disabled)
        binding?.thirdImageView?.setImageResource(DrawableIds.ic_arrow_right_disabled)

        if (horizontalLayoutManager.findFirstVisibleItemPosition() > 0) {
            binding?.secondImageView?.setImageResource(DrawableIds.ic_arrow_left)
            binding?.secondImageView?.isEnabled = true
        }
        if (horizontalLayoutManager.findLastCompletelyVisibleItemPosition() != -1) {
            if (horizontalLayoutManager.findLastCompletelyVisibleItemPosition() != (hotGameAdapter?.itemCount
                    ?: 0) - 1
            ) {
                binding?.thirdImageView?.setImageResource(DrawableIds.ic_arrow_right)
                binding?.thirdImageView?.isEnabled = true
            }
        }
    }

    private fun scrollToPreviousPage() {
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // Jumps back five items, clamped at 0. For example, first visible 7 targets 2, and first
        // visible 3 targets 0.
        val targetPosition = horizontalLayoutManager.findFirstVisibleItemPosition() - 5
        scroller.targetPosition = if (targetPosition < 0) 0 else targetPosition
        horizontalLayoutManager.startSmoothScroll(scroller)
    }

    private fun scrollToNextPage() {
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        }
        // Jumps forward five items from the last visible one, clamped to the final index. For
        // example, last visible 4 with 8 items targets 7 instead of 9.
        var targetPosition = horizontalLayoutManager.findLastVisibleItemPosition() + 5
        if (targetPosition > (hotGameAdapter?.itemCount ?: 0) - 1) {
            targetPosition = (hotGameAdapter?.itemCount ?: 0) - 1
        }
        scroller.targetPosition = targetPosition
        horizontalLayoutManager.startSmoothScroll(scroller)
    }

    /**
     * Opens the message center only when a token is stored. Otherwise it shows the login dialog
     * and stops.
     */
    private fun onMessageClick(view: View) {
        if (view == this.binding?.chatButton) {
            activity?.let { ActivityUtils.handleUserAction(it) }
            if (sharedPreferencesManager.getString("key_token", null) == null) {
                showLoginDialog()
                return
            }
           startActivity(MessageCenterActivity.newIntent(requireContext()))
        }
    }
}
