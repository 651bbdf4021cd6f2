/*
 * Function object that writes each page count it receives into the shared IntRef.
 */
package com.yh.dbj.viewmodel

import kotlin.jvm.internal.Ref

internal class PageIndexSetter(private val pageCount: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(count: Int) {
        pageCount.element = count
    }
}
