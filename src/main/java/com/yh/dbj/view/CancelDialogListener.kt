/*
 * Cancel handler for ConfirmDialog whose click callback does nothing.
 */
package com.yh.dbj.view

import account.select.ConfirmDialog

class CancelDialogListener : ConfirmDialog.CancelListener {
    override fun onCancelClick() {
    }
}
