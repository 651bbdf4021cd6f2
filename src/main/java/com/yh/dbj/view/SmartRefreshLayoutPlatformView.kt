package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LottieBinding
import g8.d_2
import g8.e_2
import g8.f_2
import h8.b_2
import h8.c_2
import app.res.DimenIds
import app.res.ResourceIds2
import app.res.StyleableAttrs
import app.common.CommonUtils

@SuppressLint("RestrictedApi")
class SmartRefreshLayoutPlatformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), d_2 {
    private var headerHeight = 0f

    private var binding: LottieBinding

    init {
        binding = LottieBinding.inflate(LayoutInflater.from(context), this, true)
        // Reads the header height from the layout attribute, falling back to the default
        // dimension. The TypedArray is recycled once it has been read.
        context.obtainStyledAttributes(attrs, StyleableAttrs.SmartRefreshLayoutPlatformView, 0, 0).apply {
            headerHeight = getDimension(
                StyleableAttrs.SmartRefreshLayoutPlatformView_headerHeight,
                this@SmartRefreshLayoutPlatformView.resources.getDimension(DimenIds.defaultHeaderHeight)
            )
            recycle()
        }
        // Stays hidden until a pull begins; the None state hides it again.
        visibility = GONE
        val footerHeight = CommonUtils.dpToPx(context, 18.7f)
        // The divider fills what remains of the 18.7dp footer after the header height, clamped at
        // 0. At density 2 with a 30px header, that is 37.4 - 30 = 7.4, which becomes 7px.
        val dividerHeight1 = footerHeight - headerHeight
        val dividerHeight2 = if (dividerHeight1 < 0) 0f else dividerHeight1
        binding.footerView.layoutParams.height = footerHeight.toInt()
        binding.divider.layoutParams.height = dividerHeight2.toInt()
        binding.animationView.setAnimation("world_cup_loading.json")
    }

    override fun b(
        refreshLayout: f_2,
        oldState: b_2,
        newState: b_2
    ) {
        when (newState) {
            b_2.None -> visibility = GONE
            // Only this state makes the view visible, so the later states just update the text.
            b_2.PullDownToRefresh -> {
                visibility = VISIBLE
                binding.messageText.visibility = VISIBLE
                binding.messageText.text = context.getString(ResourceIds2.pullDownToRefresh)
            }
            b_2.ReleaseToRefresh -> {
                binding.messageText.text = context.getString(ResourceIds2.releaseToRefresh)
            }
            b_2.RefreshReleased -> {
                binding.messageText.text = context.getString(ResourceIds2.refreshing)
                binding.animationView.w()
            }
            else -> {}
        }
    }

    override fun c(
        refreshLayout: f_2,
        finalDuration: Int,
        fraction: Int
    ) {}

    override fun d(
        refreshLayout: f_2,
        success: Boolean
    ): Int {
        // Progress is reset to 0 so the next pull starts the animation from its first frame.
        visibility = GONE
        binding.animationView.k()
        binding.animationView.progress = 0f
        return 0
    }

    override fun e(percent: Float, offset: Int, height: Int) {}

    override fun f(): Boolean {
        return false
    }

    override fun g(refreshLayout: f_2, headerHeight: Int, extraHeight: Int) {}

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    override fun getView(): View {
        return this
    }

    override fun h(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extraHeight: Int
    ) {}

    override fun i(
        kernel: e_2,
        height: Int,
        maxDragHeight: Int
    ) {}

    override fun setPrimaryColors(vararg colors: Int) {}
}
