/*
 * A floating button that shows the parlay combo-bet count from SportPlatformViewModel and forwards
 * taps to an OnFabClickListener. bindViewModel attaches a forever observer to comboBetCount. Each
 * emitted count reruns updateFabCount, which resets the badge layout, then shows the button only
 * for a positive count while matchGroup is PARLAY. Because observeForever is not tied to a
 * lifecycle, the observer is removed both when rebinding and when the view is detached.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.yh.dbj.constant.sport.MatchGroup
import app.binding.SportBetFabBinding
import app.common.Logger
import app.res.DimenIds
import app.res.DrawableIds
import app.odds.SportPlatformViewModel

/*
体育综合过关下注FAB按钮
 */
class SportBetFabView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var sportViewModel: SportPlatformViewModel? = null
    var sportBetFabListener: OnFabClickListener? = null
    /**
     * This defaults to PARLAY until bindViewModel sets the real group.
     */
    var matchGroup: MatchGroup? = MatchGroup.PARLAY
    private var binding: SportBetFabBinding
    /**
     * Cached by updateFabCount and returned by hasComboBets().
     */
    private var hasComboBets = false

    // 定义观察监听内部变量（避免LiveData内存泄漏）
    private val comboBetCountObserver = Observer<Int> {
        // Every count change is routed through updateFabCount.
        updateFabCount(context, it)
    }

    init {
        // The layout is inflated straight into this ConstraintLayout.
        binding = SportBetFabBinding.inflate(LayoutInflater.from(context), this, true)
        // 设置点击监听器
        setOnClickListener { v: View -> onFabClick(v) }
    }

    private fun onFabClick(view: View) {
        // 通知监听器处理点击事件
        sportBetFabListener?.onFabClick()
    }

    /**
     * Sizes, backgrounds and offsets are reapplied on every update, not only once.
     */
    private fun updateFabCount(context: Context, count: Int) {
        //设置FAB按钮
        val fabView = binding.badgeLayout
        val layoutParams = FrameLayout.LayoutParams(
            resources.getDimension(DimenIds.fabBadgeSize).toInt(),
            resources.getDimension(DimenIds.fabBadgeSize).toInt()
        )
        layoutParams.gravity = Gravity.TOP or Gravity.END
        fabView.layoutParams = layoutParams
        binding.labelView.visibility = GONE
        //增加背景色
        binding.root.layoutParams = FrameLayout.LayoutParams(
            resources.getDimension(DimenIds.fabWidth).toInt(),
            resources.getDimension(DimenIds.fabHeight).toInt()
        )
        binding.badgeLayout.background =
            ContextCompat.getDrawable(context, DrawableIds.fabBadgeBackground)
        binding.root.y = resources.getDimension(DimenIds.fabOffsetY)
        binding.root.setBackgroundResource(DrawableIds.fabBackground)
        binding.iconView.visibility = GONE
        // This flag is set before the visibility decision below.
        hasComboBets = count > 0

        Logger.log("SportBetFabView count =$hasComboBets  matchGroup = ${matchGroup?.matchGroupName}")
        //只能显示在综合过关
        binding.root.visibility = if (!hasComboBets || matchGroup != MatchGroup.PARLAY) {
            GONE
        } else {
            VISIBLE
        }
        // The count text is updated even while the button is hidden.
        binding.tvCount.text = "$count"
    }

    fun hasComboBets(): Boolean {
        return hasComboBets
    }

    fun bindViewModel(
        viewModel: SportPlatformViewModel,
        listener: OnFabClickListener,
        group: MatchGroup
    ) {
        // 防止重复绑定
        sportViewModel?.comboBetCount?.removeObserver(comboBetCountObserver)

        // The new view model is stored so that the next bind or detach can unsubscribe from it.
        sportViewModel = viewModel
        sportBetFabListener = listener
        matchGroup = group
        // 订阅数据
        viewModel.comboBetCount.observeForever(comboBetCountObserver)
    }

    override fun onDetachedFromWindow() {
        // Reattaching does not resubscribe; bindViewModel must be called again.
        super.onDetachedFromWindow()
        // 取消订阅（避免LiveData内存泄漏）
        sportViewModel?.comboBetCount?.removeObserver(comboBetCountObserver)
    }

    interface OnFabClickListener {
        /**
         * 处理FAB点击事件
         */
        fun onFabClick()
    }

}
