/*
 * Chat icon button with an unread badge: the icon comes from a layout attribute with a default
 * drawable, and the badge is shown only for a positive unread count.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ChatButtonBinding
import app.res.DrawableIds
import app.res.StyleableAttrs

class ChatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ChatButtonBinding =
        ChatButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without attributes no icon is set here and the inflated layout's own image stays.
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, StyleableAttrs.CHAT_BUTTON, 0, 0)

            binding.icon
                .setImageResource(
                    ta.getResourceId(
                        StyleableAttrs.CHAT_BUTTON_ICON,
                        DrawableIds.DEFAULT_CHAT_ICON
                    )
                )

            ta.recycle()
        }
    }

    /**
     * Disabling only hides the badge; enabling changes nothing.
     */
    fun setEnable(enable: Boolean) {
        if (!enable) {
            setUnreadNumber(0)
        }
    }

    fun setUnreadNumber(number: Int) {
        if (number <= 0) {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift.
            binding.unreadBadge.visibility = View.INVISIBLE
        } else {
            binding.unreadBadge.visibility = View.VISIBLE
        }
    }
}
