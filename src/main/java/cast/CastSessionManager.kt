package cast

import android.view.View
import androidx.mediarouter.app.MediaRouteButton

/**
 * The live stream's casting: the route button of the player and the stream it would cast. No cast
 * device is reachable in this build (Google Cast is a stand-in), so the button stays hidden and
 * pause/resume only track the state.
 */
class CastSessionManager private constructor() {

    var mediaUrl: String? = null
        private set

    var isPaused: Boolean = false
        private set

    /** Ties [button] to the stream at [url]. */
    fun bindRouteButton(button: MediaRouteButton, url: String) {
        mediaUrl = url
        button.visibility = View.GONE
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    companion object {
        @Volatile
        private var instance: CastSessionManager? = null

        @JvmStatic
        fun getInstance(): CastSessionManager =
            instance ?: synchronized(this) { instance ?: CastSessionManager().also { instance = it } }
    }
}
