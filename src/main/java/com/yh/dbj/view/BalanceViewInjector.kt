package com.yh.dbj.view

/**
 * Injects a BalanceView; the view component implements it and Hilt_BalanceView calls it.
 */
interface BalanceViewInjector {
    fun inject(view: BalanceView)
}
