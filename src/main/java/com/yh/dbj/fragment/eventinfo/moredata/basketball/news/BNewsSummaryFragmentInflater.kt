/*
 * Inflates NewsSummaryBinding without attaching it to the parent; BaseFragment receives this
 * object as the fragment's binding factory.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.news

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NewsSummaryBinding

object BNewsSummaryFragmentInflater : Function2<LayoutInflater, ViewGroup?, NewsSummaryBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): NewsSummaryBinding {
        return NewsSummaryBinding.inflate(inflater, parent, false)
    }

}
