/*
 * Maps a SportPlatform to its view model through the AndroidX viewModels delegates, so repeat
 * calls with the same owner and platform return the instance already held in that owner's
 * ViewModelStore.
 */
package com.yh.dbj.api.manager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.odds.SportPlatformViewModel
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.viewmodel.FbSportViewModel
import com.yh.dbj.viewmodel.GoSportViewModel
import com.yh.dbj.viewmodel.PandaSportViewModel

/**
 * Every branch returns a subclass of SportPlatformViewModel.
 */
object SportViewModelImplFactory {

    /** Fragment 侧 */
    fun getViewModel(
        fragment: Fragment,
        sportPlatform: SportPlatform
    ): SportPlatformViewModel {
        // Reading value resolves the lazy delegate at once, so the fragment must already be
        // attached; with no else branch, each SportPlatform value needs its own case here.
        return when (sportPlatform) {
            SportPlatform.FB ->
                fragment.viewModels<FbSportViewModel>().value
            SportPlatform.PANDA ->
                fragment.viewModels<PandaSportViewModel>().value
            SportPlatform.GO ->
                fragment.viewModels<GoSportViewModel>().value
        }
    }

    /** Activity 侧 */
    fun getViewModel(
        activity: AppCompatActivity,
        sportPlatform: SportPlatform
    ): SportPlatformViewModel {
        // Same mapping scoped to the activity, usable only once it is attached to its Application,
        // from onCreate onward.
        return when (sportPlatform) {
            SportPlatform.FB ->
                activity.viewModels<FbSportViewModel>().value

            SportPlatform.PANDA ->
                activity.viewModels<PandaSportViewModel>().value

            SportPlatform.GO ->
                activity.viewModels<GoSportViewModel>().value
        }
    }
}
