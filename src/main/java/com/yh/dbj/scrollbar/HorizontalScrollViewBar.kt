/*
 * Draws a fixed 27dp indicator that slides along a horizontal track to show scroll progress.
 * Construction inflates the layout, reads the declared layout_width and sizes the indicator;
 * setProgress then animates its translationX.
 */
package com.yh.dbj.scrollbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.dpToPx
import app.res.LayoutIds2
import app.res.ResourceIds

/**
 * 自訂水平滑動條
 */
class HorizontalScrollViewBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var indicatorView: View? = null
    private var translationX = 0f  // 紀錄當前滑動條 translationX 位置
    private var layoutWidth = 0

    private var width = 27f  // 滑動條寬度 固定為 27dp

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutIds2.mtv_scroll_vertical, this)
        indicatorView = rootView.findViewById<View>(ResourceIds.v_indicator)

        // 從 XML 屬性中讀取 layout_width
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.layout_width
            )
        )

        // Explicit widths come back in pixels; match_parent, wrap_content or a missing attribute
        // give a non-positive constant, so setProgress falls back to the measured width.
        this.layoutWidth = typedArray.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT)

        typedArray.recycle()

        // 初始時設定 v_indicator 的寬度為 27dp
        updateIndicatorWidth()
    }

    private fun updateIndicatorWidth() {
        // 將 DP 值轉換為 PX 值
        val widthDp = width
        val widthPx = dpToPx(context, widthDp)

        // 設定 v_indicator 的寬度
        val layoutParams = LinearLayout.LayoutParams(widthPx, ViewGroup.LayoutParams.MATCH_PARENT)
        indicatorView?.layoutParams = layoutParams
    }

    fun setProgress(progressPercent: Float) {
        // 計算 v_indicator 的目標 translationX
        val widthPx = dpToPx(context, width).toFloat()
        val trackWidth = if (layoutWidth > 0) layoutWidth else measuredWidth
        // progressPercent is a 0–1 fraction: a 300px track with a 54px indicator at 0.5 gives (300
        // − 54) × 0.5 = 123px.
        val targetX = (trackWidth - widthPx) * progressPercent
        // 啟動 ObjectAnimator 動畫
        val animator = ObjectAnimator.ofFloat(indicatorView, "translationX", translationX, targetX)
        animator.duration = 200  // 動畫時長
        animator.start()

        // 更新紀錄的 translationX 位置
        translationX = targetX
    }
}
