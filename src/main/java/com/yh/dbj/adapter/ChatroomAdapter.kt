/*
 * Adapts a live list of chat messages to a RecyclerView, splitting them into three row kinds:
 * system notices, shared bet slips, and ordinary user messages. getItemViewType picks a layout id
 * per message, and onCreateViewHolder uses that same id to inflate the matching binding and
 * holder. Each holder's bind stamps its clickable views with the item's hashCode. The
 * adapter-level click listeners hand those views to findTaggedItem with currentList to get the
 * message back. A nickname or streamer tap reports a masked name through onTagNameClickListener; a
 * follow tap looks up matching odds and passes them to onFollowOrderListener.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.ListItemCardBinding
import app.binding.ProfileBinding
import app.common.ToastHelper.CommonUtils
import app.common.SharedPreferencesManager
import app.common.TextHelper
import app.common.convertOdds
import app.common.findTaggedItem
import app.common.maskMiddle
import app.common.setTagInt
import res.ColorIds
import app.res.DrawableIds
import res.LayoutIds
import res.StringIds
import com.yh.dbj.bean.chatroom.BetInfoExtra
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment
import org.jsoup.Jsoup

/**
 * The two callbacks are invoked from click listeners this adapter builds. currentOddsType decides
 * how shared bet odds are converted before display, and sharedPreferencesManager is read only for
 * the signed-in user's sign name.
 */
class ChatroomAdapter(
    private val mContext: Context,
    private val currentOddsType: OddsType,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val onTagNameClickListener: (String, Boolean) -> Unit,
    private val onFollowOrderListener: (EventOddsInfo?) -> Unit
) : ListAdapter<MessageData, RecyclerView.ViewHolder>(DIFF_DATA_CALLBACK) {

    companion object {
        val DIFF_DATA_CALLBACK: DiffUtil.ItemCallback<MessageData> = object : DiffUtil.ItemCallback<MessageData>() {
            // Messages with the same timeStamp count as one row, so two messages sharing a
            // timestamp are diffed as one item.
            override fun areItemsTheSame(oldItem: MessageData, newItem: MessageData): Boolean =
                oldItem.timeStamp == newItem.timeStamp

            // Contents are compared with equals, so a row is rebound only when MessageData's
            // equality reports a change.
            override fun areContentsTheSame(oldItem: MessageData, newItem: MessageData): Boolean =
                oldItem == newItem
        }

        /**
         * System message text that equals one of these keys is replaced by a localized welcome
         * string in ChatroomSystemViewHolder.
         */
        enum class ChatRoomKey(val key: String) {
            AGP_WELCOME_0001("AGP_WELCOME_0001"),
            AGP_WELCOME_0002("AGP_WELCOME_0002"),
            AGP_WELCOME_0003("AGP_WELCOME_0003");
        }
    }

    // MessageData 被分發到對應的 ViewHolder
    inner class ChatroomLeftViewHolder(
        private val binding: ListItemCardBinding,
        tagNameOnClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both views share one listener that resolves the clicked message from the view's tag,
         * which bind sets.
         */
        init {
            binding.nicknameTextView.setOnClickListener(tagNameOnClickListener)
            binding.streamerLayout.setOnClickListener(tagNameOnClickListener)
        }

        private fun setNameAndTagColor(
            name: String?,
            textColor: Int,
            nameColor: Int,
            item: MessageData
        ) {
            with(binding) {
                // Empty and null names are treated alike, so no bare "@ " prefix is ever drawn.
                if (name?.isEmpty() == true || name == null) {
                    valueText.setTextColor(root.resources.getColor(textColor, null))
                    valueText.text = item.content.text?.let { TextHelper.unescapeHtml(it) }
                } else {
                    val spannableBuilder = SpannableStringBuilder()

                    val colorName = root.resources.getColor(nameColor, null)

                    val mentionColorSpan = ForegroundColorSpan(colorName)

                    // Color the "@name " mention
                    spannableBuilder.length.let {
                        // The span starts at the builder's length before appending, so it covers
                        // exactly "@name " including the trailing space.
                        spannableBuilder.append("@$name ")
                        spannableBuilder.setSpan(
                            mentionColorSpan,
                            it,
                            spannableBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    // Append unescaped text
                    spannableBuilder.append(item.content.text?.let { TextHelper.unescapeHtml(it) })

                    // Freezing the builder into a SpannedString gives the TextView an immutable
                    // copy of the styled text.
                    valueText.text = SpannedString(spannableBuilder)
                    valueText.setTextColor(root.resources.getColor(textColor, null))
                }
            }
        }

        /**
         * Returns null when the message has no extraData and Unit otherwise; onBindViewHolder
         * ignores the result.
         */
        fun bind(item: MessageData): Unit? {
            item.nickName?.let {
                setAnonymousName(binding.nicknameTextView, it)
            }
            with(binding) {
                // Stores the item's hashCode on both clickable views so tagNameOnclickListener can
                // resolve them through findTaggedItem and currentList.
                nicknameTextView.setTagInt(item.hashCode())
                streamerLayout.setTagInt(item.hashCode())
                item.extraData?.also { extraData ->
                    val tagName = extraData.tagName
                    val userLevel = extraData.vip
                    val isStreamer = extraData.isStreamer
                    // Streamers get the streamer badge in place of the nickname and VIP rank;
                    // everyone else gets the reverse.
                    streamerLayout.visibility = if (isStreamer) View.VISIBLE else View.GONE
                    nicknameTextView.visibility = if (isStreamer) View.GONE else View.VISIBLE
                    rankLayout.visibility = if (isStreamer) View.GONE else View.VISIBLE
                    if (isStreamer) {
                        setNameAndTagColor(tagName, ColorIds.highlightColor, ColorIds.tagNameColor, item)
                    } else {
                        setNameAndTagColor(tagName, ColorIds.defaultTextColor, ColorIds.tagNameColor, item)
                    }
                    // This runs after setNameAndTagColor so a donation overrides the colour chosen
                    // there with the highlight colour.
                    if (item.content.operation == ChatroomContentOperation.DonateMessage.type) {
                        valueText.setTextColor(root.resources.getColor(ColorIds.highlightColor, null))
                    }
                    // Level 10 gets its own background; every other level shares the normal VIP
                    // background.
                    val bgResource = if (userLevel == 10) DrawableIds.vipMaxBackground else DrawableIds.vipBackground
                    rankLayout.setBackgroundResource(bgResource)
                    statusText.text = userLevel.toString()
                } ?: run {
                    // Without extraData there is no tag name, streamer flag or level, so the plain
                    // text is shown and the badge and rank are hidden.
                    setNameAndTagColor(null, ColorIds.defaultTextColor, ColorIds.tagNameColor, item)
                    streamerLayout.visibility = View.GONE
                    nicknameTextView.visibility = View.VISIBLE
                    rankLayout.visibility = View.GONE
                    return null
                }
            }
            return Unit
        }
    }

    /**
     * Writes the masked name straight into the given view; both the message row and the bet slip
     * row use it.
     */
    private fun setAnonymousName(view: TextView, name: String) {
        val streamerName = mContext.getString(StringIds.streamerName)
        // The streamer's name is shown as is. Other names keep two characters at each end, so
        // "abcdef" becomes "ab***ef:", and a name of two or three characters keeps only its first
        // two, so "abc" becomes "ab***:". Shorter names are shown whole, so "a" becomes "a***:".
        if (name == streamerName) {
            view.text = name
        } else {
            val length = name.length
            if (length >= 4) {
                val firstTwo = name.substring(0, 2)
                val lastTwo = name.substring(length - 2, length)
                view.text = "$firstTwo***$lastTwo:"
            } else if (length >= 2) {
                view.text = "${name.substring(0, 2)}***:"
            } else {
                view.text = "$name***:"
            }
        }
    }

    /**
     * Each holder gets its own listener instance. Nothing happens if the tapped view resolves to
     * no item or the item has no bet info. Otherwise the odds lookup runs, and its result, which
     * may be null, goes to onFollowOrderListener.
     */
    private fun followOrderOnclickListener() = View.OnClickListener {
        val item = it.findTaggedItem(currentList) ?: return@OnClickListener
        item.extraData?.betInfoExtra?.apply {
            val f = getEventOddInfo(this)
            onFollowOrderListener(f)
        }
    }

    /**
     * Scans the bet type containers from SportEventInfoFragment and returns the first odds entry
     * that matches the shared selection. It returns null when the containers are null, nothing
     * matches, or the platform has no branch here.
     */
    private fun getEventOddInfo(betInfoExtra: BetInfoExtra): EventOddsInfo? {
        // Destructures the selection id into its first three components: platform, market line id
        // and selection id.
        val (platform, id, oId) = betInfoExtra.shareOrderBetParameterInfos.selectionId
        val containers = SportEventInfoFragment.betTypeContainers()
        containers?.forEach { container ->

            container.data.forEach { data ->
                when (platform) {
                    // FB requires both the market line's numeric id, compared as a string, and the
                    // selection id to match. For example ("123", "456") matches only marketLine.id
                    // 123 with selection.id "456".
                    SportPlatform.FB -> {
                        if (data.marketLine.id.toString() == id) {
                            when (data.selection.id) {
                                oId -> {
                                    return data
                                }
                            }
                        }
                    }

                    // PANDA matches the market line's string id, and reads the selection id from
                    // the original selection only when that is an OddsGroup.
                    SportPlatform.PANDA -> {
                        val oddsGroup = when (data.selection.originalSelection) {
                            is OddsGroup -> {
                                data.selection.originalSelection
                            }

                            else -> null
                        }
                        if (data.marketLine.strId == id && oddsGroup is OddsGroup && oddsGroup.oid == oId) {
                            return data
                        }
                    }

                    // GO matches on the selection id alone, so the first entry in any market with
                    // that id wins.
                    SportPlatform.GO -> {
                        when (data.selection.id) {
                            oId -> {
                                return data
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        return null
    }

    /**
     * Renders a shared bet slip, with the poster's identity, the match and market, the odds, and
     * the stake and payout.
     */
    inner class ChatroomPostViewHolder(
        private val binding: ProfileBinding,
        followOrderOnClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The follow button shares one listener that resolves its message from the tag set in
         * bind.
         */
        init {
            binding.documentary.setOnClickListener(followOrderOnClickListener)
        }

        fun bind(item: MessageData): Unit? {
            item.apply {
                val chatData = this
                with(binding) {
                    // getItemViewType routes a message here only when betInfoExtra is present, so
                    // this early return is reached only if that routing changes.
                    val extraData = chatData.extraData ?: return null
                    extraData.betInfoExtra?.run {
                        // The tag lets followOrderOnclickListener find this message again in
                        // currentList.
                        documentary.setTagInt(chatData.hashCode())
                        val userLevel = extraData.vip
                        // The poster counts as the current user when the sign names match after
                        // all spaces are removed. An empty cached name never matches a non-null
                        // sign name that still has characters after spaces are removed.
                        val isMe = myUserName.replace(" ", "", true) == chatData.signName?.replace(
                            " ",
                            "",
                            true
                        )
                        userAction.visibility = if (isMe) View.GONE else View.VISIBLE
                        documentary.visibility = if (isMe) View.GONE else View.VISIBLE
                        userName.visibility =
                            if (isMe || extraData.isStreamer) View.GONE else View.VISIBLE
                        // The "me" label appears only for the current user's own non-streamer
                        // posts, and then the VIP badge is hidden.
                        myName.visibility =
                            if (isMe.not() || extraData.isStreamer) View.GONE else {
                                View.VISIBLE
                            }
                        tvVip.visibility = View.VISIBLE
                        if (myName.visibility == View.VISIBLE) {
                            myName.text = binding.root.context.getString(StringIds.myNameLabel)
                            tvVip.visibility = View.GONE
                        }
                        // The streamer's badge shows the streamer label, tint and icon. The user
                        // action stays visible even when the streamer is the current user.
                        if (extraData.isStreamer) {
                            tvVip.text = binding.root.resources.getString(StringIds.streamerName)
                            tvVip.backgroundTintList =
                                binding.root.resources.getColorStateList(ColorIds.highlightColor, null)
                            tvVip.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableIds.streamerIcon,
                                0,
                                0,
                                0
                            )
                            // This overrides the isMe rule applied above.
                            userAction.visibility = View.VISIBLE
                        } else {
                            // The tint is cleared so the level background shows instead of a tint
                            // left over from a recycled streamer row.
                            tvVip.text = userLevel.toString()
                            tvVip.backgroundTintList = null
                            val backgroundResId =
                                if (userLevel == 10) DrawableIds.vipMaxBackground else DrawableIds.vipBackground
                            tvVip.setBackgroundResource(backgroundResId)
                            tvVip.setCompoundDrawablesWithIntrinsicBounds(
                                DrawableIds.vipIcon,
                                0,
                                0,
                                0
                            )
                            // This plain sign name is immediately replaced by its masked form
                            // whenever the sign name is non-null.
                            userName.text = chatData.signName
                            chatData.signName?.let { setAnonymousName(userName, it) }
                        }
                        emailView.text = betInfos.leagueName
                        nameView.text = betInfos.homeAwayTeamName
                        bmiView.text = "${betInfos.marketType} ${betInfos.playTypeName}"
                        tagView2.text = betInfos.betItemType
                        // Odds are converted to the selected odds type and shown with an "@"
                        // prefix and two decimals.
                        val betOdds = currentOddsType.convertOdds(betInfos)
                        tagView1.text = "@${CommonUtils.formatMoneyTwoDecimals(betOdds)}"
                        val formatBetMoney = if (betInfos.betMoney.contains("k", true)) {
                            betInfos.betMoney
                        } else {
                            CommonUtils.formatMoneyTwoDecimals(
                                betInfos.betMoney.replace(",", "").toDouble()
                            )
                        }
                        // The payout follows the same rule as the stake.
                        val formatWinMoney = if (betInfos.winMoney.contains("k", true)) {
                            betInfos.winMoney
                        } else {
                            CommonUtils.formatMoneyTwoDecimals(
                                betInfos.winMoney.replace(",", "").toDouble()
                            )
                        }
                        heightView.text = formatBetMoney
                        footerView.text = formatWinMoney
                    }
                }
            }
            return Unit
        }
    }

    /**
     * Renders system notices: block notices and display messages.
     */
    inner class ChatroomSystemViewHolder(private val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageData): Unit? {
            item.apply {
                // Jsoup parses the content as HTML and keeps only its text, so markup never
                // reaches the view.
                val text = Jsoup.parse(content.text).text()
                println("越南文: $text")
                with(binding) {
                    // Block notices show their text with the localized block prefix removed
                    // wherever it occurs.
                    if (content.operation == ChatroomContentOperation.SystemBlockMessage.type) {
                        priceView.text =
                            text.replace(binding.root.context.getString(StringIds.blockMessagePrefix), "")
                    } else {
                        // Non-block notices need a nickname. Without one the method returns null
                        // before any text is set, even for the welcome key that does not use the
                        // name.
                        val name = nickName?.maskMiddle() ?: return null
                        when {
                            // Whole-text matches against the welcome keys are swapped for
                            // localized strings; the first two insert the masked nickname.
                            text == ChatRoomKey.AGP_WELCOME_0001.key -> {
                                priceView.text =
                                    binding.root.resources.getString(StringIds.welcomeMessage1, name)
                            }

                            text == ChatRoomKey.AGP_WELCOME_0002.key -> {
                                priceView.text =
                                    binding.root.resources.getString(StringIds.welcomeMessage2, name)
                            }

                            text == ChatRoomKey.AGP_WELCOME_0003.key -> {
                                priceView.text =
                                    binding.root.resources.getString(StringIds.welcomeMessage3)
                            }

                            else -> {
                                // Any other notice text is shown as parsed.
                                priceView.text = text
                            }
                        }
                    }
                }
            }
            return Unit
        }
    }

    /**
     * A message counts as a shared order whenever its extraData carries bet info.
     */
    private fun isShareOrderMsg(item: MessageData) =
        item.extraData?.betInfoExtra != null

    // 在 onCreateViewHolder 中試為不同的資料類型創建不同的 ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, and any other value throws.
        return when (viewType) {
            LayoutIds.chatroomLeftItem -> {
                val binding =
                    ListItemCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ChatroomLeftViewHolder(
                    binding,
                    tagNameOnclickListener()
                )
            }

            LayoutIds.chatroomSystemItem -> {
                val binding =
                    CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatroomSystemViewHolder(binding)
            }

            LayoutIds.chatroomPostItem -> {
                val binding = ProfileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Bet slip rows get the follow listener; system rows get no click handling.
                ChatroomPostViewHolder(
                    binding,
                    followOrderOnClickListener = followOrderOnclickListener()
                )
            }

            else -> throw IllegalStateException("Not match any type")
        }
    }

    // 根据数据类型显示不同的 布局
    override fun getItemViewType(position: Int): Int {
        // -1 matches no branch in onCreateViewHolder.
        val data = this.getItem(position) ?: return -1
        // System operations are checked first, so a system notice carrying bet info still uses the
        // system layout. Only remaining messages with bet info become bet slips.
        return when {
            data.content.operation == ChatroomContentOperation.SystemBlockMessage.type
                    || data.content.operation == ChatroomContentOperation.SystemDisplayMessage.type -> {
                LayoutIds.chatroomSystemItem
            }

            isShareOrderMsg(data) -> {
                LayoutIds.chatroomPostItem
            }

            else -> {
                LayoutIds.chatroomLeftItem
            }
        }
    }

    /**
     * Dispatches to the holder type created for this position; an unknown holder type throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MessageData? = getItem(position)
        item?.let { chatData ->
            when (holder) {
                is ChatroomLeftViewHolder -> holder.bind(chatData)
                is ChatroomPostViewHolder -> holder.bind(chatData)
                is ChatroomSystemViewHolder -> holder.bind(chatData)
                else -> throw IllegalStateException("no ViewHolder")
            }
        }
    }

    /**
     * Submitting a fresh copy matters because ListAdapter skips a list whose reference equals the
     * current one. Without the copy, a caller that mutates and resubmits its own list would see no
     * update. A null list passes through and clears the adapter.
     */
    override fun submitList(list: List<MessageData>?) {
        val finalList = list?.toList()
        super.submitList(finalList)
    }

    /**
     * Nothing is reported when the tapped view resolves to no message or the message has no
     * nickname.
     */
    private fun tagNameOnclickListener() = View.OnClickListener {
        val item = it.findTaggedItem(currentList) ?: return@OnClickListener
        val extraData = item.extraData
        val nickName = item.nickName ?: return@OnClickListener
        val isStreamer = extraData?.isStreamer ?: false
        // The cached user name doubles as the "is it me" check and as the name variable that is
        // later overwritten.
        var name = myUserName

        // Only taps on someone other than the current user are reported, judged by both nickname
        // and sign name.
        if (name != nickName && name != item.signName) {
            // Masking mirrors setAnonymousName without the colon, and take(2) avoids an
            // out-of-range substring. For example "abcdef" gives "ab***ef" and "a" gives "a***".
            name = nickName.length.let { length ->
                if (length >= 4) {
                    val firstTwo = nickName.substring(0, 2)
                    val lastTwo = nickName.substring(length - 2, length)
                    "$firstTwo***$lastTwo"
                } else {
                    val firstTwo = nickName.take(2)
                    "$firstTwo***"
                }
            }
            // Streamers are reported under the localized streamer label instead of their masked
            // nickname.
            if (isStreamer) {
                name = mContext.getString(StringIds.streamerName)
            }
            onTagNameClickListener(name, isStreamer)
        }

    }

    /**
     * Read from preferences on first use and kept for the adapter's lifetime. It is empty when no
     * user info is stored.
     */
    private val myUserName: String by lazy {
        sharedPreferencesManager.userInfo?.signName ?: ""
    }
}
