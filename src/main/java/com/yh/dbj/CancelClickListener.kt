/*
 * Object passed where ConfirmDialog expects a cancel listener; it holds no state.
 */
package com.yh.dbj

import account.select.ConfirmDialog

/**
 * 取消点击时不做任何处理。
 */
class CancelClickListener : ConfirmDialog.CancelListener {

    override fun onCancelClick() {

    }
}
