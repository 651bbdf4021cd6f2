/*
 * For each emission, collects cached donate info, sets the view model's donate index to 1 and then
 * stores the data on the fragment. ResetStateAction reverses both steps.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

class DonateInfoCollector(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : FlowCollector<DonateCacheInfoData> {
    override suspend fun emit(value: DonateCacheInfoData) {
        handleDonateInfo(value)
    }

    suspend fun handleDonateInfo(data: DonateCacheInfoData) {
        viewModel.setDonateIndex(1)
        SportEventInfoFragment.setDonateCacheInfo(fragment, data)
    }
}
