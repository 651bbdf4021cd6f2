/*
 * Hosts five tab views inflated through HomeTabsBinding and turns clicks on them into a single
 * numeric callback. Each click handler forwards a fixed position from 1 to 5 to the registered
 * OnTabClickListener. A click does not change which tab looks active, so the highlight moves only
 * when selectTab is called with a position.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.HomeTabsBinding

/**
 * 自定义ConstraintLayout，包含五个Tab，可点击切换
 * 使用ViewBinding
 */
class HomeTabLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Tab点击监听器
     */
    interface OnTabClickListener {
        /**
         * 当Tab被点击时回调
         * @param position Tab的索引（1-5）
         */
        fun onTabClick(position: Int)
    }

    /**
     * Holds at most one listener. It is null until setOnTabClickListener runs, and while it is
     * null every tab click is dropped by the safe calls below.
     */
    private var onTabClickListener: OnTabClickListener? = null

    // ViewBinding实例
    lateinit var binding: HomeTabsBinding

    /**
     * Inflating attaches the layout to this view and must run before setupClickListeners, because
     * the listeners are set on views reached through binding.
     */
    init {
        // 初始化ViewBinding
        binding = HomeTabsBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置点击监听器
        setupClickListeners()
    }

    /**
     * 设置所有Tab的点击监听器
     */
    private fun setupClickListeners() {
        // Tab1点击监听
        binding.tabTwo.setOnClickListener {
            // Binding names do not follow positions: tabTwo reports 1, tabFour 2, tabFive 3,
            // tabThree 4 and tabOne 5, which is the same order selectTab uses.
            onTab1Clicked(it)
        }

        // Tab2点击监听
        binding.tabFour.setOnClickListener {
            onTab2Clicked(it)
        }

        // Tab3点击监听
        binding.tabFive.setOnClickListener {
            onTab3Clicked(it)
        }

        // Tab4点击监听
        binding.tabThree.setOnClickListener {
            onTab4Clicked(it)
        }

        // Tab5点击监听
        binding.tabOne.setOnClickListener {
            onTab5Clicked(it)
        }
    }

    /**
     * Tab1点击回调
     * @param view 被点击的View
     */
    private fun onTab1Clicked(view: View) {
        onTabClickListener?.onTabClick(1)
    }

    /**
     * Tab2点击回调
     * @param view 被点击的View
     */
    private fun onTab2Clicked(view: View) {
        onTabClickListener?.onTabClick(2)
    }

    /**
     * Tab3点击回调
     * @param view 被点击的View
     */
    private fun onTab3Clicked(view: View) {
        onTabClickListener?.onTabClick(3)
    }

    /**
     * Tab4点击回调
     * @param view 被点击的View
     */
    private fun onTab4Clicked(view: View) {
        onTabClickListener?.onTabClick(4)
    }

    /**
     * Tab5点击回调
     * @param view 被点击的View
     */
    private fun onTab5Clicked(view: View) {
        onTabClickListener?.onTabClick(5)
    }

    /**
     * 设置Tab点击监听器
     * @param listener 监听器实例
     */
    fun setOnTabClickListener(listener: OnTabClickListener) {
        // Replaces any earlier listener rather than adding to it.
        this.onTabClickListener = listener
    }

    /**
     * 更新当前选中的Tab
     * @param position 要选中的Tab索引（1-5）
     */
    fun selectTab(position: Int) {
        // 根据position更新各个Tab的选中状态
        binding.tabTwo.setActive(position == 1)
        // For positions 1 to 5 exactly one tab becomes active, in the same view order as the click
        // mapping. Any other value, such as 0, leaves all five inactive. Nothing here calls the
        // click listener.
        binding.tabFour.setActive(position == 2)
        binding.tabFive.setActive(position == 3)
        binding.tabThree.setActive(position == 4)
        binding.tabOne.setActive(position == 5)
    }
}
