package floatingvideo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.yh.dbj.R
import com.yh.dbj.bean.response.adapter.GoalPushItem
import java.lang.ref.WeakReference

/**
 * Shows goal pushes (from SignalrUtil's match events) over the current activity, one after the
 * other, with the switches the sport settings save: push on/off, shake, sound. Pushes that arrive
 * while paused or before init wait in the queue.
 */
object GoalPushDialog {

    val instance: GoalPushDialog
        get() = this

    private var activityRef: WeakReference<Activity>? = null
    private val pending = ArrayDeque<GoalPushItem>()
    private var popup: WeakReference<View>? = null

    var isPushGameEnabled: Boolean = true
        private set
    var isShakeEnabled: Boolean = true
        private set
    var isSoundEnabled: Boolean = true
        private set
    var isAnimationEnabled: Boolean = true
        private set
    var isPaused: Boolean = false
        private set

    /** The push on screen, if any. */
    var showing: GoalPushItem? = null
        private set(value) {
            field = value
            render()
        }

    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
        isPaused = false
        showNext()
    }

    fun isInitialized(): Boolean = activityRef?.get() != null

    fun release() {
        activityRef = null
        showing = null
        pending.clear()
    }

    fun setPushGameEnabled(enabled: Boolean) {
        isPushGameEnabled = enabled
        if (!enabled) {
            pending.clear()
            showing = null
        }
    }

    fun setShakeEnabled(enabled: Boolean) {
        isShakeEnabled = enabled
    }

    fun setSoundEnabled(enabled: Boolean) {
        isSoundEnabled = enabled
    }

    fun setAnimationEnabled(enabled: Boolean) {
        isAnimationEnabled = enabled
    }

    /** Holds the pushes back (e.g. during a full-screen live stream or after logout). */
    fun pauseItems() {
        isPaused = true
        showing = null
    }

    fun showGoalPush(item: GoalPushItem) {
        if (!isPushGameEnabled) return
        pending.addLast(item)
        showNext()
    }

    private fun showNext() {
        if (isPaused || !isInitialized() || showing != null) return
        showing = pending.removeFirstOrNull()
    }

    /** Lays the push on screen (goal_push over the activity's content, a tap closes it), or takes it away. */
    private fun render() {
        val activity = activityRef?.get()
        val item = showing
        val shown = popup
        popup = null
        val show = Runnable {
            shown?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
            val root = activity?.findViewById<ViewGroup>(android.R.id.content)
            if (item == null || activity == null || root == null) return@Runnable
            val view = LayoutInflater.from(activity).inflate(R.layout.goal_push, root, false)
            ViewCompat.requireViewById<TextView>(view, R.id.goalPushTitle).text =
                activity.getString(R.string.goalPushTitle, item.time, item.goalPlayerName)
            ViewCompat.requireViewById<TextView>(view, R.id.goalPushScore).text = activity.getString(
                R.string.goalPushScore, item.homeTeam, item.homeTeamPoints, item.awayTeamPoints, item.awayTeam)
            view.setOnClickListener { if (showing === item) dismiss() }
            root.addView(view)
            popup = WeakReference(view)
        }
        if (activity != null) activity.runOnUiThread(show) else show.run()
    }

    /** The push on screen was closed; the next one follows. */
    fun dismiss() {
        showing = null
        showNext()
    }
}
