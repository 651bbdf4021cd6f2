/*
 * Maps a pending order to its id as a CharSequence; a null id throws NullPointerException.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.BetPendingOrder

internal object PandaSportViewModelOrderStatusId : (BetPendingOrder) -> CharSequence {
    override fun invoke(p1: BetPendingOrder): CharSequence {
        return p1.id!!
    }
}
