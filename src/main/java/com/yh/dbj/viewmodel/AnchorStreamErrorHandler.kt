package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

// On a stream error the listener gets an empty list
private suspend fun anchorStreamErrorHandler(collector: kotlinx.coroutines.flow.FlowCollector<List<RawAnchorStreamData>>, cause: Throwable, onResult: (List<RawAnchorStreamData>) -> Unit) {
    // The cause is dropped, so the UI cannot tell an error from an empty stream.
    onResult(emptyList())
}
