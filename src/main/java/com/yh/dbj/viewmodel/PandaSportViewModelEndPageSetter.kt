/*
 * Callback that writes each reported page number into the shared endPage IntRef, overwriting any
 * earlier value.
 */
package com.yh.dbj.viewmodel

import kotlin.jvm.internal.Ref

internal class PandaSportViewModelEndPageSetter(private val endPage: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        endPage.element = p1
    }

}
