package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands out the process-wide GlobalViewModel and BalanceViewModel instead of a new view model per
 * screen; any other class is built through its no-argument constructor.
 */
open class GlobalViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(GlobalViewModel::class.java) -> GlobalViewModel.getInstance() as T
        modelClass.isAssignableFrom(BalanceViewModel::class.java) -> BalanceViewModel.getInstance() as T
        else -> modelClass.getDeclaredConstructor().newInstance()
    }

    companion object {
        private val sharedInstance by lazy { GlobalViewModelFactory() }

        @JvmStatic
        fun getInstance(): GlobalViewModelFactory = sharedInstance
    }
}
