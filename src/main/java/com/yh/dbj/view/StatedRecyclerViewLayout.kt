package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.res.StringIds

/**
 * A list that can stand in one of four states: its content, or in its place a loading spinner, an
 * empty-data notice or a network-error notice. The notice sits centred near the top; callers move
 * it down with setIconViewMarginTop.
 */
class StatedRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView: RecyclerView = RecyclerView(context)

    private val stateView = LinearLayout(context)
    private val progressBar = ProgressBar(context)
    private val iconView = ImageView(context)
    private val messageView = TextView(context)

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        stateView.orientation = LinearLayout.VERTICAL
        stateView.gravity = Gravity.CENTER_HORIZONTAL
        stateView.addView(progressBar)
        stateView.addView(iconView)
        stateView.addView(messageView)
        addView(
            stateView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        )
        showContent()
    }

    /**
     * Clicks on the list's top strip, where the anchor list draws its sticky title, go to
     * [listener]; the strip itself is transparent.
     */
    fun setAnchorTransparentTitleOnClickListener(listener: View.OnClickListener) {
        val strip = anchorTitleStrip ?: View(context).also {
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP))
            anchorTitleStrip = it
        }
        strip.setOnClickListener(listener)
    }

    private var anchorTitleStrip: View? = null

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
        // Data arriving in the adapter ends the loading state: callers such as the transaction
        // records show the spinner and only add the page that answers.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showContent()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showContent()
        })
    }

    fun showContent() {
        recyclerView.visibility = View.VISIBLE
        stateView.visibility = View.GONE
    }

    fun showLoading() {
        showState(loading = true, iconRes = 0, textRes = StringIds.loading)
    }

    fun showEmpty() {
        showState(loading = false, iconRes = DrawableIds.emptyData, textRes = StringIds.noData)
    }

    fun showError() {
        showState(loading = false, iconRes = DrawableIds.noNetwork, textRes = StringIds.noNetwork)
    }

    /** The distance from the top of the layout to the notice, in dp. */
    fun setIconViewMarginTop(marginTopDp: Float) {
        val params = stateView.layoutParams as LayoutParams
        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, marginTopDp, resources.displayMetrics
        ).toInt()
        stateView.layoutParams = params
    }

    private fun showState(loading: Boolean, iconRes: Int, textRes: Int) {
        recyclerView.visibility = View.GONE
        stateView.visibility = View.VISIBLE
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (iconRes != 0) {
            iconView.setImageResource(iconRes)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        messageView.setText(textRes)
    }
}
