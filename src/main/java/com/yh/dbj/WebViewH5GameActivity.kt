/*
 * Plays a game whose address comes from the backend. launch() packs the platform, game and play
 * ids, the name and the play mode into an Intent. onCreate sets up the toolbar and the WebView,
 * then loadGame reads those extras back and observes the view model's LiveData. A success hands
 * the result to showGame, which picks a WebViewClient and loads either HTML or a URL; an error
 * shows a toast and closes the screen. ProgressChromeClient reports load progress through
 * updateProgress. The binding must be inflated before setupWebView and loadGame run, since both
 * use it.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.WebPageBinding4
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.SignalrUtil
import app.common.ToastHelper
import app.common.ErrorMessage
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint
import com.yh.dbj.viewmodel.GamesViewModel

/**
 * Plays a third-party game inside the app: asks the backend for the game's address
 * (GamesViewModel.forwardGame, or forwardGameTrialPlay for a trial) and loads it in a WebView.
 * The address is a page URL or, for some providers, the page's HTML itself
 * ([ForwardGame.gameUrlType]). Links that leave the game open in an outside app.
 */
@AndroidEntryPoint
class WebViewH5GameActivity : Hilt_WebViewH5GameActivity() {

    /**
     * Travels in the Intent as a Serializable extra; Kotlin enums are Serializable, so loadGame
     * can cast the extra back.
     */
    enum class PlayMode {
        REAL,
        TRIAL,
    }

    /** Set by WebViewH5GameActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    /** Set by WebViewH5GameActivityFields. */
    var signalrUtil: SignalrUtil? = null

    private lateinit var binding: WebPageBinding4

    private val gamesViewModel: GamesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding4.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing name extra gives a null title.
        binding.toolBar.setTitle(intent.getStringExtra(KEY_GAME_NAME))
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        setupWebView()
        loadGame()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.visibility = View.INVISIBLE
        binding.webView.webChromeClient = ProgressChromeClient(this)
    }

    private fun loadGame() {
        val gameId = intent.getIntExtra(KEY_GAME_ID, 0)
        val platformId = intent.getIntExtra(KEY_PLATFORM_ID, 0)
        val gamePlayId = intent.getIntExtra(KEY_GAME_PLAY_ID, 0)
        // A missing or wrong-typed mode falls back to REAL, and missing ids read as 0, so the
        // backend still gets asked.
        val mode = intent.getSerializableExtra(KEY_PLAY_MODE) as? PlayMode ?: PlayMode.REAL
        val result = when (mode) {
            PlayMode.REAL -> gamesViewModel.forwardGame(platformId = platformId, gameId = gameId, playId = gamePlayId)
            PlayMode.TRIAL -> gamesViewModel.forwardGameTrialPlay(platformId = platformId, gameId = gameId, playId = gamePlayId)
        }
        // Tied to this activity's lifecycle; any other status, or SUCCESS with null data, changes
        // nothing and the screen keeps waiting.
        result.observe(this) { resource: Resource<ForwardGame> ->
            val forwardGame = resource.data
            if (resource.status == Resource.Status.SUCCESS && forwardGame != null) {
                showGame(forwardGame)
            } else if (resource.status == Resource.Status.ERROR) {
                // A null message is passed on as empty text.
                ToastHelper.showToast(this, ErrorMessage.fromText(resource.message ?: ""))
                finish()
            }
        }
    }

    private fun showGame(forwardGame: ForwardGame) {
        // With a null base URL the WebView treats the HTML as coming from about:blank.
        if (forwardGame.gameUrlType == ForwardGame.GAME_URL_TYPE_LOAD_FROM_HTML) {
            // The game's own page comes as HTML; links inside it go to an outside app.
            binding.webView.webViewClient = UrlOverrideClient(this)
            binding.webView.loadDataWithBaseURL(null, forwardGame.gameUrl, "text/html", "utf-8", null)
        } else {
            binding.webView.webViewClient = PageFinishedClient()
            binding.webView.loadUrl(forwardGame.gameUrl)
        }
    }

    /** Called by [ProgressChromeClient] as the game page loads. */
    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        // For example, 45 shows the bar at 45, and 100 hides it until the next report.
        binding.progressBar.visibility = if (progress >= 100) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Guards against onDestroy running without a binding; reading an uninitialized lateinit
        // would throw. Loading stops before destroy(), and both happen before super.onDestroy().
        if (::binding.isInitialized) {
            binding.webView.stopLoading()
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        // Some callers name the play mode through the companion.
        typealias PlayMode = WebViewH5GameActivity.PlayMode

        const val KEY_PLATFORM_ID = "KEY_PLATFORM_ID"
        const val KEY_GAME_ID = "KEY_GAME_ID"
        const val KEY_GAME_NAME = "KEY_GAME_NAME"
        const val KEY_GAME_PLAY_ID = "KEY_GAME_PLAY_ID"
        const val KEY_SHOW_TRANSFER_POINT = "KEY_SHOW_TRANSFER_POINT"
        const val KEY_PLAY_MODE = "KEY_PLAY_MODE"

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context?,
            platformId: Int,
            gameId: Int,
            gameName: String?,
            gamePlayId: Int,
            showTransferPoint: Boolean = false,
            mode: PlayMode = PlayMode.REAL
        ): Intent {
            val intent = Intent()
            // A null context throws here, not later.
            intent.setClass(context!!, WebViewH5GameActivity::class.java)
            intent.putExtra(KEY_PLATFORM_ID, platformId)
            intent.putExtra(KEY_GAME_ID, gameId)
            intent.putExtra(KEY_GAME_NAME, gameName)
            intent.putExtra(KEY_GAME_PLAY_ID, gamePlayId)
            intent.putExtra(KEY_SHOW_TRANSFER_POINT, showTransferPoint)
            // The enum is stored with the Serializable overload of putExtra, which matches the
            // getSerializableExtra read in loadGame.
            intent.putExtra(KEY_PLAY_MODE, mode)
            return intent
        }
    }
}
