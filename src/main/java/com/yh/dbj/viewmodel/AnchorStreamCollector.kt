/*
 * Adapts a flow collector so every emitted list of raw anchor streams is passed straight to the
 * listener, unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

private class AnchorStreamCollector(private val listener: (List<RawAnchorStreamData>) -> Unit) : kotlinx.coroutines.flow.FlowCollector<List<RawAnchorStreamData>> {
    override suspend fun emit(value: List<RawAnchorStreamData>) {
        emitAnchorList(value)
    }

    private suspend fun emitAnchorList(list: List<RawAnchorStreamData>) {
        listener(list)
    }
}
