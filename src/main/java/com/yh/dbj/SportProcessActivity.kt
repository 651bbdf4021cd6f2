package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.announcement.ui.BulletinAnnouncementFragment
import app.belvinor.matchresult.MatchResultFragment
import app.common.SharedPreferencesManager
import app.common.SignalrUtil
import app.ui.PlaceBetComboFragment
import app.ui.SportChampionFragment
import app.ui.SportSettingFragment
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the sport pages opened from the sport tab: settings, the parlay slip, the league
 * filter, match results, a champion (outright) event, an event's detail or anchor room, and the
 * platforms' bulletins (the tab's notice line). It is started with the [PageType] to show and the
 * sport platform the page works on, which its fragment reads under [KEY_SPORT_PLATFORM_TYPE].
 */
@AndroidEntryPoint
class SportProcessActivity : Hilt_SportProcessActivity() {

    /**
     * [value] is also put in page arguments under "key_page_type", so that a page shared by
     * several callers (the league filter) knows who opened it.
     */
    enum class PageType(val value: Int) {
        SPORT_HOMEPAGE(0),
        SPORT_SETTING(1),
        SPORT_BET_COMBO(2),
        LEAGUE_FILTER(3),
        MATCH_RESULT(4),
        CHAMPION_DETAIL(5),
        EVENT_INFO(6),
        BULLETIN(7);

        val type: Int get() = value
    }

    /** Set by SportProcessActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    /** Set by SportProcessActivityFields. */
    var signalrUtil: SignalrUtil? = null

    var pageType: PageType? = null
        private set

    var sportPlatform: SportPlatform? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = intent.getSerializableExtra(KEY_PAGE_TYPE) as? PageType
        sportPlatform = intent.getSerializableExtra(KEY_SPORT_PLATFORM_TYPE) as? SportPlatform
        showProcessPage(savedInstanceState) { pageType?.let { fragmentOf(it, intent.extras ?: Bundle()) } }
    }

    /**
     * The screen of each page. The league filter's screen (sport.league.ui.LeagueFilterFragment)
     * is written apart and made by name; the homepage is the sport tab itself and is never opened
     * here.
     */
    private fun fragmentOf(pageType: PageType, extras: Bundle): Fragment? {
        val platform = sportPlatform ?: SportPlatform.FB
        return when (pageType) {
            PageType.SPORT_SETTING -> SportSettingFragment.newInstance(platform)
            PageType.SPORT_BET_COMBO -> PlaceBetComboFragment.newInstance(platform)
            PageType.MATCH_RESULT -> MatchResultFragment.newInstance(extras)
            PageType.CHAMPION_DETAIL -> SportChampionFragment.newInstance(extras)
            PageType.EVENT_INFO -> SportEventInfoFragment()
            PageType.BULLETIN -> BulletinAnnouncementFragment.newInstance()
            PageType.LEAGUE_FILTER -> fragmentNamed(LEAGUE_FILTER_FRAGMENT)
            PageType.SPORT_HOMEPAGE -> null
        }
    }

    companion object {
        const val KEY_PAGE_TYPE = "KEY_SPORT_PROCESS_PAGE_TYPE"
        const val KEY_SPORT_PLATFORM_TYPE = "SPORT_PLATFORM_TYPE"
        const val KEY_CURRENT_SPORT_PLATFORM = "KEY_CURRENT_SPORT_PLATFORM"
        private const val LEAGUE_FILTER_FRAGMENT = "sport.league.ui.LeagueFilterFragment"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context?,
            pageType: PageType,
            bundle: Bundle? = null,
            sportPlatform: SportPlatform? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(context!!, SportProcessActivity::class.java)
            if (bundle != null) intent.putExtras(bundle)
            intent.putExtra(KEY_PAGE_TYPE, pageType)
            // The platform a caller put in the bundle wins over the one given apart.
            if (bundle?.containsKey(KEY_SPORT_PLATFORM_TYPE) != true && sportPlatform != null) {
                intent.putExtra(KEY_SPORT_PLATFORM_TYPE, sportPlatform)
            }
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context?,
            pageType: PageType,
            bundle: Bundle? = null,
            sportPlatform: SportPlatform? = null
        ): Intent = createIntent(context, pageType, bundle, sportPlatform)

        /**
         * An anchor's live room: the event page on the anchor's platform; the platform the sport
         * tab is on goes along under [KEY_CURRENT_SPORT_PLATFORM].
         */
        @JvmStatic
        fun createAnchorIntent(
            context: Context?,
            bundle: Bundle?,
            anchorSportPlatform: SportPlatform?,
            sportPlatform: SportPlatform?
        ): Intent = createIntent(context, PageType.EVENT_INFO, bundle, anchorSportPlatform).apply {
            if (sportPlatform != null) putExtra(KEY_CURRENT_SPORT_PLATFORM, sportPlatform)
        }
    }
}
