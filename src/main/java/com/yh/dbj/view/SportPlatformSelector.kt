package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.dpToPx
import app.res.BoolIds
import com.yh.dbj.constant.SportPlatform

/**
 * Row of the sport platforms that have a sport tab. A tap selects the platform and tells the
 * listener; collapse() leaves only the selected platform in view, expand() shows them all again.
 */
class SportPlatformSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The page the selector sits on: the match list or the match results. */
    enum class PageType { MatchList, MatchResult }

    interface OnPlatformSelectedListener {
        fun onPlatformSelected(sportPlatform: SportPlatform)
    }

    private val platformViews = LinkedHashMap<SportPlatform, TextView>()
    private var listener: OnPlatformSelectedListener? = null
    private var token: String? = null
    private var collapsed = false

    var selectedPlatform: SportPlatform? = null
        private set
    var pageType: PageType = PageType.MatchList
        private set

    init {
        orientation = HORIZONTAL
        SportPlatform.entries.filter { it.show }.forEach { platform ->
            val item = TextView(context).apply {
                text = platform.name
                gravity = Gravity.CENTER
                val padding = dpToPx(context, 8f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { selectPlatform(platform, true, pageType) }
            }
            platformViews[platform] = item
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setPlatformSelectedListener(listener: OnPlatformSelectedListener) {
        this.listener = listener
    }

    /** Keeps the sport login token; PANDA is shown as available only with one. */
    fun setToken(token: String?) {
        this.token = token
        platformViews[SportPlatform.PANDA]?.alpha = if (token.isNullOrEmpty()) 0.5f else 1f
    }

    /** Marks [platform] as selected; with [notify] the listener is told. */
    fun selectPlatform(platform: SportPlatform, notify: Boolean, pageType: PageType) {
        this.pageType = pageType
        selectedPlatform = platform
        platformViews.forEach { (p, view) ->
            val selected = p == platform
            view.isSelected = selected
            // The selected platform's name is bold in the selected colour, as the sport tabs'.
            view.setTextColor(ContextCompat.getColor(context, if (selected) BoolIds.COLOR_SELECTED else BoolIds.COLOR_NORMAL))
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        updateVisibility()
        if (notify) listener?.onPlatformSelected(platform)
    }

    fun collapse() {
        collapsed = true
        updateVisibility()
    }

    fun expand() {
        collapsed = false
        updateVisibility()
    }

    private fun updateVisibility() {
        platformViews.forEach { (p, view) ->
            view.visibility = if (!collapsed || p == selectedPlatform) View.VISIBLE else View.GONE
        }
    }
}
