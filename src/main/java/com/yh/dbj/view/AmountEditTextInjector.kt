package com.yh.dbj.view

/**
 * Injects a AmountEditText; the view component implements it and Hilt_AmountEditText calls it.
 */
interface AmountEditTextInjector {
    fun inject(view: AmountEditText)
}
