/*
 * A LinearLayout tab indicator that shows a title plus either a numeric count or a Lottie
 * animation, inflated from one layout whose child views are looked up by id. Styled attributes
 * read in init set the title, the initial selected state, the animation mode and a resting
 * translationZ, applied in that order. setIsLottie decides which of the count and the animation is
 * visible, and while animation mode is on setCount does nothing. setIsSelected raises the
 * container and swaps the text colors of both title and count.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import app.common.ToastHelper
import app.res.BoolIds
import app.res.LayoutIds2
import app.res.ResourceIds
import app.res.StyleableAttrs

class IndicatorSelectorWithCount constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var matchGroup: MatchGroup = MatchGroup.TODAY_AND_LIVE

    /**
     * inflate with attachToRoot true returns the root, which is this view, so selection and
     * translationZ in setIsSelected apply to the whole indicator.
     */
    var container: View? = null
    var titleView: TextView? = null
    var countView: TextView? = null
    var lottieView: LottieAnimationView? = null

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with setCount(Int)
     * below. Assigning count directly skips the clamping and text update that setCount performs.
     */
    @set:JvmName("assignCount")
    var count = 0
    private var isLottie  = false
    /**
     * Resting elevation in pixels, restored on deselection. It is 0 unless the attribute sets it.
     */
    private var translationZDefault = 0

    init {
        container = LayoutInflater.from(context).inflate(LayoutIds2.E1, this, true)

        titleView  = this.findViewById<TextView?>(ResourceIds.Jv)
        countView = this.findViewById<TextView?>(ResourceIds.Z6)
        lottieView = this.findViewById<LottieAnimationView?>(ResourceIds.Dj)
        // Without attrs nothing below runs: the title stays as inflated, isLottie stays false and
        // both child visibilities keep their layout values.
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.r0, 0, 0)
            val titleResId = a.getResourceId(StyleableAttrs.u0, -1)
            val isSelected = a.getBoolean(StyleableAttrs.t0, false)
            isLottie = a.getBoolean(StyleableAttrs.s0, false)
            translationZDefault = a.getDimensionPixelSize(StyleableAttrs.v0, 0)

            // setIsLottie runs last, so the visibility of the count and the animation follows the
            // attribute.
            setTitle(titleResId)
            setIsSelected(isSelected)
            setIsLottie(isLottie)
        }
    }

    fun setCount(newCount: Int) {
        // In animation mode the call is dropped entirely, so count keeps its previous value.
        if (isLottie) {
            return
        }
        // Overrides the visibility set by setIsLottie. The count is visible only when
        // the app locale is ZH, and otherwise stays GONE.
        countView?.visibility = if (AppBootstrap.locale === SupportedLocale.ZH) VISIBLE else HIDDEN_VISIBILITY
        var newCount = newCount
        // Negative counts are clamped: setCount(-3) shows 0 and stores 0.
        if (newCount < 0) {
            newCount = 0
        }
        countView?.text = newCount.toString()
        this.count = newCount
    }

    fun setIsLottie(isLottie: Boolean) {
        this.isLottie = isLottie
        // Count and animation exclude each other: one is VISIBLE and the other GONE.
        countView?.visibility = if (!isLottie) VISIBLE else HIDDEN_VISIBILITY
        this.lottieView?.visibility = if (isLottie) VISIBLE else HIDDEN_VISIBILITY

        if (isLottie) {
            // Playback starts each time animation mode is switched on.
            this.lottieView?.playAnimation()
        }
    }

    fun setIsSelected(isSelected: Boolean) {
        this.container?.setSelected(isSelected)

        if (isSelected) {
            // Int.MAX_VALUE as a float places the selected indicator above any sibling with a
            // lower translationZ, so it draws on top.
            this.container?.translationZ = Int.MAX_VALUE.toFloat()
            titleView?.setTextColor(ContextCompat.getColor(context, BoolIds.f))
            countView?.setTextColor(ContextCompat.getColor(context, BoolIds.f))
        } else {
            this.container?.translationZ = translationZDefault.toFloat()
            titleView?.setTextColor(ContextCompat.getColor(context, BoolIds.W))
            countView?.setTextColor(ContextCompat.getColor(context, BoolIds.W))
        }
    }

    fun setTitle(titleRes: Int) {
        // Ids that fail the string resource check leave the current title unchanged.
        if(!ToastHelper.isStringResource(context, titleRes)) return

        val title = this.resources.getString(titleRes)
        this.setTitle(title)
    }

    fun setTitle(title: String) {
        this.titleView?.text = title
    }

    companion object {
        private const val HIDDEN_VISIBILITY = GONE
    }
}
