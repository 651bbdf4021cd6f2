/*
 * Inflates the drawer layout binding without attaching it to the parent, which may be null.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainDrawerBinding

object BindingInflater : Function2<LayoutInflater, ViewGroup?, MainDrawerBinding> {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): MainDrawerBinding {
        return MainDrawerBinding.inflate(inflater, group, false)
    }
}
