/*
 * Wraps LayoutBinding.inflate as a function of inflater and optional parent, always inflating
 * without attaching to that parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LayoutBinding

object BindingInflater : (LayoutInflater, ViewGroup?) -> LayoutBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): LayoutBinding {
        return LayoutBinding.inflate(inflater, group, false)
    }
}
