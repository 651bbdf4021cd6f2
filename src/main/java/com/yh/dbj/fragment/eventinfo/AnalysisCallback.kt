package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment

/**
 * What a panel of the event page (live stream, live page, analysis) asks of the page that holds
 * it: to close the panel, and its second button (the bet list beside the live stream, the full
 * analysis page beside the analysis).
 */
interface AnalysisCallback {
    fun closeLive(fragment: Fragment)
    fun toggleOrder()
}
