package floatingvideo

import android.app.Application
import android.content.Context

/**
 * Keeps the state of the floating live-video window: the stream being shown (URL and event id),
 * whether the window is attached, suspended (docked at the screen edge) or opened from a sport
 * detail page, and whether the stream plays in a WebView. The player itself is not part of this
 * build; the window's state is what the callers read and change.
 */
object FloatingVideoManager {

    val instance: FloatingVideoManager
        get() = this

    private var application: Application? = null

    var currentUrl: String = ""
        private set
    var currentEventId: String = ""
        private set

    var isAttached: Boolean = false
        private set
    var isSuspended: Boolean = false
    var isSportDetail: Boolean = false
    var isPlaying: Boolean = false
        private set
    var useWebView: Boolean = false
        private set

    fun init(application: Application) {
        this.application = application
    }

    fun setCurrentUrl(url: String) {
        currentUrl = url
    }

    fun setCurrentEventId(eventId: String) {
        currentEventId = eventId
    }

    fun setUseWebView(useWebView: Boolean) {
        this.useWebView = useWebView
    }

    /** Shows the window for the current stream; nothing is shown without one. */
    fun showFloatingWindow(context: Context) {
        if (currentUrl.isEmpty()) return
        isAttached = true
        isPlaying = true
    }

    fun restorePlayerSize() {
        isSuspended = false
    }

    fun pausePlayback() {
        if (isAttached) isPlaying = false
    }

    fun resumePlayback() {
        if (isAttached) isPlaying = true
    }

    /** Closes the window and forgets the stream. */
    fun release() {
        isAttached = false
        isPlaying = false
        isSuspended = false
        isSportDetail = false
        currentUrl = ""
        currentEventId = ""
    }
}
