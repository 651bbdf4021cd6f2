/*
 * Shows donation messages as rows that fade out after being bound. Updates arrive through
 * submitList and are diffed with ChatroomAdapter's callback. Every row uses the one holder type.
 * Each bind fills in a masked name, an "X" count and a logo or default icon, then restarts the
 * holder's own fade timer.
 */
package com.yh.dbj.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.livedatabus.MessageData
import app.binding.GuidedHeaderBinding2
import app.res.DrawableIds

class DonateDataAdapter() : ListAdapter<MessageData, RecyclerView.ViewHolder>(ChatroomAdapter.DIFF_DATA_CALLBACK) {
    /**
     * Keeps the first and last two characters around "***", e.g. "abcdef" becomes "ab***ef".
     * Lengths 2 to 3 keep only the start, e.g. "abc" becomes "ab***". Text shorter than 2
     * characters is left unchanged, so the caption keeps the plain nickname set just before.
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
     * A null item binds nothing. Any holder type other than ChatroomSystemViewHolder throws,
     * though onCreateViewHolder creates only that type.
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
        ChatroomSystemViewHolder(GuidedHeaderBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ChatroomSystemViewHolder(val binding: GuidedHeaderBinding2) : RecyclerView.ViewHolder(binding.body) {
        // The timer belongs to the holder, so when a view is rebound for another row the earlier
        // fade can be stopped.
        private var timer: CountDownTimer? = null

        fun bind(messageData: MessageData): GuidedHeaderBinding2 = binding.apply {
            caption.text = messageData.nickName
            setAnonymousName(caption, "${messageData.nickName}")
            // The count is an "X" followed by donateNumber; a null donateDataExtra renders as
            // "Xnull".
            label.text = 'X'.toString() + messageData.donateDataExtra?.donateNumber
            Glide.with(body.context).load(
                if (messageData.donateDataExtra?.donateItemLogo.isNullOrEmpty()) {
                    DrawableIds.defaultDonateIcon
                } else {
                    messageData.donateDataExtra?.donateItemLogo
                },
            ).into(icon)

            // Cancelling first stops the previous row's fade from writing to this reused view.
            // Alpha is reset because that fade may have left the view at 0.
            timer?.cancel()
            body.alpha = 1f
            // Elapsed time is counted from the ticks rather than from millisUntilFinished.
            var time = 0
            val delayTime = 100L
            val totalTime = 6000L
            val firstShowTime = 2000L
            // Ticks every 100 ms for 6 s. Alpha stays 1 until time passes 2000 ms, then becomes 1
            // - (time - 2000)/4000, e.g. 0.975 at 2100 ms and 0 at 6000 ms. onFinish sets it to 0.
            timer = object : CountDownTimer(totalTime, delayTime) {
                override fun onTick(millisUntilFinished: Long) {
                    time += delayTime.toInt()
                    if (time > firstShowTime) {
                        body.alpha = 1 - (time - firstShowTime).toFloat() / (totalTime - firstShowTime)
                    }
                }

                override fun onFinish() {
                    body.alpha = 0f
                }
            }.start()

        }
    }
}
