/*
 * Supplies a RecyclerView of chatroom messages in full-screen rows, using ListAdapter with a diff
 * callback. getItemViewType uses layout ids to sort each message into a system, shared-bet-order
 * or ordinary type, and onCreateViewHolder turns those types into a text row or a post row. Each
 * holder masks the sender's nickname and styles the streamer and VIP-level views from extraData.
 * Taps on text rows go to the optional listener passed to the constructor.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomLeftFullScreenBinding
import app.binding.SummaryBinding
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.response.ChatroomContentOperation
import app.common.TextHelper
import app.common.setTagInt
import com.yh.dbj.R

class BulletFullScreenAdapter(val mOnClickListener: View.OnClickListener? = null) :
    ListAdapter<MessageData, RecyclerView.ViewHolder>(
        DIFF_DATA_CALLBACK
    ) {

    companion object {
        /**
         * Items match when MessageData == holds. Only content is compared for contents, so once
         * two items match, differences outside content do not cause a rebind.
         */
        private val DIFF_DATA_CALLBACK =
            object : DiffUtil.ItemCallback<MessageData>() {
                override fun areItemsTheSame(oldItem: MessageData, newItem: MessageData): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: MessageData, newItem: MessageData): Boolean {
                    return oldItem.content == newItem.content
                }
            }
    }

    /**
     * Layout resource ids double as view types. System block and display messages are tested
     * first, so a system message that also carries bet info still gets the centre type. A null
     * item gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position) ?: return -1
        return when {
            data.content.operation == ChatroomContentOperation.SystemBlockMessage.type
                    || data.content.operation == ChatroomContentOperation.SystemDisplayMessage.type -> R.layout.chatroom_center_full_screen
            data.isShareOrderMsg() -> R.layout.chatroom_post_full_screen
            else -> R.layout.chatroom_left_full_screen
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The else branch throws IllegalStateException through error(). onCreateViewHolder only
        // returns the two handled holder types, so holders made here never reach it.
        val data = getItem(position) ?: return
        when (holder) {
            is ChatroomLeftViewHolder -> holder.bind(data)
            is ChatroomPostViewHolder -> holder.bind(data)
            else -> error("no ViewHolder")
        }
    }

    /**
     * Only the post type gets the post binding; the left type, the centre type and -1 all inflate
     * the left binding, which shows the message text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.chatroom_left_full_screen) {
            ChatroomLeftViewHolder(
                ChatroomLeftFullScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == R.layout.chatroom_post_full_screen) {
            ChatroomPostViewHolder(
                SummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ChatroomLeftViewHolder(
                ChatroomLeftFullScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A message counts as a shared bet order whenever extraData has a non-null betInfoExtra,
     * whatever else it holds.
     */
    private fun MessageData.isShareOrderMsg(): Boolean {
        val betInfoExtra = extraData?.betInfoExtra
        return betInfoExtra != null
    }

    inner class ChatroomPostViewHolder(private val binding: SummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns null when extraData is null, and then no streamer or rank view is touched. This
         * row writes no message text and sets no click listener.
         */
        fun bind(item: MessageData): Unit? {
            item.nickName?.let {
                binding.nicknameTextView.setAnonymousName(
                    it
                )
            }
            // Written on each bind, so the nickname view's tag holds the hash code of the item it
            // currently shows.
            binding.nicknameTextView.setTagInt(item.hashCode())
            binding.tvTagName.visibility = View.GONE
            return item.extraData?.run {
                val tagName = tagName
                val vipId = vip
                val isVip = isStreamer
                // Streamers show the streamer badge and hide both the nickname and the rank; other
                // senders get the reverse.
                binding.streamerLayout.visibility = if (isVip) View.VISIBLE else View.GONE
                binding.nicknameTextView.visibility = if (!isVip) View.VISIBLE else View.GONE
                binding.rankLayout.visibility = if (!isVip) View.VISIBLE else View.GONE
                // VIP level 10 gets its own background and every other level gets the shared one;
                // the level number goes into footerText.
                val rsId = if (vipId == 10) {
                    R.drawable.bg_chatroom_vip_player_level10
                } else {
                    R.drawable.bg_chatroom_vip_player_level
                }
                binding.rankLayout.setBackgroundResource(rsId)
                binding.footerText.text = vipId.toString()
            }
        }
    }

    inner class ChatroomLeftViewHolder(private val binding: ChatroomLeftFullScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageData): Unit? {
            // mOnClickListener may be null. Setting it on every bind replaces any listener left
            // over from a recycled row.
            binding.root.setOnClickListener(mOnClickListener)
            item.nickName?.let {
                binding.nicknameTextView.setAnonymousName(
                    it
                )
            }
            binding.nicknameTextView.setTagInt(item.hashCode())
            binding.tvTagName.visibility = View.GONE
            // HTML in the message text is unescaped before display; a null text passes through as
            // null and leaves the view empty.
            binding.contentTextView.text = item.content.text?.let { TextHelper.unescapeHtml(it) }
            return item.extraData?.run {
                val tagName = tagName
                val vipId = vip
                val isVip = isStreamer
                binding.streamerLayout.visibility = if (isVip) View.VISIBLE else View.GONE
                binding.nicknameTextView.visibility = if (!isVip) View.VISIBLE else View.GONE
                binding.rankLayout.visibility = if (!isVip) View.VISIBLE else View.GONE
                val rsId = if (vipId == 10) {
                    R.drawable.bg_chatroom_vip_player_level10
                } else {
                    R.drawable.bg_chatroom_vip_player_level
                }
                binding.rankLayout.setBackgroundResource(rsId)
                // Same streamer and level-10 rules as the post row, with the level number written
                // to vipTextView.
                binding.vipTextView.text = vipId.toString()
            }
        }
    }

    // 昵称打码：保留前两个字，长度≥4时再保留后两个字
    private fun TextView.setAnonymousName(name: String) {
        // The member debut placeholder string is shown unchanged, with no masking and no trailing
        // colon.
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
