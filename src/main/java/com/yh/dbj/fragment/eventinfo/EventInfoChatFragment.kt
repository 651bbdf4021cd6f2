/*
 * Holds a generic base fragment with helper methods for the event chat screen: a match header and
 * a chat input bar. The header helpers take a GameInfoBinding and an Event. They set scores, card
 * counts, half-time and corner rows, period text and live-stream state. Many of them also edit the
 * MotionLayout's collapsed ConstraintSets so the collapsed header matches. The chat helpers manage
 * focus, the soft keyboard, the reply bar and the send button. sendChatRoomData builds a
 * SendChatRoomData and passes it to signalrChatroomUtil. draftMessage and welcomeShown are shared
 * state across calls, and both lateinit managers must be set before any helper that reads them
 * runs.
 */
package com.yh.dbj.fragment.eventinfo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.GameInfoBinding
import app.binding.MainDrawerBinding
import app.binding.MotionHeaderBinding
import app.binding.SearchBarBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson
import com.yh.dbj.AppBootstrap
import com.yh.dbj.adapter.ChatroomAdapter
import com.yh.dbj.adapter.DonateDataAdapter
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.chatroom.BetInfoExtra
import com.yh.dbj.bean.chatroom.ExtraData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ChatroomContent
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.SendChatRoomData
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.bean.sport.StreamStatus
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.view.sport.SportBetFabView
import com.yh.dbj.viewmodel.ChatroomViewModel
import app.common.ChatRoomHubManager
import app.common.ImageLoader
import app.common.SharedPreferencesManager
import app.common.SportCacheManager
import app.common.parseShareOrderBetInfo
import app.common.parseShareOrderBetParameterInfos
import favorite.FavoriteEventManager
import com.yh.dbj.fragment.eventinfo.CardPair
import com.yh.dbj.fragment.eventinfo.IntPair
import com.yh.dbj.fragment.eventinfo.LeagueTeamIds
import com.yh.dbj.fragment.eventinfo.LeagueTeamNames
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import res.FontIds
import res.RawIds
import res.StringIds
import res.ViewIds
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.bumptech.glide.request.RequestOptions

/**
 * Generic over the binding type, so each subclass supplies its own inflater. Only helpers are
 * added here, and subclasses call them with the views they own.
 */
open class EventInfoChatFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : BaseFragment<T>(bindingInflater) {
    /**
     * Read by signName and sendChatRoomData. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Transport for outgoing chat payloads. Only sendChatRoomData uses it here, and it must be
     * assigned before the first send.
     */
    lateinit var signalrChatroomUtil: ChatRoomHubManager
    /**
     * Reply tag that sendChatRoomData puts into ExtraData.tagName. hideReplyGroup and every send
     * reset it to empty, so a tag never carries over to a later message.
     */
    var draftMessage: String = ""
    /**
     * Flag checked and set by sendWelcomeMessage, so the welcome system message goes out at most
     * once per fragment instance.
     */
    var welcomeShown = false
    var expanded: Boolean = false
    lateinit var donateAdapter: DonateDataAdapter
    /**
     * Built lazily on first use and pinned to a fixed GMT+08:00 zone, so shown times do not depend
     * on the device zone. For example, epoch millis 0 formats as 01-01 08:00.
     */
    private val timeFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+08:00")
        }
    }
    /**
     * Scoped to the activity, so the chatroom code and streamer flag are shared with other
     * fragments of the same activity.
     */
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    /**
     * Read from the stored userInfo at each use, so a login made while this page is open is seen.
     */
    private val signName: String?
        get() = sharedPreferencesManager.userInfo?.signName
    var currentTag: String = ""
    /**
     * 统一处理文字颜色
     */
    private fun applyTextColor(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }
    /**
     * 显示卡片数量，红黄叠加效果
     */
    fun showCardBadge(cardView: TextView, count: Int, anchorView: TextView, isHome: Boolean, layout: MotionLayout) {
        // Starts from a clone of the layout's current constraints, so only one side of the badge
        // changes. applyTo then writes the whole set back to the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // For home, the badge's START is tied to the anchor's END. For away, the badge's END is
        // tied to the anchor's START. Both use the card_badge_margin gap.
        val anchorSide = if (isHome) ConstraintSet.START else ConstraintSet.END
        val toSide = if (isHome) ConstraintSet.END else ConstraintSet.START

        // Drops the existing constraint on that side first, so the new connection does not mix
        // with an old one.
        constraintSet.clear(cardView.id, anchorSide)
        constraintSet.connect(cardView.id, anchorSide, anchorView.id, toSide, resources.getDimensionPixelSize(DimenIds.card_badge_margin))
        constraintSet.applyTo(layout)

        cardView.visibility = View.VISIBLE
        cardView.text = count.toString()
    }

    /**
     * Returns the input to a non-focusable state: text cleared, reply prefix removed from the
     * hint, reply icon drawn at the start. enableSendMessage reverses this only while the field
     * stays non-focusable.
     */
    fun MainDrawerBinding.resetSendMessageInput(messages: String) {
        // 取消聊天输入框的焦点
        val etSendMessage = panelBinding.etSendMessage
        etSendMessage.text?.clear()
        etSendMessage.isFocusable = false
        etSendMessage.isFocusableInTouchMode = false
        // Every occurrence of the reply_prefix string is removed. A messages value without the
        // prefix is used unchanged.
        etSendMessage.hint = messages.replace(getString(StringIds.reply_prefix), "")
        etSendMessage.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_reply_input, 0, 0, 0)
    }


    /**
     * Focusability is always dropped. Hiding the keyboard, restoring the bet button and closing
     * the reply bar happen only when the keyboard is detected as visible.
     * clearFocusAndHideKeyboard does those steps unconditionally.
     */
    fun dismissKeyboardPanel(
        etSendMessage: AppCompatEditText,
        groupReply: Group,
        sportBetFab: SportBetFabView
    ) {
        etSendMessage.isFocusable = false
        if (KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etSendMessage.windowToken, 0)
            // The bet button comes back only when it holds combo bets. This mirrors showKeyboard,
            // which hides it while typing.
            sportBetFab.isGone = !sportBetFab.hasComboBets()
            // 取消回复输入框
            if (groupReply.isVisible) hideReplyGroup(groupReply)
        }
    }

    /**
     * 设置底部显示的回复输入框提示
     */
    fun MainDrawerBinding.showReplyHint(nickName: String, isVip: Boolean) {
        val groupReply = panelBinding.groupReply
        groupReply.visibility = View.VISIBLE
        panelBinding.hintView.text = getString(StringIds.reply_who, nickName)

        // Vip等级标签
        if (isVip) {
            panelBinding.ivTagVip.visibility = View.GONE
        } else {
            panelBinding.ivTagVip.visibility = View.GONE
        }
    }
    /**
     * 隐藏角球 && 半场比分
     */
    fun hideGameScores(gameInfo: GameInfoBinding) {
        gameInfo.cornerGroup.isGone = true
        gameInfo.halfScoreGroup.isGone = true
        // Runs after both rows are gone, so the divider between the corner and half-time rows is
        // hidden too.
        updateScoreVisibility(gameInfo = gameInfo)
    }
    /**
     * Applies the same visibility and placeholder text to both score views. The caller chooses
     * both values.
     */
    fun showDashScore(gameInfo: GameInfoBinding, visibility: Int, dash: String) {
        gameInfo.homeScoreTextView.visibility = visibility
        gameInfo.awayScoreTextView.visibility = visibility
        gameInfo.homeScoreTextView.text = dash
        gameInfo.awayScoreTextView.text = dash
    }
    /**
     * Only rolling-ball events that have started show live period text. Every other match group
     * falls back to the date display.
     */
    fun updateGameStatusText(event: Event, gameInfo: GameInfoBinding) {
        when (event.matchGroup) {
            MatchGroup.ROLLING_BALL -> {
                // A rolling-ball event that has not started still shows its date, and the early
                // return skips the period text.
                if (event.sportPeriodType.matchPeriod.isGameNotStartedYet()) {
                    showNotStartedTime(gameInfo, event.eventDate)
                    return
                }

                // show time text
                gameInfo.notStartedText.isGone = true
                // Size is given in raw pixels from the dimension resource, the same way
                // showNotStartedTime sets it, so both paths render alike.
                gameInfo.periodTimeText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(DimenIds.period_time_text_size).toFloat()
                )
                // first is the period label and second the clock. An empty clock hides the time
                // view and also blanks its text, so an old time cannot reappear when the view is
                // shown again.
                val periodCompetitionTimePair = event.periodCompetitionTimePair
                gameInfo.periodText.text = periodCompetitionTimePair.first
                if (periodCompetitionTimePair.second.isNotEmpty()) {
                    gameInfo.periodTimeText.isVisible = true
                    gameInfo.periodTimeText.text = periodCompetitionTimePair.second
                } else {
                    gameInfo.periodTimeText.isGone = true
                    gameInfo.periodTimeText.text = ""
                }
            }
            else -> showNotStartedTime(gameInfo, event.eventDate)
        }
    }
    @SuppressLint("SetTextI18n")
    fun updateSportLayout(gameInfo: GameInfoBinding, event: Event, currentSportPlatform: SportPlatform) {
        val sportId = event.sportType.sportId
        when (sportId) {
            SportType.SOCCER.sportId -> {
                //渲染足球
                gameInfo.soccerGroup.visibility = View.VISIBLE
                gameInfo.extraScoreGroup.visibility = View.GONE
                gameInfo.setScoreGroup.visibility = View.GONE
                gameInfo.scoreSeparator.visibility = View.VISIBLE
                gameInfo.scoreSeparator.text = ":"
                // Soccer gets margin 12 in the collapsed match score set. The other branches here
                // use 7.
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)?.setScoreTextSize(39f, 12)
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)?.setScoreTextSize(29f, 7)
                // The animation button is made fully transparent for soccer. The other branches
                // leave its alpha as it was.
                setAnimationButtonAlpha(
                    0F,
                    gameInfo.btnAnimationImg,
                    gameInfo.btnAnimationTxt
                )
                // Cached score for this event on the current platform. A null result stays null,
                // so updateFootballScores hides the half-time and corner rows and the home red and
                // away yellow counts.
                val score = SportCacheManager.getFootballScore(
                    currentSportPlatform, event.id
                )
                updateFootballScores(
                    score?.let { ScoreFootball(it.home, it.away) },
                    event,
                    gameInfo,
                    currentSportPlatform
                )
            }
            SportType.BASKETBALL.sportId -> {
                //渲染篮球
                gameInfo.soccerGroup.visibility = View.GONE
                gameInfo.extraScoreGroup.visibility = View.GONE
                gameInfo.setScoreGroup.visibility = View.GONE
                gameInfo.scoreSeparator.visibility = View.VISIBLE
                gameInfo.scoreSeparator.text = ":"
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)?.setScoreTextSize(39f, 7)
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)?.setScoreTextSize(29f, 7)
                // hideGameScores removes the corner and half-time rows, which only the soccer path
                // fills.
                hideGameScores(gameInfo)
            }
            SportType.TENNIS.sportId, SportType.VOLLEYBALL.sportId,
            SportType.PING_PONG.sportId, SportType.BADMINTON.sportId -> {
                //渲染网球/排球/乒乓/羽毛球
                gameInfo.soccerGroup.visibility = View.GONE
                gameInfo.extraScoreGroup.visibility = View.GONE
                // Set-based sports show the set score group and the tennis extra row, hide the
                // period clock, and half-dim the stats icon.
                gameInfo.setScoreGroup.visibility = View.VISIBLE
                gameInfo.scoreSeparator.visibility = View.VISIBLE
                gameInfo.scoreSeparator.text = ":"
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)?.setScoreTextSize(39f, 7)
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)?.setScoreTextSize(29f, 7)
                hideGameScores(gameInfo)
                gameInfo.periodTimeText.visibility = View.GONE
                gameInfo.tennisExtraGroup.isVisible = true
                gameInfo.statsIcon.alpha = 0.5f
            }
        }
    }
    /**
     * Builds a two-line label: the not-started text, then the formatted date. The span covers
     * indices 0 up to the label's length, so only the first line shrinks to 85% and the date keeps
     * full size. The same date also goes into periodTimeText.
     */
    fun showNotStartedTime(gameInfo: GameInfoBinding, time: Long) {
        gameInfo.notStartedText.isVisible = true
        val notStartedText = getString(StringIds.not_started)
        val fullText = "$notStartedText\n${timeFormat.format(time)}"
        val spannable = SpannableString(fullText).apply {
            setSpan(
                RelativeSizeSpan(0.85f),
                0,
                notStartedText.length,
                0
            )
        }
        gameInfo.notStartedText.text = spannable

        // 时间
        gameInfo.periodTimeText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(DimenIds.period_time_text_size).toFloat()
        )
        gameInfo.periodTimeText.visibility = View.VISIBLE
        gameInfo.periodTimeText.text = timeFormat.format(time)
    }
    /**
     * Only the PANDA platform consults isPMESport. Every other platform returns false.
     */
    fun isPmeSportOnPanda(event: Event, currentSportPlatform: SportPlatform): Boolean {
        return when (currentSportPlatform) {
            SportPlatform.PANDA -> event.isPMESport
            else -> false
        }
    }
    /**
     * Focus is requested before showSoftInput, because the keyboard attaches to the focused view.
     * The bet button stays hidden while typing until dismissKeyboardPanel or
     * clearFocusAndHideKeyboard restores it.
     */
    fun showKeyboard(etSendMessage: AppCompatEditText, sportBetFab: SportBetFabView) {
        etSendMessage.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etSendMessage, InputMethodManager.SHOW_IMPLICIT)
        sportBetFab.isGone = true
    }
    /**
     * Clears draftMessage together with hiding the bar, so a closed reply does not tag the next
     * message.
     */
    fun hideReplyGroup(group: Group) {
        draftMessage = ""
        group.visibility = View.GONE
    }
    /**
     * A null main-page platform counts as unchanged. For example, (null, PANDA) gives false, and a
     * non-null platform different from PANDA paired with PANDA gives true.
     */
    fun isPlatformChanged(mainPageSportPlatform: SportPlatform?, currentSportPlatform: SportPlatform): Boolean {
        return (mainPageSportPlatform != null && currentSportPlatform != mainPageSportPlatform)
    }
    /**
     * Sends through sendChatRoomData as a system display message whose text is the welcome key.
     * Like any send, this clears the input and reply bar. The flag is set even when nothing was
     * sent because signName was empty.
     */
    fun sendWelcomeMessage(chatroomBottom: SearchBarBinding) {
        if (!welcomeShown) {
            sendChatRoomData(
                chatroomBottom, ChatroomContentOperation.SystemDisplayMessage,
                ChatroomAdapter.Companion.ChatRoomKey.AGP_WELCOME_0002.key
            )
            welcomeShown = true
        }
    }
    /**
     * Also stores the position in the view's tag, so restoreBulletPosition can scroll back to it
     * later.
     */
    fun scrollBulletTo(rvBullet: RecyclerView, position: Int) {
        rvBullet.scrollToPosition(position)
        rvBullet.tag = position
    }
    /**
     * Renders card counts, half-time and corner rows from live result data. Unlike
     * updateFootballScores, it leaves the half-time row untouched when either half score is null.
     */
    fun updateCardsAndScores(
        event: Event,
        gameLiveResultData: GameLiveResultData,
        gameInfo: GameInfoBinding
    ) {
        // ⚽ 红黄牌处理
        val cardData = CardPair(
            yellow = IntPair(gameLiveResultData.homeYellowCard, gameLiveResultData.awayYellowCard),
            red = IntPair(gameLiveResultData.homeRedCard, gameLiveResultData.awayRedCard)
        )
        updateCardCounts(gameInfo, cardData)

        // 半场比分
        if (gameLiveResultData.homeHalfScore != null && gameLiveResultData.awayHalfScore != null) {
            val halfScoreData =
                IntPair(
                    gameLiveResultData.homeHalfScore!!,
                    gameLiveResultData.awayHalfScore!!
                )
            showHalfScore(event.isShowHalfScore, halfScoreData, gameInfo)
        }

        // 角球比分
        val isShow =
            if (gameLiveResultData.homeCornerBall != null && gameLiveResultData.awayCornerBall != null) {
                val cornerScore =
                    IntPair(
                        gameLiveResultData.homeCornerBall!!,
                        gameLiveResultData.awayCornerBall!!
                    )
                if (event.isSoccerRollingBall) {
                    gameInfo.cornerText.text = StringBuilder("${cornerScore.home}-${cornerScore.away}")
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        gameInfo.cornerGroup.visibility = isShow
        // Runs last, so the divider reflects the final visibility of both rows.
        updateScoreVisibility(gameInfo)
    }
    /**
     * Reads back the tag that scrollBulletTo wrote. A null tag leaves the list where it is. Any
     * other tag is parsed as an int, so the tag must only ever hold a position.
     */
    fun restoreBulletPosition(rvBullet: RecyclerView) {
        if (rvBullet.tag != null) {
            rvBullet.scrollToPosition(Integer.parseInt(rvBullet.tag.toString()))
        }
    }
    /**
     * Locks the drawer closed, so it stays shut against swipes until the lock mode is changed
     * elsewhere.
     */
    fun lockDrawer(drawerLayout: DrawerLayout) {
        drawerLayout.requestDisallowInterceptTouchEvent(true)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
    /**
     * Acts only when there is text or a share-order item. An empty message with no item does
     * nothing, not even clearing the input. Without a non-empty signName no payload is built and
     * nothing is sent, but the input, reply bar and draftMessage are still cleared.
     */
    fun sendChatRoomData(
        chatroomBottom: SearchBarBinding, chatroomContentOperation: ChatroomContentOperation,
        sendMessage: String, sourceFrom: Int = -1, item: ShareOrderItem? = null
    ) {
        if (sendMessage.isNotEmpty() || item != null) {
            // sourceFrom defaults to -1 and travels only inside the bet info. The bet info is null
            // unless the item's bet infos and parameter infos both parse.
            val betInfoExtra = buildBetInfoExtra(item, sourceFrom)
            // draftMessage is read here before the reset below, so the reply tag goes with this
            // message only. vip falls back to 0 when there is no stored user, and donateAnim and
            // blockTime are fixed at -1.
            val extraData = ExtraData(
                tagName = draftMessage,
                vip = sharedPreferencesManager.userInfo?.myVip ?: 0,
                isStreamer = chatroomViewModel.isStreamer(),
                donateAnim = -1,
                blockTime = -1L,
                betInfoExtra = betInfoExtra
            )
            // The sign name serves as both account id and nickname, and avatar is left empty. The
            // extra data is serialized to JSON with a new Gson instance each time.
            val data = signName
                ?.takeIf { it.isNotEmpty() }
                ?.let { SendChatRoomData(
                    accountId = it, nickName = it, avatar = "",
                    chatRoomCode = chatroomViewModel.getChatroomCode(),
                    extra = Gson().toJson(extraData),
                    chatRoomContent = ChatroomContent(chatroomContentOperation.type, sendMessage),
                    coinType = sharedPreferencesManager.userInfo?.coinType?.value ?: 0,
                ) }
            data?.let {
                signalrChatroomUtil.sendMessage(it)
            }
            // The also block runs even when the text was null, so every send attempt that passed
            // the first check hides the reply bar and resets draftMessage.
            chatroomBottom.etSendMessage.text?.clear().also {
                chatroomBottom.groupReply.visibility = View.GONE
                draftMessage = ""
            }
        }
    }
    fun setAnimationButtonAlpha(alpha: Float, btnAnimationImg: ImageView, btnAnimationTxt: TextView) {
        btnAnimationImg.alpha = alpha
        btnAnimationTxt.alpha = alpha
    }
    /**
     * Keeps the icon, visibility and alpha in step. Alpha is reset along with visibility, so a
     * list faded out earlier is fully opaque again when shown.
     */
    fun toggleBulletScreen(
        btnBulletScreenImg: ImageView,
        rvBullet: RecyclerView,
        isVisible: Boolean
    ) {
        val (openIcon, closeIcon) = Pair(
            DrawableIds.ic_bullet_screen_on, DrawableIds.ic_bullet_screen_off
        )
        btnBulletScreenImg.setImageResource(if (isVisible) openIcon else closeIcon)
        rvBullet.visibility = if (isVisible) View.VISIBLE else View.GONE
        rvBullet.alpha = if (isVisible) 1f else 0f
    }
    /**
     * The tag holds "hide" while the order views are shown and "show" while they are hidden. The
     * hidden branch changes only the tag, background and visibility, so the icon and white text
     * set by the shown branch remain.
     */
    fun toggleOrderButton(gameInfo: GameInfoBinding, isShown: Boolean) {
        if (isShown) {
            gameInfo.btnOrder.tag = "hide"
            gameInfo.btnOrderImg.setImageResource(DrawableIds.ic_order_shown)
            gameInfo.btnOrderTxt.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            gameInfo.btnOrder.tag = "show"
        }

        // The shown state uses a transparent background. The hidden state draws bg_order_button.
        gameInfo.btnOrder.setBackgroundResource(if (isShown) android.R.color.transparent else DrawableIds.bg_order_button)
        gameInfo.btnOrderImg.visibility = if (isShown) View.VISIBLE else View.GONE
        gameInfo.btnOrderTxt.visibility = if (isShown) View.VISIBLE else View.GONE
    }
    @SuppressLint("SetTextI18n")
    fun showVideoEntry(gameInfo: GameInfoBinding) {
        gameInfo.apply {
            videoEntryGroup.isGone = true
            videoIcon.isVisible = true
            videoIcon.setImageResource(DrawableIds.ic_video_entry)
            setTextWithColor(btnVideoTxt, getString(StringIds.premium_match), ColorIds.video_entry_text)
            btnVideo.setOnClickListener(null)
        }
    }
    /**
     * Text and color are set together, so callers cannot leave a label with the color of an
     * earlier state.
     */
    fun setTextWithColor(btnVideoTxt: TextView, text: String, colorRes: Int) {
        btnVideoTxt.text = text
        applyTextColor(btnVideoTxt, colorRes)
    }

    /**
     * Acts only while the field is non-focusable, for example after resetSendMessageInput.
     * Repeated calls while typing therefore keep the current hint and drawable.
     */
    fun MainDrawerBinding.enableSendMessage(
        messages: String
    ) {
        val etSendMessage = panelBinding.etSendMessage
        if (!etSendMessage.isFocusable) {
            panelBinding.msgIcon.isGone = true
            etSendMessage.isFocusableInTouchMode = true
            etSendMessage.isFocusable = true
            etSendMessage.hint = messages
            // Removes the start drawable that resetSendMessageInput placed on the field.
            etSendMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
    /**
     * Zero hides the view. Any other value, including a negative one, is shown as text.
     */
    fun setCountOrHide(view: TextView, count: Int) {
        if (count == 0) view.visibility = View.GONE
        else {
            view.visibility = View.VISIBLE
            view.text = count.toString()
        }
    }
    /**
     * On the home side, yellow is the anchor and red becomes a badge beside it when both are above
     * zero. The away side swaps roles: red is the anchor and yellow is badged. For example, home
     * yellow 2 and red 1 shows "1" constrained next to "2". Home yellow 0 and red 1 hides yellow
     * and shows red through setCountOrHide. A null pair leaves its anchor view untouched.
     */
    fun updateCardCounts(gameInfo: GameInfoBinding, cardPair: CardPair) {
        cardPair.yellow?.let { setCountOrHide(gameInfo.homeYellowCardTextView, it.home) }

        val homeRed = cardPair.red?.home
        val homeYellow = cardPair.yellow?.home
        if (homeYellow != null && homeYellow > 0 && (homeRed != null && homeRed > 0)) {
            showCardBadge(gameInfo.homeRedCardTextView, homeRed, gameInfo.homeYellowCardTextView, true, gameInfo.motionLayout)
        } else setCountOrHide(gameInfo.homeRedCardTextView, homeRed ?: 0)

        cardPair.red?.let { setCountOrHide(gameInfo.awayRedCardTextView, it.away) }

        val awayYellow = cardPair.yellow?.away
        val awayRed = cardPair.red?.away
        if (awayRed != null && awayRed > 0 && (awayYellow != null && awayYellow > 0)) {
            showCardBadge(gameInfo.awayYellowCardTextView, awayYellow, gameInfo.awayRedCardTextView, false, gameInfo.motionLayout)
        } else setCountOrHide(gameInfo.awayYellowCardTextView, awayYellow ?: 0)
    }
    fun setSendButtonState(btSendMessage: AppCompatImageView, enabled: Boolean) {
        btSendMessage.isEnabled = enabled
        if (enabled) btSendMessage.setImageResource(DrawableIds.ic_send_enabled)
        else btSendMessage.setImageResource(DrawableIds.ic_send_disabled)
    }
    /**
     * The button is enabled for any non-empty text, whitespace included.
     */
    fun updateSendButton(etSendMessage: AppCompatEditText, btSendMessage: AppCompatImageView) {
        val enabled = etSendMessage.text.toString().isNotEmpty()
        setSendButtonState(btSendMessage, enabled)
    }
    /**
     * Expanded maps to 0° and collapsed to 180°. The zero duration makes the icon jump at once,
     * and the animator starts by itself once configured.
     */
    fun rotateExpandIcon(isExpandedAll: Boolean, expandAllImageView: ImageView) {
        val targetRotation = if (isExpandedAll) 0f else 180f
        expandAllImageView.animate()
            .setDuration(0L)
            .rotation(targetRotation)
    }
    /**
     * Checks FavoriteEventManager with the event's sport, its id and the given map. The callback
     * receives the result before the star icon is updated.
     */
    fun setFavoriteImageFromResponse(
        map: Map<SportType, List<Event>>?,
        event: Event,
        starImageView: ImageView,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        val isFav = FavoriteEventManager.isFavorite(event.sportType, event.id, map)

        onResult?.invoke(isFav)

        setFavoriteImage(isFav, starImageView)
    }
    fun setFavoriteImage(isFav: Boolean, starImageView: ImageView) {
        val icon = if (isFav) DrawableIds.ic_star_selected else DrawableIds.ic_star_normal
        starImageView.setImageResource(icon)
    }
    /**
     * Each pair is built only when both sides have a value. For example, home red 1 with away red
     * null gives a null red pair. Cards and corners go through toInt before pairing, while the
     * half score is used as is.
     */
    fun updateFootballScores(
        football: ScoreFootball?,
        event: Event,
        gameInfo: GameInfoBinding,
        currentSportPlatform: SportPlatform
    ) {
        val redCards = listOf(
            football?.home?.redCard?.toInt(),
            football?.away?.redCard?.toInt()
        ).takeIf { it.all { it != null } }
            ?.let { IntPair(it[0]!!, it[1]!!) }

        val yellowCards = listOf(
            football?.home?.yellowCard?.toInt(),
            football?.away?.yellowCard?.toInt()
        ).takeIf { it.all { it != null } }
            ?.let { IntPair(it[0]!!, it[1]!!) }

        val halfScore = listOf(
            football?.home?.scoreHalf,
            football?.away?.scoreHalf
        ).takeIf { it.all { it is Int } }
            ?.let { IntPair(it[0]!!, it[1]!!) }

        val corner = listOf(
            football?.home?.corner?.toInt(),
            football?.away?.corner?.toInt()
        ).takeIf { it.all { it is Int } }
            ?.let { IntPair(it[0]!!, it[1]!!) }

        // For a null pair, updateCardCounts hides the badged view (home red or away yellow) and
        // leaves the anchor view alone.
        updateCardCounts(gameInfo, CardPair(yellow = yellowCards, red = redCards))
        // Half-time shows only when both values exist and the event allows half scores. Corners
        // below also require a soccer rolling-ball event.
        if (halfScore != null && event.isShowHalfScore) {
            gameInfo.halfScoreText.text = "${halfScore.home}-${halfScore.away}"
            gameInfo.halfScoreGroup.isVisible = true
        } else gameInfo.halfScoreGroup.isGone = true
        if (corner != null && event.isSoccerRollingBall) {
            gameInfo.cornerText.text = "${corner.home}-${corner.away}"
            gameInfo.cornerGroup.isVisible = true
        } else gameInfo.cornerGroup.isGone = true
        updateScoreVisibility(gameInfo)

        // On PANDA with a PME sport, hideGameScores runs last and hides the half-time and corner
        // rows just shown.
        when (currentSportPlatform) {
            SportPlatform.PANDA -> if (event.isPMESport) hideGameScores(gameInfo)
            else -> Unit
        }
    }
    /**
     * Text and font both come from resources, so each status can use its own typeface.
     */
    fun showStatusLayout(layout: ConstraintLayout, view: TextView, fontRes: Int, textRes: Int) {
        layout.visibility = View.VISIBLE
        view.text = getString(textRes)
        view.typeface = ResourcesCompat.getFont(requireContext(), fontRes)
    }
    /**
     * Returns the part of gameScore from the first first_set label to the end. If gameScore ends
     * with a space, " 0 - 0" is appended to that tail without trimming; otherwise the tail is
     * trimmed. For example, with label L, "2-1 L 3-2 " gives "L 3-2  0 - 0" and "2-1 L 3-2" gives
     * "L 3-2". A null input gives "".
     */
    fun formatSetScoreText(gameScore: String?): CharSequence {
        val firstSet = AppBootstrap.context.getString(StringIds.first_set)
        val afterFirstSet = gameScore?.substring(gameScore.indexOf(firstSet), gameScore.length)
        return if (afterFirstSet != null)
            afterFirstSet.takeIf { gameScore.substring(gameScore.length - 1) == " " }
                ?.let { "$it 0 - 0" }
                ?: afterFirstSet.trim()
        else ""
    }
    /**
     * The divider shows only when both the corner and half-time rows are visible. Either one
     * hidden hides it.
     */
    fun updateScoreVisibility(gameInfo: GameInfoBinding) {
        val shouldShow = gameInfo.cornerGroup.isVisible && gameInfo.halfScoreGroup.isVisible
        gameInfo.cornerHalfDivider.isGone = !shouldShow
    }
    /**
     * Shows the half-time row only when the flag is set and a pair is given. For example, home 1
     * and away 0 gives "1-0". Otherwise the row is hidden.
     */
    fun showHalfScore(
        isShow: Boolean,
        halfPair: IntPair?,
        gameInfo: GameInfoBinding
    ) {
        if (isShow && halfPair != null) {
            val b = halfPair.home
            val a = halfPair.away
            gameInfo.halfScoreText.text = StringBuilder("$b-$a")
            gameInfo.halfScoreGroup.isVisible = true
        } else gameInfo.halfScoreGroup.isGone = true
    }
    /**
     * Falls back to the placeholder drawable when url is null or empty, and either source is
     * cropped to a circle. The foreground overlay is set directly, apart from the Glide load, so
     * it appears before the image arrives.
     */
    fun loadHostLogo(imageView: ImageView, url: String?, foregroundRes: Int) {
        val placeholder = DrawableIds.ic_host_placeholder
        val requestBuilder: RequestBuilder<Drawable> =
            if (!url.isNullOrEmpty()) {
                Glide.with(requireContext()).load(url)
            } else {
                Glide.with(requireContext()).load(placeholder)
            }
        requestBuilder
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
        imageView.foreground = ContextCompat.getDrawable(requireContext(), foregroundRes)
    }
    /**
     * No live and ended hide the live views. Not started shows them with the not-started
     * background, icon, host overlay and label, and hides the animation and video icon. Live
     * applies the live styling and starts the animation. The live branch does not call
     * setLiveViewsVisibility, so the host image and label keep their earlier visibility. Status
     * values matching no branch change nothing.
     */
    fun updateLiveStatus(gameInfo: GameInfoBinding, value: GameLiveDetail.Live) {
        when (value.streamStatus) {
            StreamStatus.NoLive.status, StreamStatus.LiveEnds.status -> setLiveViewsVisibility(gameInfo, View.GONE)
            StreamStatus.StreamingNotStarted.status -> {
                setLiveViewsVisibility(gameInfo, View.VISIBLE)
                gameInfo.liveLottieAnimationView.visibility = View.GONE
                gameInfo.liveBackground.setBackgroundResource(DrawableIds.bg_live_not_started)
                gameInfo.liveStatusIcon.setImageResource(DrawableIds.ic_live_not_started)
                loadHostLogo(gameInfo.imageViewLiveHost, value.hostLogo, DrawableIds.fg_host_not_started)
                setTextWithColor(gameInfo.btnVideoTxt, getString(StringIds.stream_not_started), ColorIds.live_text)
                gameInfo.videoIcon.isGone = true
            }
            StreamStatus.Live.status -> {
                val liveLottieView = gameInfo.liveLottieAnimationView
                liveLottieView.visibility = View.VISIBLE
                gameInfo.liveBackground.setBackgroundResource(DrawableIds.bg_live)
                gameInfo.liveStatusIcon.setImageResource(DrawableIds.ic_live)
                loadHostLogo(gameInfo.imageViewLiveHost, value.hostLogo, DrawableIds.fg_host_live)
                setTextWithColor(gameInfo.btnVideoTxt, getString(StringIds.live), ColorIds.live_text)
                liveLottieView.playLiveAnimation()
                gameInfo.videoEntryGroup.isVisible = true
            }
        }
    }
    /**
     * Applies one visibility to the host image, live label and video entry group together.
     */
    fun setLiveViewsVisibility(gameInfo: GameInfoBinding, viewState: Int) {
        gameInfo.apply {
            imageViewLiveHost.visibility = viewState
            liveLabel.visibility = viewState
            videoEntryGroup.visibility = viewState
        }
    }
    /**
     * Returns early while already animating, so repeated Live updates do not restart the
     * animation.
     */
    fun LottieAnimationView.playLiveAnimation() {
        if (isAnimating) return
        visibility = View.VISIBLE
        setAnimation(RawIds.live_animation)
        playAnimation()
    }
    /**
     * Logo URLs come from SportCacheManager for the current platform. The league icon goes in the
     * toolbar and the team logos in the header.
     */
    fun loadLogos(gameInfo: GameInfoBinding, toolBar: MotionHeaderBinding, idGroup: LeagueTeamIds, currentSportPlatform: SportPlatform) {
        val leagueLogo = SportCacheManager.getLeagueLogo2(
            currentSportPlatform, idGroup.leagueId)
        val homeTeamLogo = SportCacheManager.getTeamLogo(
            currentSportPlatform, idGroup.homeTeamId)
        val awayTeamLogo = SportCacheManager.getTeamLogo(
            currentSportPlatform, idGroup.awayTeamId)
        ImageLoader.loadLogo(toolBar.leagueIconImageView, leagueLogo)
        ImageLoader.loadLogo(gameInfo.homeTeamImageView, homeTeamLogo)
        ImageLoader.loadLogo(gameInfo.awayTeamImageView, awayTeamLogo)
    }
    /**
     * When shown, the expanded_collapse transition is enabled and the scenes_1 to scenes_2
     * transition is set. Otherwise it is disabled and the transition runs from scenes_1 to itself,
     * so the root has nowhere to move.
     */
    fun setRootTransition(rootContainer: MotionLayout, isShown: Boolean) {
        rootContainer.apply {
            getTransition(ViewIds.expanded_collapse).isEnabled = isShown
            if (isShown) {
                setTransition(ViewIds.scenes_1, ViewIds.scenes_2)
            } else {
                setTransition(ViewIds.scenes_1, ViewIds.scenes_1)
            }
        }
    }
    fun setTeamNames(gameInfo: GameInfoBinding, toolBar: MotionHeaderBinding, nameGroup: LeagueTeamNames) {
        toolBar.titleText.text = nameGroup.leagueName
        gameInfo.homeTeamNameText.text = nameGroup.homeTeamName
        gameInfo.awayTeamNameText.text = nameGroup.awayTeamName
    }
    /**
     * First resets the separator to invisible and the status layout to gone, then handles one
     * case: not started, ended, or started. The home and away score visibility is written at the
     * end from visible and visible2. In the ended case the scores stay INVISIBLE and keep their
     * space.
     */
    fun updatePeriodStatus(sportPeriodType: SportPeriodType, gameInfo: GameInfoBinding) {
        var visible = View.INVISIBLE
        var visible2 = View.INVISIBLE
        gameInfo.scoreSeparator.visibility = View.INVISIBLE
        gameInfo.gameNotStartOrEnd.visibility = View.GONE
        when {
            // Not started: scores become GONE, the status layout shows the not-started text and
            // font, and both collapsed sets show the tag separator instead of the extra score
            // text.
            sportPeriodType.matchPeriod.isGameNotStartedYet() -> {
                // 未开赛
                visible = View.GONE
                visible2 = View.GONE
                showStatusLayout(
                    gameInfo.gameNotStartOrEnd,
                    gameInfo.gameNotStartOrEndTextView,
                    FontIds.not_started_font,
                    StringIds.not_started_game
                )
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)?.apply {
                    setVisibility(ViewIds.tag_separator, View.INVISIBLE)
                    setVisibility(ViewIds.home_score_extra_text, View.INVISIBLE)
                    setVisibility(ViewIds.set_score_text, View.VISIBLE)
                    setVisibility(ViewIds.set_score_sub_text, View.GONE)
                }
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)?.apply {
                    setVisibility(ViewIds.tag_separator, View.VISIBLE)
                    setVisibility(ViewIds.home_score_extra_text, View.INVISIBLE)
                }
                hideGameScores(gameInfo)
                gameInfo.periodText.text = getString(StringIds.not_started)
                gameInfo.tennisSetRow.isGone = true
            }
            // Ended: shows the end-game status with its own font. The collapsed sets get the same
            // visibility as the not-started case, but the scores remain INVISIBLE rather than
            // GONE.
            sportPeriodType.matchPeriod == MatchPeriod.END_GAME -> {
                // 已结束
                showStatusLayout(
                    gameInfo.gameNotStartOrEnd,
                    gameInfo.gameNotStartOrEndTextView,
                    FontIds.end_game_font,
                    StringIds.end_game
                )
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)?.apply {
                    setVisibility(ViewIds.tag_separator, View.INVISIBLE)
                    setVisibility(ViewIds.home_score_extra_text, View.INVISIBLE)
                    setVisibility(ViewIds.set_score_text, View.VISIBLE)
                    setVisibility(ViewIds.set_score_sub_text, View.GONE)
                }
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)?.apply {
                    setVisibility(ViewIds.tag_separator, View.VISIBLE)
                    setVisibility(ViewIds.home_score_extra_text, View.INVISIBLE)
                }
            }
            // Started: shows the ":" separator with its font and switches the collapsed sets from
            // the tag separator to the extra score texts.
            !sportPeriodType.matchPeriod.isGameNotStartedYet() -> {
                gameInfo.scoreSeparator.visibility = View.VISIBLE
                gameInfo.scoreSeparator.text = ":"
                gameInfo.scoreSeparator.typeface = ResourcesCompat.getFont(
                    gameInfo.root.context,
                    FontIds.score_separator_font
                )
                gameInfo.motionLayout.getConstraintSet(ViewIds.function_layout_collapse)
                    ?.apply {
                        setVisibility(ViewIds.tag_separator, View.GONE)
                        setVisibility(ViewIds.home_score_extra_text, View.VISIBLE)
                        setVisibility(ViewIds.set_score_text, View.GONE)
                        setVisibility(ViewIds.set_score_sub_text, View.VISIBLE)
                        setVisibility(ViewIds.extra_score_text, View.VISIBLE)
                        setVisibility(ViewIds.extra_score_sub_text, View.VISIBLE)
                        // Collapsed sizes here are fixed: 29 with margin 7 in the function layout
                        // and 39 with margin 12 in the match score layout, whatever the sport.
                        setScoreTextSize(29f, 7)
                    }
                gameInfo.motionLayout.getConstraintSet(ViewIds.match_score_layout_collapse)
                    ?.apply {
                        setVisibility(ViewIds.tag_separator, View.GONE)
                        setVisibility(ViewIds.home_score_extra_text, View.VISIBLE)
                        setScoreTextSize(39f,12)
                    }
                visible = View.VISIBLE
                visible2 = View.VISIBLE
            }
            else -> {
                visible = View.GONE
                visible2 = View.GONE
            }
        }
        gameInfo.homeScoreTextView.visibility = visible
        gameInfo.awayScoreTextView.visibility = visible2
    }
    /**
     * Hides the keyboard unconditionally and clears focus while leaving the field focusable.
     * dismissKeyboardPanel instead removes focusability and hides only when the keyboard is
     * visible.
     */
    fun clearFocusAndHideKeyboard(etSendMessage: AppCompatEditText, groupReply: Group, sportBetFab: SportBetFabView) {
        etSendMessage.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSendMessage.windowToken, 0)
        sportBetFab.isGone = !sportBetFab.hasComboBets()
        // 取消回复输入框
        if (groupReply.isVisible) hideReplyGroup(groupReply)
    }
    /**
     * Returns a BetInfoExtra only when both the bet infos and the parameter infos parse to
     * non-null. A null item gives null through the safe calls.
     */
    fun buildBetInfoExtra(shareOrderItem: ShareOrderItem?, sourceFrom: Int) : BetInfoExtra? {
        val shareOrderBetInfo = shareOrderItem?.betInfos?.parseShareOrderBetInfo()
        val shareOrderBetParameterInfos = shareOrderItem?.parameterInfos?.parseShareOrderBetParameterInfos()
        return if (shareOrderBetInfo != null && shareOrderBetParameterInfos != null) {
            BetInfoExtra(
                sourceFrom, shareOrderBetInfo, shareOrderBetParameterInfos,
                shareOrderItem.billNo
            )
        } else null
    }

    /**
     * Always shows both raw score strings. Set-score rows appear only after kick-off. colorSource
     * selects the side colors through setScoreColors.
     */
    fun updateScores(gameInfo: GameInfoBinding, event: Event, colorSource: Int) {
        gameInfo.gameNotStartOrEnd.isGone = true
        gameInfo.homeScoreTextView.visibility = View.VISIBLE
        gameInfo.homeScoreTextView.text = event.homeTeamScore
        gameInfo.awayScoreTextView.visibility = View.VISIBLE
        gameInfo.awayScoreTextView.text = event.awayTeamScore
        if (event.isKickOffAndGameStart) {
            val sportId = event.sportType
            gameInfo.tennisSetRow.isVisible = (sportId == SportType.TENNIS)
            gameInfo.setScoreGroup.isVisible = (sportId == SportType.TENNIS)
            // 设置当前盘比分
            event.setGameScore?.let { setScore ->
                if (setScore.isEmpty()) return@let
                // The text before the first first_set label is the overall set score, trimmed. For
                // example, with label L, "2-1 L 3-2" puts "2-1" here and "L 3-2" in the sub text.
                // An empty set score returns early and leaves these views as they were.
                gameInfo.setScoreText.text = setScore.substring(
                    0,
                    setScore.indexOf(
                        AppBootstrap.context.getString(
                            StringIds.first_set
                        )
                    )
                ).trim()
                // 设置当前局比分
                gameInfo.setScoreSubText.text = formatSetScoreText(setScore)

                // The full raw set score is shown only for volleyball, badminton and ping pong.
                gameInfo.shareInningsTextView.isVisible =
                    (sportId == SportType.VOLLEYBALL || sportId == SportType.BADMINTON
                            || sportId == SportType.PING_PONG)
                gameInfo.shareInningsTextView.text = setScore
            }
        } else {
            gameInfo.setScoreText.visibility = View.GONE
            gameInfo.setScoreSubText.visibility = View.GONE
            gameInfo.tennisSetRow.isGone = true
            gameInfo.setScoreGroup.isGone = true
            gameInfo.shareInningsTextView.isGone = true
        }
        // Colors are applied only after kick-off. Before that, the score views keep their current
        // colors.
        if (event.isKickOffAndGameStart) {
            setScoreColors(colorSource, gameInfo.homeScoreTextView, gameInfo.awayScoreTextView, ColorIds.eventInfoHomeScore, ColorIds.eventInfoAwayScore)
        }
    }
    /**
     * Writes TextSize as a custom float attribute on three score views and sets the gap around the
     * extra score texts. It changes only this ConstraintSet, which takes effect when the
     * MotionLayout applies it.
     */
    fun ConstraintSet.setScoreTextSize(size: Float, margin: Int) {
        setFloatValue(ViewIds.home_score_extra_text, "TextSize", size)
        setFloatValue(ViewIds.extra_score_text, "TextSize", size)
        setFloatValue(ViewIds.extra_score_sub_text, "TextSize", size)
        setMargin(ViewIds.extra_score_text, ConstraintSet.END, margin)
        setMargin(ViewIds.extra_score_sub_text, ConstraintSet.START, margin)
    }
    /**
     * Mode 1 gives the first view colorA and the second colorB, and mode 2 swaps them. Any other
     * mode gives both views colorB. For example, updateScores with 2 paints the home score in the
     * away color.
     */
    fun setScoreColors(mode: Int, view: TextView, view1: TextView, colorA: Int, colorB: Int) {
        when (mode) {
            1 -> {
                applyTextColor(view, colorA)
                applyTextColor(view1, colorB)
            }
            2 -> {
                applyTextColor(view, colorB)
                applyTextColor(view1, colorA)
            }
            else -> {
                // Default Case
                applyTextColor(view, colorB)
                applyTextColor(view1, colorB)
            }
        }
    }
    /**
     * Hides the message icon only when the field is empty, but always resets the hint and the icon
     * image. The image is updated even while the icon is hidden.
     */
    fun MainDrawerBinding.resetInputHint() {
        if (panelBinding.etSendMessage.length() == 0) {
            panelBinding.msgIcon.isGone = true
        }
        panelBinding.etSendMessage.hint = getString(StringIds.msg_tips)
        panelBinding.msgIcon.setImageResource(DrawableIds.ic_msg_tips)
    }
}
