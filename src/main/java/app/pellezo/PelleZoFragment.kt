/*
 * Shows the home and away team news for one event, or a placeholder when there is no news or no
 * network. The event and platform are passed in through arguments by newInstance. Once the view
 * exists, the fragment wires the expand/collapse taps and shows the placeholder. It then observes
 * live detail from an activity-scoped view model and hands each team's intelligence to two child
 * summary fragments. A network listener, registered with the view, reloads on reconnect.
 */
package app.pellezo

import app.ui.BaseBindingFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.ProfileScrollBinding
import app.common.ImageLoader
import app.common.NetworkMonitor
import com.yh.dbj.R
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.hasNews
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.BNewsSummaryFragment
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel

class PelleZoFragment : BaseBindingFragment<ProfileScrollBinding>(
    { inflater, group -> ProfileScrollBinding.inflate(inflater, group, false) }
), NetworkMonitor.ConnectStateListener {

    companion object {
        /**
         * Both keys must match the ones read by the event and sportPlatform getters, otherwise
         * both yield null and nothing is ever requested.
         */
        fun newInstance(event: Event, sportPlatform: SportPlatform): PelleZoFragment {
            return PelleZoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_EVENT", event)
                    putSerializable("KEY_SPORT_PLATFORM", sportPlatform)
                }
            }
        }
    }

    // Re-read from arguments on every access; null when the argument is missing or has another
    // type.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as? Event
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as? SportPlatform

    // 新闻ViewModel
    private val newsViewModel: NewsViewModel by activityViewModels()

    // 主客队新闻展开/收起
    fun setupClickListeners() {
        // Each tap flips the divider and the content separately, so they stay in step only as long
        // as they start with the same visibility.
        binding?.apply {
            infoLayout.setOnClickListener {
                if (viewHomeTeamLine.isVisible) {
                    viewHomeTeamLine.isVisible = false
                } else {
                    viewHomeTeamLine.isVisible = true
                }
                if (clHomeTeamContent.isVisible) {
                    clHomeTeamContent.isVisible = false
                } else {
                    clHomeTeamContent.isVisible = true
                }
                // The arrow's state is taken from its current angle, so a tap during the 200 ms
                // animation sees a value between 0 and 180 and turns the arrow to 180.
                if (avatarIcon.rotation == 180f) {
                    avatarIcon.animate()
                        .rotation(0f)
                        .setDuration(200)
                        .start()
                } else {
                    avatarIcon.animate()
                        .rotation(180f)
                        .setDuration(200)
                        .start()
                }

            }
            tagsLayout.setOnClickListener {
                if (viewAwayTeamLine.isVisible) {
                    viewAwayTeamLine.isVisible = false
                } else {
                    viewAwayTeamLine.isVisible = true
                }
                if (clAwayTeamContent.isVisible) {
                    clAwayTeamContent.isVisible = false
                } else {
                    clAwayTeamContent.isVisible = true
                }
                if (bannerIcon.rotation == 180f) {
                    bannerIcon.animate()
                        .rotation(0f)
                        .setDuration(200)
                        .start()
                } else {
                    bannerIcon.animate()
                        .rotation(180f)
                        .setDuration(200)
                        .start()
                }

            }
        }
    }

    private fun bindTeams(data: BGameLiveDetail) {
        val binding = binding ?: return
        // Home logo and name go to ivHomeTeamLogo and bioView; away ones go to ivAwayTeamLogo and
        // nameView.
        ImageLoader.loadLogo(binding.ivHomeTeamLogo, data.homeTeamLogo)
        ImageLoader.loadLogo(binding.ivAwayTeamLogo, data.awayTeamLogo)
        binding.bioView.text = data.homeTeamName
        binding.nameView.text = data.awayTeamName
    }

    private fun observeLiveDetail() {
        // Without an event or platform the placeholder shown in onViewCreated stays on screen.
        val event = event ?: return
        val platform = sportPlatform ?: return
        // 先请求赛事实时详情
        newsViewModel.getGameLiveDetail(
            gameId = event.id,
            matchType = platform.namiSourceNumber
        ).observe(viewLifecycleOwner) { data ->
            // 没新闻显示empty
            val hasNews = data.hasNews()
            showContent(!hasNews)

            if (hasNews) {
                bindTeams(data)
                // Team names and logos are bound even when intelligences is null; only the child
                // summaries are skipped then.
                if (data.intelligences != null) {
                    // 获取主客队新闻 Fragment
                    val homeFragment = childFragmentManager
                        .findFragmentById(R.id.fragment_container_1) as BNewsSummaryFragment
                    // Both are non-null casts, so the two containers must already hold
                    // BNewsSummaryFragment instances when data arrives, or an exception is thrown.
                    val awayFragment = childFragmentManager
                        .findFragmentById(R.id.fragment_container_2) as BNewsSummaryFragment
                    val homeIntelligence = data.intelligences?.homeIntelligence
                    val awayIntelligence = data.intelligences?.awayIntelligence
                    // The same neutral list is passed to both the home and the away summary.
                    val neutralIntelligences = data.intelligences?.neutralIntelligence?.neutralIntelligences
                    // 主队有新闻
                    if (homeIntelligence != null) {
                        showContent(false)
                        homeFragment.updateTitles(homeIntelligence, neutralIntelligences)
                    }
                    // 客队有新闻
                    if (awayIntelligence != null) {
                        showContent(false)
                        awayFragment.updateTitles(awayIntelligence, neutralIntelligences)
                    }
                }
            }
        }
    }

    // true shows the placeholder and hides the scroll content, false does the reverse; first only
    // changes the online text. Example: showContent(true, true) online gives empty_quiz_image with
    // other_images_coming_soon, while offline it gives no_trivia_loop with disconnected whatever
    // first is.
    private fun showContent(show: Boolean, first: Boolean = false) {
        val binding = binding ?: return

        binding.emptyConstraintLayout.isVisible = show
        binding.slContent.isVisible = !show
        if (NetworkMonitor.isConnected()) {
            // 更新空内容提示
            binding.headerBinding.emptyIcon.setImageResource(R.drawable.empty_quiz_image)
            binding.headerBinding.emptyTextView.setText(
                if (first) R.string.other_images_coming_soon else R.string.no_questions_available
            )
        } else {
            // 更新空内容提示
            binding.headerBinding.emptyIcon.setImageResource(R.drawable.no_trivia_loop)
            binding.headerBinding.emptyTextView.setText(R.string.disconnected)
        }
    }

    override fun onDestroyView() {
        // 移除网络状态监听
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        // The coming-soon placeholder is shown before any detail is observed, so the screen has a
        // state until data comes.
        showContent(true, true)
        observeLiveDetail()
        NetworkMonitor.addListener(this)
    }

    override fun onConnectStateChanged(isConnected: Boolean) {
        if (isConnected) {
            // Calls getGameLiveDetail again and observes what it returns.
            observeLiveDetail()
        } else {
            // Loaded content is hidden; the icon and text follow NetworkMonitor.isConnected().
            showContent(true)
        }
    }
}
