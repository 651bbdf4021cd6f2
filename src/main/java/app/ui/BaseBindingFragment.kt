/*
 * Extends the app's binding fragment base with one helper that colours a row of step indicator
 * layouts, highlighting the first and dimming the rest.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.res.BoolIds

/**
 * 使用 ViewBinding 的 Fragment 基类.
 */
open class BaseBindingFragment<T : androidx.viewbinding.ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?)->T
) : com.yh.dbj.base.BaseFragment<T>(bindingInflater) {

    fun updateStepIndicators(vararg linearLayout: LinearLayout) {
        linearLayout.forEachIndexed { idx, it ->
            val isActive = idx == 0
            val color = if (isActive) {
                androidx.core.content.ContextCompat.getColor(requireContext(), BoolIds.indicator_active)
            } else {
                androidx.core.content.ContextCompat.getColor(requireContext(), BoolIds.indicator_inactive)
            }
            // Layouts without exactly two children are left untouched; otherwise, with three
            // layouts, only the first shows its second child and the other two hide theirs with
            // GONE.
            if (it.childCount == 2) { // tvText 和 indicatorView
                if (it.getChildAt(0) is TextView) {
                    (it.getChildAt(0) as TextView).setTextColor(color)
                }
                it.getChildAt(1).visibility = if (isActive) View.VISIBLE  else View.GONE
            }
        }
    }
}
