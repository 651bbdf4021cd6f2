package com.yh.dbj

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.PlayerBinding
import app.common.ChatRoomHubManager
import app.common.SharedPreferencesManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail.Live
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen playback of an event's live stream, opened from LiveStreamFragment with the stream
 * routes (KEY_URL_LIST), the route playing (KEY_INDEX_LIVE_ROUTE) and the bullet-screen setting
 * (CHAT_ROOM_SETTING). Leaving it hands the route and the setting back with [RESULT_BACK], so the
 * small player goes on with them; closing the stream answers [RESULT_CLOSE_LIVE].
 */
@AndroidEntryPoint
class FullScreenLiveActivity : Hilt_FullScreenLiveActivity() {

    /** Set by FullScreenLiveActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    /** Set by FullScreenLiveActivityFields. */
    var chatRoomHubManager: ChatRoomHubManager? = null

    private lateinit var binding: PlayerBinding
    private var player: SimpleExoPlayer? = null
    private var urlList: ArrayList<Live> = arrayListOf()
    private var routeIndex = 0
    private var chatRoomSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        binding = PlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        urlList = intent.getParcelableArrayListExtra<Live>(KEY_URL_LIST) ?: arrayListOf()
        routeIndex = intent.getIntExtra(KEY_INDEX_LIVE_ROUTE, 0)
        chatRoomSetting = intent.getBooleanExtra(KEY_CHAT_ROOM_SETTING, false)

        binding.firstImage.setOnClickListener { leave(RESULT_BACK) }
        binding.secondImage.setOnClickListener { leave(RESULT_CLOSE_LIVE) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave(RESULT_BACK)
            }
        })

        player = SimpleExoPlayer.Builder(this).build().also { player ->
            binding.playerView.setPlayer(player)
            binding.playerView.setUseController(false)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player.playWhenReady = true
        }
        urlList.getOrNull(routeIndex)?.let { play(it.url) }
    }

    private fun play(url: String) {
        player?.apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            prepare()
        }
    }

    private fun leave(resultCode: Int) {
        setResult(
            resultCode,
            Intent()
                .putExtra(KEY_INDEX_LIVE_ROUTE, routeIndex)
                .putExtra(KEY_CHAT_ROOM_SETTING, chatRoomSetting)
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val KEY_URL_LIST = "KEY_URL_LIST"
        const val KEY_INDEX_LIVE_ROUTE = "KEY_INDEX_LIVE_ROUTE"
        const val KEY_CHAT_ROOM_SETTING = "CHAT_ROOM_SETTING"

        /** Back to the small player, with the route and the bullet-screen setting. */
        const val RESULT_BACK = 11

        /** The stream was closed here; the small player closes it too. */
        const val RESULT_CLOSE_LIVE = 22
    }
}
