/*
 * Shows donation messages as fading rows, like DonateDataAdapter but with GuidedHeaderBinding
 * views and its own diff callback. submitList feeds the rows, and every row uses a single holder
 * type. Each bind fills in a masked nickname, an "X" count and a logo or default icon, resets
 * alpha to 1, and restarts a per-holder CountDownTimer that fades the row out. Because the timer
 * lives in the holder, rebinding a recycled view stops the earlier fade before starting a new one.
 */
package com.yh.dbj.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.livedatabus.MessageData
import app.binding.GuidedHeaderBinding
import app.res.DrawableIds

class DonateDataFullScreenAdapter : ListAdapter<MessageData, RecyclerView.ViewHolder>(DIFF_DATA_CALLBACK) {

    /**
     * Keeps the first two and last two characters with "***" between them, e.g. "abcdef" becomes
     * "ab***ef". Length 2 or 3 gives "ab***". Shorter text leaves the subtitle showing the
     * unmasked nickname set before the call.
     */
    private fun setAnonymousName(view: TextView, message: String) {
        val length = message.length
        if (length >= 4) {
            val start = message.substring(0, 2)
            val end = message.substring(length - 2, length)
            view.text = "$start***$end"
        } else if (length >= 2) {
            val start = message.substring(0, 2)
            view.text = "$start***"
        }
    }

    /**
     * A null item binds nothing. A foreign holder type throws, but onCreateViewHolder creates only
     * ChatroomSystemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageData = getItem(position)
        messageData?.let {
            when (holder) {
                is ChatroomSystemViewHolder -> {
                    holder.bind(it)
                }

                else -> {
                    throw IllegalStateException("no ViewHolder")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChatroomSystemViewHolder(GuidedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ChatroomSystemViewHolder(val binding: GuidedHeaderBinding) : RecyclerView.ViewHolder(binding.container) {
        private var timer: CountDownTimer? = null

        fun bind(messageData: MessageData): GuidedHeaderBinding = binding.apply {
            subtitle.text = messageData.nickName
            setAnonymousName(subtitle, "${messageData.nickName}")
            // The count is an "X" followed by donateNumber; a null donateDataExtra renders as
            // "Xnull".
            title.text = 'X'.toString() + messageData.donateDataExtra?.donateNumber
            Glide.with(container.context).load(
                if (messageData.donateDataExtra?.donateItemLogo.isNullOrEmpty()) {
                    DrawableIds.defaultDonateIcon
                } else {
                    messageData.donateDataExtra?.donateItemLogo
                },
            ).into(icon)

            // A recycled view may still be at the alpha where the last fade left it, so it is made
            // fully visible again.
            container.alpha = 1f
            var time = 0
            val delayTime = 100L
            val totalTime = 6000L
            val firstShowTime = 2000L
            // Ticks every 100 ms for 6 s. Alpha stays 1 until time passes 2000 ms, then becomes 1
            // - (time - 2000)/4000, e.g. 0.975 at 2100 ms and 0 at 6000 ms. onFinish sets it to 0.
            timer?.cancel()
            timer = object : CountDownTimer(totalTime, delayTime) {
                override fun onTick(millisUntilFinished: Long) {
                    time += delayTime.toInt()
                    if (time > firstShowTime) {
                        container.alpha = 1 - (time - firstShowTime).toFloat() / (totalTime - firstShowTime)
                    }
                }

                override fun onFinish() {
                    container.alpha = 0f
                }
            }.start()

        }
    }


    companion object {
        /**
         * diff 组件
         */
        private val DIFF_DATA_CALLBACK = object : DiffUtil.ItemCallback<MessageData>() {

            // Items are matched with ==, so a pair counts as the same item only when the whole
            // MessageData objects are equal. areContentsTheSame is then checked only for such
            // pairs, and compares content alone.
            override fun areItemsTheSame(oldItem: MessageData, newItem: MessageData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MessageData, newItem: MessageData): Boolean {
                return oldItem.content == newItem.content
            }
        }
    }
}
