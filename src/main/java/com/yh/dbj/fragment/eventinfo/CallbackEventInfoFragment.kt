/*
 * Same inflater-forwarding base as BaseEventInfoFragment, but its render and input-toggle contract
 * comes from EventInfoCallback, so callers can hold it through that interface.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import com.yh.dbj.fragment.eventinfo.EventInfoCallback
import com.yh.dbj.base.BaseFragment

abstract class CallbackEventInfoFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : BaseFragment<T>(bindingInflater), EventInfoCallback {
    /**
     * Both members are redeclared abstract here, so every concrete subclass must implement them.
     */
    abstract override fun renderState(state: AnalysisCallback)
    abstract override fun setInputEnabled(enable: Boolean)
}
