package app.football.intel

import app.ui.BaseBindingFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.ScrollDetailBinding
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.ResourceIds2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.hasNews
import com.yh.dbj.fragment.eventinfo.moredata.football.news.NewsSummaryFragment
import com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel

/**
 * Shows per-team intelligence for one event. On view creation it shows the empty placeholder, then
 * fills the team headers and two child summary fragments from the activity-scoped view model.
 * Connectivity changes either re-run that observation or bring the placeholder back.
 */
class GameIntelFragment : BaseBindingFragment<ScrollDetailBinding>({ inflater, container -> ScrollDetailBinding.inflate(inflater, container, false) }),
    NetworkMonitor.ConnectStateListener {

    // Read from the arguments on every access instead of being cached; a missing or wrongly typed
    // value gives null, and then observeLiveDetail makes no request.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as? Event
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as? SportPlatform

    companion object {
        /**
         * The event and platform go in the arguments Bundle, so they are still there after the
         * fragment is recreated by the system.
         */
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): GameIntelFragment {
            return GameIntelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_EVENT", event)
                    putSerializable("KEY_SPORT_PLATFORM", sportPlatform)
                }
            }
        }
    }

    // Scoped to the activity, so this NewsViewModel instance is shared with the activity's other
    // fragments and outlives this fragment's view.
    val viewModel by activityViewModels<NewsViewModel>()

    private fun observeLiveDetail() {
        // Needs both event and platform; if either is null nothing is observed and the placeholder
        // from onViewCreated stays. The observer is bound to viewLifecycleOwner, so it stops
        // delivering at onDestroyView.
        event?.let { event ->
            sportPlatform?.let { sportPlatform ->
                viewModel.getGameLiveDetail(event.id, sportPlatform.namiSourceNumber).observe(viewLifecycleOwner) { detail ->
                    val hasDetail = detail.hasNews()
                    // Each emission decides between content and placeholder; isResponseNull is
                    // false, so when online an empty result shows the no-data hint rather than the
                    // initial hint.
                    bindEmptyState(isEmpty = !hasDetail, isResponseNull = false)

                    if (!hasDetail) {
                        // Team headers and child summaries are left as they were when the detail
                        // has no news.
                        return@observe
                    }

                    bindTeams(detail)

                    detail.intelligences?.let { intelligences: GameLiveDetail.Intelligences ->
                        val homeIntelFragment = childFragmentManager.findFragmentById(ResourceIds.homeNewsSummaryFragment) as NewsSummaryFragment
                        val awayIntelFragment = childFragmentManager.findFragmentById(ResourceIds.awayNewsSummaryFragment) as NewsSummaryFragment

                        val homeTeam = intelligences.homeIntelligence
                        val awayTeam = intelligences.awayIntelligence
                        // The same neutral list goes to both the home and the away summary, next
                        // to that side's own items.
                        val neutral = intelligences.neutralIntelligence?.neutralIntelligences

                        homeTeam?.let {
                            // Each side is bound on its own, so a missing side leaves its child
                            // fragment unchanged.
                            bindEmptyState(isEmpty = false, isResponseNull = false)
                            homeIntelFragment.updateIntelligenceTitles(it, neutral)
                        }

                        awayTeam?.let {
                            bindEmptyState(isEmpty = false, isResponseNull = false)
                            awayIntelFragment.updateIntelligenceTitles(it, neutral)
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Returns early once the view binding is gone.
        val binding = binding ?: return
        // 主队折叠按钮
        binding.rightLayout.setOnClickListener { v ->
            toggleHomeTeam(binding, v)
        }
        // 客队折叠按钮
        binding.footerLayout.setOnClickListener { v ->
            toggleAwayTeam(binding, v)
        }
    }

    private fun toggleHomeTeam(binding: ScrollDetailBinding, v: View) {
        // The divider line and the content block are each flipped from their own current
        // visibility.
        val nextVisibility = !binding.viewHomeTeamLine.isVisible
        binding.viewHomeTeamLine.visibility = if (nextVisibility) View.VISIBLE else View.GONE
        binding.clHomeTeamContent.isVisible = !binding.clHomeTeamContent.isVisible
        // Each tap animates the arrow to the other end, 0 or 180 degrees, over 200 ms.
        if (binding.thirdIcon.rotation == 180f) {
            binding.thirdIcon.animate().rotation(0f).setDuration(200).start()
        } else {
            binding.thirdIcon.animate().rotation(180f).setDuration(200).start()
        }
    }

    // Mirrors toggleHomeTeam for the away side, using firstIcon as its arrow.
    private fun toggleAwayTeam(binding: ScrollDetailBinding, v: View) {
        val nextVisibility = !binding.viewAwayTeamLine.isVisible
        binding.viewAwayTeamLine.visibility = if (nextVisibility) View.VISIBLE else View.GONE
        binding.clAwayTeamContent.isVisible = !binding.clAwayTeamContent.isVisible
        if (binding.firstIcon.rotation == 180f) {
            binding.firstIcon.animate().rotation(0f).setDuration(200).start()
        } else {
            binding.firstIcon.animate().rotation(180f).setDuration(200).start()
        }
    }

    // isEmpty swaps the placeholder and the scroll content, and the placeholder text is set even
    // while hidden. When offline, the no-network icon and hint win whatever isResponseNull says.
    // Example: isEmpty true, isResponseNull true and online gives emptyDataIcon with
    // initialEmptyHint.
    private fun bindEmptyState(isEmpty: Boolean, isResponseNull: Boolean) {
        binding?.let { binding ->
            binding.emptyConstraintLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.slContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (NetworkMonitor.isConnected()) {
                binding.includedItem.icon.setImageResource(DrawableIds.emptyDataIcon)
                binding.includedItem.title.setText(if (isResponseNull) ResourceIds2.initialEmptyHint else ResourceIds2.noDataHint)
            } else {
                binding.includedItem.icon.setImageResource(DrawableIds.noNetworkIcon)
                binding.includedItem.title.setText(ResourceIds2.noNetworkHint)
            }
        }
    }

    // Does nothing once the view is destroyed. The home name goes into subtitleText and the away
    // name into titleText.
    fun bindTeams(detail: GameLiveDetail) {
        val binding = binding ?: return
        val loader = ImageLoader
        loader.loadLogo(binding.ivHomeTeamLogo, detail.homeTeamLogo)
        loader.loadLogo(binding.ivAwayTeamLogo, detail.awayTeamLogo)
        binding.subtitleText.text = detail.homeTeamName
        binding.titleText.text = detail.awayTeamName
    }

    override fun onDestroyView() {
        // Unregistered before super, so connectivity callbacks stop before the view goes away.
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        // The placeholder and initial hint show until the first emission arrives.
        bindEmptyState(isEmpty = true, isResponseNull = true)

        observeLiveDetail()
        // Registered after the first observation; a later reconnect calls observeLiveDetail again.
        NetworkMonitor.addListener(this)
    }

    override fun onConnectStateChanged(isConnected: Boolean) {
        if (isConnected) {
            observeLiveDetail()
        } else {
            // Going offline shows the placeholder with the no-network icon and hint.
            bindEmptyState(isEmpty = true, isResponseNull = false)
        }
    }
}
