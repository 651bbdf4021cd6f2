/*
 * Emits null into a LiveData scope, so observers get a null bet record list instead of data.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.BetRecord

internal class PandaSportViewModelReserveBetRecords {
    suspend operator fun invoke(scope: LiveDataScope<List<BetRecord>?>) {
        scope.emit(null)
    }
}
