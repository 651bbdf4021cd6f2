/*
 * Supplies a RecyclerView of chatroom messages as bullet-view rows, reusing ChatroomAdapter's diff
 * callback. getItemViewType sorts each message into a system, shared-bet-order or ordinary type,
 * and onCreateViewHolder maps ordinary messages to a row with the message text and everything else
 * to a post row without it. Each holder masks the sender's nickname and applies streamer and
 * VIP-level styling from extraData. No click listener is taken or set anywhere in this adapter.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsBinding
import app.binding.StatusRowBinding
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.response.ChatroomContentOperation
import app.common.TextHelper
import app.common.setTagInt
import com.yh.dbj.R

class BulletScreenAdapter() :
    ListAdapter<MessageData, RecyclerView.ViewHolder>(
        ChatroomAdapter.DIFF_DATA_CALLBACK
    ) {

    /**
     * System messages are tested before the bet-info check, so they keep the centre type even when
     * they carry bet info. A null item yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        val messageData = getItem(position) ?: return -1
        return when {
            messageData.content.operation == ChatroomContentOperation.SystemBlockMessage.type
                    || messageData.content.operation == ChatroomContentOperation.SystemDisplayMessage.type -> R.layout.chatroom_center_full_screen
            messageData.isShareOrderMsg() -> R.layout.chatroom_post_bullet_view
            else -> R.layout.chatroom_left_bullet_view
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The else branch throws, but onCreateViewHolder only returns the two handled holder
        // types.
        val data = getItem(position) ?: return
        when (holder) {
            is ChatroomLeftViewHolder -> {
                holder.bind(data)
            }
            is ChatroomPostViewHolder -> {
                holder.bind(data)
            }
            else -> error("no ViewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the ordinary type gets the text row. The post type, the centre type and -1 all fall
        // to the post row, so system messages appear here without their text.
        val holder = if (viewType == R.layout.chatroom_left_bullet_view) {
            ChatroomLeftViewHolder(
                StatusRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == R.layout.chatroom_post_bullet_view) {
            ChatroomPostViewHolder(
                StatsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ChatroomPostViewHolder(
                StatsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return holder
    }

    /**
     * A message counts as a shared bet order whenever betInfoExtra is non-null.
     */
    private fun MessageData.isShareOrderMsg() =
        this.extraData?.betInfoExtra != null

    inner class ChatroomPostViewHolder(private val binding: StatsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns null and skips all streamer and rank styling when extraData is null. This row
         * never writes the message text.
         */
        fun bind(item: MessageData): Unit? {
            item.nickName?.let {
                binding.nicknameTextView.setAnonymousName(
                    it
                )
            }
            binding.nicknameTextView.setTagInt(item.hashCode())
            binding.tvTagName.visibility = View.GONE
            return item.extraData?.run {
                val tagName = tagName
                val vipId = vip
                val isVip = isStreamer

                // Streamers show the streamer badge and hide the nickname and rank; other senders
                // get the reverse.
                binding.streamerLayout.visibility = if (isVip) View.VISIBLE else View.GONE
                binding.nicknameTextView.visibility = if (!isVip) View.VISIBLE else View.GONE
                binding.rankLayout.visibility = if (!isVip) View.VISIBLE else View.GONE

                // Level 10 takes its own background; the level number goes into captionText.
                val rsId = if (vipId == 10) {
                    R.drawable.bg_chatroom_vip_player_level10
                } else {
                    R.drawable.bg_chatroom_vip_player_level
                }
                binding.rankLayout.setBackgroundResource(rsId)
                binding.captionText.text = vipId.toString()
            }
        }
    }

    inner class ChatroomLeftViewHolder(private val binding: StatusRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The ordinary row is the only one in this adapter that shows the message text.
         */
        fun bind(item: MessageData): Unit? {
            item.nickName?.let {
                binding.nicknameTextView.setAnonymousName(
                    it
                )
            }
            binding.nicknameTextView.setTagInt(item.hashCode())
            binding.tvTagName.visibility = View.GONE
            // The message text is HTML-unescaped; a null text leaves the label empty.
            binding.leftLabel.text = item.content.text?.let { TextHelper.unescapeHtml(it) }
            return item.extraData?.run {
                val tagName = tagName
                val vipId = vip
                val isVip = isStreamer

                binding.streamerLayout.visibility = if (isVip) View.VISIBLE else View.GONE
                binding.nicknameTextView.visibility = if (!isVip) View.VISIBLE else View.GONE
                binding.rankLayout.visibility = if (!isVip) View.VISIBLE else View.GONE

                // Same level-10 background rule, with the level number written to rightValue.
                val rsId = if (vipId == 10) {
                    R.drawable.bg_chatroom_vip_player_level10
                } else {
                    R.drawable.bg_chatroom_vip_player_level
                }
                binding.rankLayout.setBackgroundResource(rsId)
                binding.rightValue.text = vipId.toString()
            }
        }
    }

    // 昵称打码：保留前两个字，长度≥4时再保留后两个字
    private fun TextView.setAnonymousName(name: String) {
        // The member debut placeholder is shown as is, with no masking and no trailing colon.
        if (name == context.getString(R.string.member_debut_place)) {
            text = name
            return
        }
        when {
            // For example, "abcdef" becomes "ab***ef:", "abc" becomes "ab***:" and "a" becomes
            // "a***:".
            name.length >= 4 -> {
                val n = name.substring(0, 2)
                val a = name.substring(name.length - 2, name.length)
                text = "$n***$a:"
            }
            name.length >= 2 -> {
                val n = name.substring(0, 2)
                text = "$n***:"
            }
            else -> {
                text = "$name***:"
            }
        }
    }
}
