/*
 * Singleton inflater function that builds a RecyclerPairBinding from a LayoutInflater and an
 * optional parent.
 */
package com.yh.dbj.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RecyclerPairBinding

object BindingInflater : (LayoutInflater, ViewGroup?) -> RecyclerPairBinding {
    /**
     * Passing false inflates against group's layout params without attaching the view to it.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): RecyclerPairBinding
            = RecyclerPairBinding.inflate(inflater, group, false)
}
