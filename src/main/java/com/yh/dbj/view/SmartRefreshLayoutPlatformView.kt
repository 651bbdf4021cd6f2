/*
 * Acts as a SmartRefreshLayout header that stays hidden until the user pulls, then shows a status
 * message and a Lottie loading animation. The layout drives it through RefreshHeader callbacks.
 * onStateChanged reveals it and updates the text as the pull moves from pulling to release to
 * refreshing. onFinish hides it and rewinds the animation. The other callbacks are empty, so drag
 * progress and colors do not change its look.
 */
package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LottieBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.res.DimenIds
import app.res.ResourceIds2
import app.res.StyleableAttrs
import app.common.ToastHelper.CommonUtils

@SuppressLint("RestrictedApi")
class SmartRefreshLayoutPlatformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {
    /**
     * Read from the headerHeight attribute in init, falling back to the defaultHeaderHeight
     * dimension.
     */
    private var headerHeight = 0f

    private var binding: LottieBinding

    init {
        binding = LottieBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, StyleableAttrs.SmartRefreshLayoutPlatformView, 0, 0).apply {
            headerHeight = getDimension(
                StyleableAttrs.SmartRefreshLayoutPlatformView_headerHeight,
                this@SmartRefreshLayoutPlatformView.resources.getDimension(DimenIds.defaultHeaderHeight)
            )
            // The styled attributes are read first and then recycled; they must not be used after
            // this call.
            recycle()
        }
        visibility = GONE
        val footerHeight = CommonUtils.dpToPx(context, 18.7f)
        // The divider fills the gap between the 18.7 dp footer and the header height and is never
        // negative. With a 50 px footer and a 40 px header it gets 10 px; with a 60 px header it
        // gets 0.
        val dividerHeight1 = footerHeight - headerHeight
        val dividerHeight2 = if (dividerHeight1 < 0) 0f else dividerHeight1
        binding.footerView.layoutParams.height = footerHeight.toInt()
        binding.divider.layoutParams.height = dividerHeight2.toInt()
        // The animation is loaded once from assets here and is started only when a refresh is
        // released.
        binding.animationView.setAnimation("world_cup_loading.json")
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // Returning to idle hides the header; states not listed here keep the current look.
            RefreshState.None -> visibility = GONE
            RefreshState.PullDownToRefresh -> {
                visibility = VISIBLE
                binding.messageText.visibility = VISIBLE
                binding.messageText.text = context.getString(ResourceIds2.pullDownToRefresh)
            }
            RefreshState.ReleaseToRefresh -> {
                binding.messageText.text = context.getString(ResourceIds2.releaseToRefresh)
            }
            RefreshState.RefreshReleased -> {
                binding.messageText.text = context.getString(ResourceIds2.refreshing)
                // Playback starts only here, so the animation stays still while the user is
                // dragging.
                binding.animationView.playAnimation()
            }
            else -> {}
        }
    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        finalDuration: Int,
        fraction: Int
    ) {}

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        visibility = GONE
        // Stopping and rewinding to progress 0 lets the next refresh play from the start;
        // returning 0 asks for no extra delay before the header closes.
        binding.animationView.cancelAnimation()
        binding.animationView.progress = 0f
        return 0
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extraHeight: Int) {}

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront
    }

    override fun getView(): View {
        // The refresh layout adds this view itself as the header.
        return this
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extraHeight: Int
    ) {}

    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {}

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
