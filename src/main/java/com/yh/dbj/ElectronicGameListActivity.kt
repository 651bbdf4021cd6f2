/*
 * Opens the game list: createIntent packs a game type, optional hot platform, platform and icon
 * domain into extras, onCreate reads them into nullable fields, and a first launch navigates the
 * nav host container to the list with them as arguments. Every touch also reaches the current
 * BaseFragment destination before normal dispatch.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.GamePlatformType
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.Navigation
import res.ActionIds
import app.res.LayoutIds2
import app.res.ResourceIds
import app.ui.ElectronicGameListArgs

/**
 * Hosts the game list container and loads it with [ElectronicGameListArgs] built from the intent extras.
 */
@AndroidEntryPoint
class ElectronicGameListActivity : Hilt_ElectronicGameListActivity() {

    /**
     * Each stays null unless its extra is in the intent; loadGameList checks that before
     * navigating.
     */
    private var gameType: Int? = null
    private var hotGamePlatformType: GamePlatformType? = null
    private var gamePlatformType: GamePlatformType? = null
    private var iconDomain: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds2.activityElectronicGameList)
        readIntentExtras()
        // On recreation the nav host restores its own back stack, so navigating again here would
        // push a second copy of the list.
        if (savedInstanceState == null) {
            loadGameList()
        }
    }

    /**
     * The fragment's result is ignored; the activity's own dispatch decides the return value, and
     * ev must be non-null.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Forward touch events to fragment first
        when (val currentFragment = getCurrentGameFragment()) {
            is BaseFragment<*> -> currentFragment.dispatchTouchEvent(ev!!)
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Null if the container or a primary navigation fragment is missing.
     */
    private fun getCurrentGameFragment(): Fragment? =
        supportFragmentManager
            .findFragmentById(ResourceIds.navHostContainer)
            ?.childFragmentManager
            ?.primaryNavigationFragment

    private fun readIntentExtras() {
        with(intent) {
            if (hasExtra(KEY_GAME_TYPE)) {
                // Since the key exists, the default 7 applies only if it holds no int.
                gameType = getIntExtra(KEY_GAME_TYPE, DEFAULT_GAME_TYPE)
            }
            if (hasExtra(KEY_HOT_GAME_PLATFORM_TYPE)) {
                // createIntent always stores this key, even when null, so the field may be set to
                // null here.
                hotGamePlatformType =
                    getParcelableExtra<GamePlatformType>(KEY_HOT_GAME_PLATFORM_TYPE)
            }
            if (hasExtra(KEY_GAME_PLATFORM_TYPE)) {
                gamePlatformType = getParcelableExtra<GamePlatformType>(KEY_GAME_PLATFORM_TYPE)
            }
            if (hasExtra(KEY_ICON_DOMAIN)) {
                iconDomain = getStringExtra(KEY_ICON_DOMAIN)
            }
        }
    }

    private fun loadGameList() {
        val navController = Navigation.findNavController(this, ResourceIds.navHostContainer)
        // Nothing is shown unless both are set; iconDomain must be set too or the assertion below
        // throws, while the hot platform may stay null.
        if (gameType != null && gamePlatformType != null) {
            navController.navigate(
                ActionIds.electronicGameList,
                ElectronicGameListArgs(
                    iconDomain = iconDomain!!,
                    hotGamePlatformType = hotGamePlatformType,
                    gamePlatformType = gamePlatformType!!,
                    gameType = gameType!!
                ).toBundle()
            )
        }
    }

    companion object {
        private const val KEY_GAME_TYPE = "key_game_type"
        private const val KEY_HOT_GAME_PLATFORM_TYPE = "key_hot_game_platform_type"
        private const val KEY_GAME_PLATFORM_TYPE = "key_game_platform_type"
        private const val KEY_ICON_DOMAIN = "key_icon_domain"

        private const val DEFAULT_GAME_TYPE = 7

        fun createIntent(
            context: Context?,
            domain: String,
            gameType: Int,
            hotGamePlatformType: GamePlatformType?,
            gamePlatformType: GamePlatformType
        ) = Intent().apply {
            setClass(context!!, ElectronicGameListActivity::class.java)
            putExtra(KEY_GAME_TYPE, gameType)
            putExtra(KEY_HOT_GAME_PLATFORM_TYPE, hotGamePlatformType)
            putExtra(KEY_GAME_PLATFORM_TYPE, gamePlatformType)
            putExtra(KEY_ICON_DOMAIN, domain)
        }
    }
}
