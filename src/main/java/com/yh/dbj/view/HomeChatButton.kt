/*
 * Shows the unread badge only for a positive count, and disabling the button forces the count to
 * 0.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageItemBinding2

/**
 * 首页聊天入口按钮。
 */
class HomeChatButton(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  private val binding = ImageItemBinding2.inflate(LayoutInflater.from(context), this, true)

  /**
   * Enabling does nothing by itself; the badge comes back only through a later setUnreadNumber
   * call.
   */
  fun setEnable(enable: Boolean) {
    if (!enable) {
      setUnreadNumber(0)
    }
  }

  fun setUnreadNumber(number: Int) {
    // INVISIBLE hides the badge but keeps its layout space, so surrounding views do not shift.
    binding.btnUpload.visibility = if (number <= 0) INVISIBLE else VISIBLE
  }
}
