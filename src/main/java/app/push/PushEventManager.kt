package app.push

import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.Event

/**
 * What the match-push dialog shows: the pushed event, the market button that was tapped and the
 * sport view model of the platform on screen. The dialog registers itself while it is open, so a
 * new push refreshes it instead of stacking another one.
 */
object PushEventManager {

    var sportViewModel: SportPlatformViewModel? = null
        private set
    var event: Event? = null
        private set
    var marketType: String = ""
        private set

    private var refreshListener: (() -> Unit)? = null

    fun setSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

    fun setEvent(event: Event) {
        this.event = event
    }

    fun setMarketType(marketType: String) {
        this.marketType = marketType
    }

    /** Called by the dialog when it opens (with its refresh) and when it closes (with null). */
    fun setDialogRefreshListener(listener: (() -> Unit)?) {
        refreshListener = listener
    }

    fun isDialogShowing(): Boolean = refreshListener != null

    fun refreshDialog() {
        refreshListener?.invoke()
    }
}
