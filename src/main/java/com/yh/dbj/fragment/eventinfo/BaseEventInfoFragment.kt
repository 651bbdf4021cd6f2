/*
 * Abstract fragment base that passes its view-binding inflater up to BaseFragment and makes
 * subclasses render an AnalysisCallback state and switch input on or off.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import com.yh.dbj.base.BaseFragment

abstract class BaseEventInfoFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : BaseFragment<T>(bindingInflater) {
    abstract fun renderState(state: AnalysisCallback)

    abstract fun setInputEnabled(enable: Boolean)
}
