/*
 * Shows a grouped, collapsible list of matches in a RecyclerView. Title rows head each match type,
 * LeagueSubTitle rows head each league, Content rows show one match, and a Footer row shows a
 * message. Collapse state is kept outside the items in condensationTitleDataMap: one entry per
 * match type, each holding a per-league map. submitList reconciles that map with each new list
 * before passing the list to ListAdapter. A click finds its row through the tag bound into the
 * view, flips the stored flags over a span of rows and asks for a rebind. The bind methods then
 * read the flags back to hide content or swap arrow icons. startTimer drives a one-second tick
 * that moves the shown soccer clock forward and rebinds every row.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnchorFooterBinding
import app.binding.AnchorLeagueSubTitleBinding
import app.binding.AnchorTitleBinding
import app.binding.OrderDetailBinding
import app.common.ClickEventHelper
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.common.TextHelper
import app.common.findTaggedItem
import app.common.indexOfTaggedItem
import app.common.setTagInt
import app.res.BoolIds
import app.res.DrawableIds
import app.res.LayoutIds2
import app.res.ResourceIds2
import com.bumptech.glide.Glide
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.sport.SportType
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Collapsed rows stay in currentList; they are only hidden at bind time, so positions and
 * contractionCount spans always count every row.
 */
class AnchorListAdapter(
    private val anchorContentItemClickListener: (item: AnchorItem.Content) -> Unit
) : ListAdapter<AnchorItem, RecyclerView.ViewHolder>(DiffItemCallback()) {
    /**
     * The three known match types are seeded as expanded. Entries are added later but never
     * removed, so lookups for these three types always find an entry.
     */
    private val condensationTitleDataMap: HashMap<MatchType, CondensationTitleData> by lazy {

        hashMapOf(
                Pair(
                        MatchType.Finish,
                        CondensationTitleData(true, hashMapOf())
                ),
                Pair(
                        MatchType.Processing,
                        CondensationTitleData(true, hashMapOf())
                ),
                Pair(
                        MatchType.NotStarted,
                        CondensationTitleData(true, hashMapOf())
                )
        )
    }

    /**
     * Ticks counted since the last startTimer. It is added to a soccer match's competitionTime so
     * the clock moves between data refreshes.
     */
    private var index = 0


    /**
     * Fires every 1000 ms for 30000 ms, which gives roughly thirty ticks per start.
     */
    private val mCountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // While offline the tick is skipped, so index does not grow and the shown clock stays
            // where it is.
            if (!NetworkMonitor.isConnected()) {
                return
            }
            // Increments before the full rebind, so every Content row shows the new second.
            // notifyDataSetChanged also rebinds titles and subtitles.
            index++
            this@AnchorListAdapter.notifyDataSetChanged()
        }

        // Nothing happens when the run ends: index keeps its last value until startTimer is called
        // again.
        override fun onFinish() {

        }
    }

    /**
     * Formats epoch milliseconds with the device's default locale and time zone. A new formatter
     * is built on each call, so no formatter is shared between calls.
     */
    val toDateString: Long.() -> String = {
        val date = Date(this)
        val sdf = SimpleDateFormat("MM-dd HH:mm")
        sdf.format(date)
    }

    /**
     * Toggles one league. The current state counts as hidden when the whole match type is
     * collapsed, so clicking a league under a collapsed title expands that league. The title then
     * becomes shown again by the recompute in setSubTitleClickNotifyItem.
     */
    private fun anchorBallItemClickListener() = View.OnClickListener()
    {
        // Position and item both come from the view's tag matched against currentList. Either one
        // can be missing if the list changed after binding.
        val itemPosition = it.indexOfTaggedItem(currentList)
        val item = it.findTaggedItem(currentList)
        if (item != null && itemPosition != -1 && item is AnchorItem.LeagueSubTitle) {
            val isShow = condensationTitleDataMap[item.matchType]?.let {
                if (!it.isShow) {
                    false
                } else {
                    // If the league has no stored entry, it counts as shown, so the click
                    // collapses it. setLeagueDataShow then finds nothing to change.
                    it.condensationLeagueDataMap[item.id]?.isShow ?: true
                }
            } ?: true
            setSubTitleClickNotifyItem(
                    itemPosition,
                    item.contractionCount,
                    item.leagueUiIndex,
                    !isShow
            )
        }
    }

    /**
     * Maintenance matches swallow the click after the click helper has seen it. Only Content items
     * reach the constructor callback.
     */
    private fun anchorContentItemClickListener() = View.OnClickListener()
    {
        ClickEventHelper.getInstance().onViewClicked(it)
        val item = it.findTaggedItem(currentList) ?: return@OnClickListener
        if (item is AnchorItem.Content) {
            if (item.isMaintain) {
                return@OnClickListener
            }
            anchorContentItemClickListener.invoke(item)
        }
    }

    private fun anchorTitleClickListener() = View.OnClickListener()
    {
        val itemPosition = it.indexOfTaggedItem(currentList)
        val item = it.findTaggedItem(currentList)
        anchorTitleClick(itemPosition, item)
    }


    /**
     * Public so callers can toggle a title by position. The bounds check guards the range walk in
     * setTitleClickNotifyItem; a type with no stored entry counts as shown, so the first click
     * collapses it.
     */
    fun anchorTitleClick(itemPosition: Int, item: AnchorItem?) {
        if (item != null && itemPosition != -1 && itemPosition < currentList.size && item is AnchorItem.Title) {
            val isShow = condensationTitleDataMap[item.matchType]?.let {
                it.isShow
            } ?: true
            setTitleClickNotifyItem(itemPosition, item.contractionCount, !isShow)
        }
    }


    /**
     * Existing flags are kept, so collapse choices survive list refreshes. Only new match types
     * and leagues start expanded, and a null list leaves the map untouched.
     */
    private fun initCondensationTitleDataMap(list: MutableList<AnchorItem>?) {
        list ?: return
        list.forEach {
            if (it is AnchorItem.Title) {
                if (!condensationTitleDataMap.contains(it.matchType)) {
                    condensationTitleDataMap[it.matchType] = CondensationTitleData(
                            true,
                            hashMapOf()
                    )
                }
            } else if (it is AnchorItem.LeagueSubTitle) {
                val hashMapMap = if (condensationTitleDataMap.contains(it.matchType)) {
                    // Skips this subtitle if the type's entry somehow has no league map.
                    condensationTitleDataMap[it.matchType]?.condensationLeagueDataMap ?: return@forEach
                } else {
                    val data = CondensationTitleData(
                            true,
                            hashMapOf()
                    )
                    condensationTitleDataMap[it.matchType] = data
                    data.condensationLeagueDataMap
                }
                if (!hashMapMap.contains(it.id)) {
                    hashMapMap[it.id] = CondensationTitleData.CondensationLeagueData(true)
                }
            }
        }
        // Runs after all items are added. A type's title flag is then rebuilt from its leagues:
        // any shown league makes it shown, and a type with no leagues left becomes collapsed, even
        // if its title was expanded.
        condensationTitleDataMap.values.forEach { condensationTitleData ->
            //更新map
            removeExcessCondensationLeagueData(condensationTitleData, list)
            condensationTitleData.isShow = if (condensationTitleData.condensationLeagueDataMap.isEmpty()) false else {
                condensationTitleData.condensationLeagueDataMap.values.any {
                    it.isShow
                }
            }
        }
    }

    /**
     * 移除多余的分类数据
     */
    private fun removeExcessCondensationLeagueData(
            condensationTitleData: CondensationTitleData,
            list: MutableList<AnchorItem>
    ) {
        // Iterates over a copy of the keys, because removing from the map while iterating its live
        // key set would throw ConcurrentModificationException. A key is kept if any item of any
        // kind in the new list has that id.
        condensationTitleData.condensationLeagueDataMap.keys.toList().forEach {
            if (list.any { item -> item.id == it }) {
                return@forEach
            }
            condensationTitleData.condensationLeagueDataMap.remove(it)
        }
    }


    /**
     * Sets only the match type flag; the caller updates the leagues. Nothing changes for a type
     * missing from the map.
     */
    private fun setTitleDataShow(
            title: AnchorItem.Title,
            newTitleShow: Boolean
    ) {
        condensationTitleDataMap[title.matchType]?.apply {
            isShow = newTitleShow

        } ?: return
    }

    /**
     * Returns the match type's entry after setting the league flag. It returns null, changing
     * nothing, when either the type or the league id is missing.
     */
    private fun setLeagueDataShow(
            anchorItem: AnchorItem.LeagueSubTitle,
            newTitleShow: Boolean
    ): CondensationTitleData? {
        return (condensationTitleDataMap[anchorItem.matchType] ?: return null).apply {
            (condensationLeagueDataMap[anchorItem.id] ?: return null).apply {
                isShow = newTitleShow
            }
        }
    }

    /**
     * Walks count rows from the title: the first Title gets the new flag, and every LeagueSubTitle
     * in the span gets the same flag, so expanding a title expands all its leagues. Reaching a
     * second Title returns before the range notification.
     */
    private fun setTitleClickNotifyItem(position: Int, count: Int, isShow: Boolean) {
        for (index in position until position + count) {
            val item = currentList[index] ?: return
            if (index == position && item is AnchorItem.Title) {
                setTitleDataShow(item, isShow)
                continue
            }
            if (item is AnchorItem.Title) {
                return
            }
            if (item is AnchorItem.LeagueSubTitle) {
                setLeagueDataShow(item, isShow)
            }
        }
        notifyItemRangeChanged(position, count)
    }

    /**
     * Sets the new flag on every LeagueSubTitle in the span and skips other rows. After each
     * change, the parent type's flag is recomputed as any league shown, so collapsing a type's
     * last shown league collapses the type too.
     */
    private fun setSubTitleClickNotifyItem(
            position: Int,
            count: Int,
            uiIndex: Int,
            isShow: Boolean
    ) {
        for (index in position until position + count) {
            val item = currentList[index] ?: return
            item as? AnchorItem.LeagueSubTitle ?: continue

            val data = setLeagueDataShow(item, isShow)
            if (data != null) {
                data.isShow = if (data.condensationLeagueDataMap.isEmpty()) false else {
                    data.condensationLeagueDataMap.any {
                        it.value.isShow
                    }
                }
            }
        }
        // Rebinds the row at uiIndex as well as the span, so that row, outside the span, picks up
        // the recomputed state.
        notifyItemChanged(uiIndex)
        notifyItemRangeChanged(position, count)
    }

    /**
     * The item's itemViewType doubles as the layout id that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].itemViewType
    }

    /**
     * Each cast assumes the item's class matches its itemViewType. A mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when(holder.getItemViewType()) {
            LayoutIds2.ANCHOR_LEAGUE_SUB_TITLE -> {
                item as AnchorItem.LeagueSubTitle
                (holder as LeagueSubTitleViewHolder).bind(item)

            }
            LayoutIds2.ANCHOR_TITLE -> {
                item as AnchorItem.Title
                (holder as TitleViewHolder).bind(item)
            }
            LayoutIds2.ANCHOR_FOOTER -> {
                item as AnchorItem.Footer
                (holder as EmptyViewHolder).bind(item)
            }
            else -> {
                item as AnchorItem.Content
                (holder as ContentViewHolder).bind(item)
            }
        }
    }

    /**
     * Each holder gets one click listener at creation. Any view type that is not one of the three
     * named layouts becomes a Content row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LayoutIds2.ANCHOR_TITLE) {
            val binding = AnchorTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            TitleViewHolder(binding, anchorTitleClickListener())
        } else if (viewType == LayoutIds2.ANCHOR_LEAGUE_SUB_TITLE) {
            val binding = AnchorLeagueSubTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            LeagueSubTitleViewHolder(binding, anchorBallItemClickListener())
        } else if (viewType == LayoutIds2.ANCHOR_FOOTER) {
            val binding = AnchorFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            EmptyViewHolder(binding)
        } else {
            val binding = OrderDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            ContentViewHolder(binding, anchorContentItemClickListener())
        }
    }

    /**
     * Cancel before start, so a running countdown is replaced rather than doubled. The clock
     * offset restarts from zero.
     */
    fun startTimer() {
        index = 0
        mCountDownTimer.cancel()
        mCountDownTimer.start()
    }

    /**
     * Binds one match row: score, teams, time or start date, description color, live indicator,
     * and whether the row body is visible under its title and league.
     */
    inner class ContentViewHolder(
            private val contentViewBinding: OrderDetailBinding,
            contentClickListener: View.OnClickListener
    ) :
            RecyclerView.ViewHolder((contentViewBinding.root)) {
        init {
            contentViewBinding.root.setOnClickListener(contentClickListener)
        }

        fun bind(contentData: AnchorItem.Content) {

            // The tag is the item's hashCode. The click listeners use it to find this item again
            // in currentList.
            contentViewBinding.root.setTagInt(contentData.hashCode())
            val context = contentViewBinding.root.context
            // Runs first, so a collapsed match hides its layoutContent even though every other
            // field below is still bound.
            onContentDataChange(contentData)
            Glide.with(context)
                    .load(contentData.imageHeadUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(DrawableIds.content_head_placeholder)
                    .into(contentViewBinding.ivHead)

            ImageLoader.loadLogo(contentViewBinding.ivHomeTeam, contentData.imageHomeTeamUrl)
            ImageLoader.loadLogo(contentViewBinding.ivAwayTeam, contentData.imageAwayTeamUrl)
            contentViewBinding.tvName.setText(contentData.name)
            contentViewBinding.tvScore.setText(contentData.homeTeamScore.toString() + " : " + contentData.awayTeamScore.toString())
            contentViewBinding.tvHomeTeamName.text = TextHelper.truncateWithoutEllipsis(contentData.homeTeamName ?: "", 13)
            contentViewBinding.tvAwayTeamName.text = TextHelper.truncateWithoutEllipsis(contentData.awayTeamName ?: "", 13)
            contentViewBinding.tvDescription.text = contentData.description ?: ""

            // Empty description text uses the empty color. Otherwise a non-empty hex string is
            // parsed with Color.parseColor, and a blank one falls back to the default color.
            val desColor = if (contentViewBinding.tvDescription.text.isEmpty()) {
                ContextCompat.getColor(context, BoolIds.description_empty_text)
            } else {
                if (!contentData.descriptionHexColor.isNullOrEmpty()) {
                    Color.parseColor(contentData.descriptionHexColor)
                } else {
                    ContextCompat.getColor(context, BoolIds.description_default_text)
                }
            }
            contentViewBinding.tvDescription.setTextColor(desColor)

            // Both space flags come from the item, so spacing is decided by whoever built the
            // list.
            contentViewBinding.contentSpace.visibility = if (contentData.isContentSpace) View.VISIBLE else View.GONE
            contentViewBinding.titleSpace.visibility = if (contentData.isTitleSpace) View.VISIBLE else View.GONE
            contentViewBinding.groupRightBottomMaintain.visibility = if (contentData.isMaintain) View.VISIBLE else View.GONE
            contentViewBinding.groupRightBottomNormal.visibility = if (!contentData.isMaintain) View.VISIBLE else View.GONE
            when (contentData.matchType) {
                MatchType.Processing -> {
                    contentViewBinding.tvScore.visibility = View.VISIBLE
                    contentViewBinding.tvStatus.visibility = View.GONE
                    contentViewBinding.groupProcessing.visibility = View.VISIBLE
                    contentViewBinding.groupNotProcessing.visibility = View.GONE
                    contentViewBinding.tvCenterText.setTextColor(context.getColor(BoolIds.highlight_text))
                    setTeamTextColor(context, contentViewBinding.tvHomeTeamName, BoolIds.primary_text)
                    setTeamTextColor(context, contentViewBinding.tvAwayTeamName, BoolIds.primary_text)
                    contentViewBinding.tvTime.setTextColor(
                            ContextCompat.getColor(context, BoolIds.live_time_text)
                    )
                    // A running clock is shown only with a known time (not -1) in the first or
                    // second half. Any other period shows just its description.
                    contentViewBinding.tvTime.text = if (contentData.competitionTime != -1L && (contentData.sportPeriodType.matchPeriod == MatchPeriod.FIRST_HALF || contentData.sportPeriodType.matchPeriod == MatchPeriod.SECOND_HALF)) {
                        getTime(
                                contentData.sportPeriodType.desc, contentData.sportType, contentData.sportPeriodType.matchPeriod, contentData.competitionTime, index
                        )
                    } else {
                        contentData.sportPeriodType.desc
                    }
                }
                else -> {
                    // INVISIBLE keeps the score's space in the layout, so the status text takes
                    // its place without shifting neighbors.
                    contentViewBinding.tvScore.visibility = View.INVISIBLE
                    contentViewBinding.tvStatus.visibility = View.VISIBLE
                    contentViewBinding.groupProcessing.visibility = View.GONE
                    contentViewBinding.groupNotProcessing.visibility = View.VISIBLE
                    contentViewBinding.tvCenterText.setTextColor(context.getColor(BoolIds.secondary_text))
                    setTeamTextColor(context, contentViewBinding.tvHomeTeamName, BoolIds.secondary_text)
                    setTeamTextColor(context, contentViewBinding.tvAwayTeamName, BoolIds.secondary_text)

                    contentViewBinding.tvTime.setTextColor(
                            ContextCompat.getColor(context, BoolIds.primary_text)
                    )
                    // A missing start timestamp leaves the time text empty.
                    contentViewBinding.tvTime.text = contentData.startTimestamp?.toDateString() ?: ""
                    contentViewBinding.tvStatus.text = context.getString(ResourceIds2.anchor_title_other)
                }
            }
            // The animation is paused, not just hidden, when the match is not live, so a recycled
            // view does not keep animating off screen.
            if (contentData.isLive) {
                contentViewBinding.ivLive.visibility = View.GONE
                contentViewBinding.lottieLiveContent.visibility = View.VISIBLE
                contentViewBinding.lottieLiveContent.playAnimation()
                contentViewBinding.ivHead.foreground = ContextCompat.getDrawable(context, DrawableIds.head_foreground_live)
            } else {
                contentViewBinding.ivLive.visibility = View.VISIBLE
                contentViewBinding.lottieLiveContent.visibility = View.GONE
                contentViewBinding.lottieLiveContent.pauseAnimation()
                contentViewBinding.ivHead.foreground = ContextCompat.getDrawable(context, DrawableIds.head_foreground_normal)
            }
        }

        /**
         * Hidden when the whole match type is collapsed or its league is collapsed. If the league
         * id has no entry, visibility is left as the recycled view had it.
         */
        private fun onContentDataChange(contentData: AnchorItem.Content) {
            val condensationTitleData = condensationTitleDataMap[contentData.matchType] ?: return
            if (condensationTitleData.isShow) {
                (condensationTitleData.condensationLeagueDataMap[contentData.leagueUiId] ?: return).apply {
                    if (isShow) {

                        contentViewBinding.layoutContent.visibility = View.VISIBLE
                    } else {

                        contentViewBinding.layoutContent.visibility = View.GONE
                    }
                }
            } else {

                contentViewBinding.layoutContent.visibility = View.GONE
            }
        }

        private fun setTeamTextColor(context: Context, textView: AppCompatTextView, teamColor: Int) {
            textView.setTextColor(
                    context.resources.getColor(teamColor, null)
            )
        }

        /**
         * Soccer adds the tick count to competitionTime, so 2710 plus 5 ticks is 2715 seconds and
         * shows "45:15". Any total of 6000 or more shows "100:00". Basketball ignores the tick
         * count, so 125 shows "02:05". Other sports, and soccer periods other than the two halves,
         * give an empty time after the prefix.
         */
        private fun getTime(competitionTimePrefix: String, sportType: SportType, matchStatus: MatchPeriod, competitionTime: Long, countDownIndex: Int): String {
            var time = ""
            when (sportType.sportId) {
                SportType.SOCCER.sportId -> {
                    val totalSecond = competitionTime + countDownIndex
                    if (totalSecond >= 6000) {
                        time = "100:00"
                    } else {
                        // minutes and seconds of the running match clock
                        when (matchStatus) {
                            MatchPeriod.FIRST_HALF -> time =
                                    String.format(
                                            "%02d:%02d", totalSecond / 60, totalSecond % 60)
                            MatchPeriod.SECOND_HALF -> time =
                                    String.format(
                                            "%02d:%02d", totalSecond / 60, totalSecond % 60)
                            else -> {}
                        }
                    }
                }
                SportType.BASKETBALL.sportId -> {
                    time =
                            String.format("%02d:%02d", competitionTime / 60, competitionTime % 60)
                }
            }
            return "$competitionTimePrefix $time"
        }
    }

    /**
     * Binds a match type header: arrow state, label and row count. Processing types get their own
     * indicator and label; every other type shares one label.
     */
    inner class TitleViewHolder(private val titleViewBinding: AnchorTitleBinding, titleClickListener: View.OnClickListener) :
            RecyclerView.ViewHolder(titleViewBinding.root) {
        init {
            titleViewBinding.root.setOnClickListener(titleClickListener)
        }

        fun bind(title: AnchorItem.Title) {
            // Binding stops before the tag is set if the view has no context.
            val context = titleViewBinding.root.context ?: return
            titleViewBinding.root.setTagInt(title.hashCode())
            onTitleDataChange(title)
            if (title.matchType == MatchType.Processing) {
                titleViewBinding.root.setBackgroundResource(BoolIds.title_background)
                titleViewBinding.viewIndicator.setBackgroundResource(DrawableIds.title_indicator_processing)
                titleViewBinding.tvTitle.text = context.getString(ResourceIds2.anchor_title_processing)
                titleViewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, BoolIds.primary_text))
                // The count is the item's titleSize, not the number of rows counted here.
                titleViewBinding.tvCount.text = title.titleSize.toString()
                titleViewBinding.tvCount.setTextColor(ContextCompat.getColor(context, BoolIds.highlight_text))
            } else {
                titleViewBinding.root.setBackgroundResource(BoolIds.title_background)
                titleViewBinding.viewIndicator.setBackgroundResource(DrawableIds.title_indicator_default)
                titleViewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, BoolIds.primary_text))
                titleViewBinding.tvTitle.text = context.getString(ResourceIds2.anchor_title_other)
                titleViewBinding.tvCount.text = title.titleSize.toString()
                titleViewBinding.tvCount.setTextColor(ContextCompat.getColor(context, BoolIds.highlight_text))
            }
        }

        /**
         * With no stored entry for the type, the arrow keeps whatever the recycled view showed.
         */
        private fun onTitleDataChange(title: AnchorItem.Title) {
            condensationTitleDataMap[title.matchType]?.let {
                if (it.isShow) {
                    titleViewBinding.ivArrow.setImageResource(DrawableIds.title_arrow_expanded)
                } else {
                    titleViewBinding.ivArrow.setImageResource(DrawableIds.title_arrow_collapsed)
                }

            }

        }
    }

    /**
     * Binds one league header: logo, name, and arrow and overlay state from the stored flags.
     */
    inner class LeagueSubTitleViewHolder(
            private val itemViewBinding: AnchorLeagueSubTitleBinding,
            ballItemClickListener: (View.OnClickListener)
    ) :
            RecyclerView.ViewHolder(itemViewBinding.root) {
        init {
            itemViewBinding.root.setOnClickListener(ballItemClickListener)
        }

        fun bind(title: AnchorItem.LeagueSubTitle) {
            itemViewBinding.root.setTagInt(title.hashCode())
            onBallDataChange(title)
            val context = itemViewBinding.root.context
            // An empty logo URL shows the default drawable directly and makes no Glide request.
            if (title.leagueLogo.isEmpty()) {
                itemViewBinding.ivLeagueLogo.setImageResource(DrawableIds.league_logo_default)
            } else {
                Glide.with(context)
                        .load(title.leagueLogo)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(DrawableIds.league_logo_default)
                        .into(itemViewBinding.ivLeagueLogo)
            }
            itemViewBinding.tvLeagueName.text = title.leagueName
        }

        /**
         * Expanded only when both the match type and this league are shown. A league missing from
         * the map leaves the arrow and overlay as they were.
         */
        private fun onBallDataChange(title: AnchorItem.LeagueSubTitle) {
            val condensationTitleData = (condensationTitleDataMap[title.matchType] ?: return)
            val expand = if (condensationTitleData.isShow) {
                val condensationLeagueData = condensationTitleData.condensationLeagueDataMap[title.id] ?: return
                condensationLeagueData.isShow
            } else {
                false
            }
            if (expand) {
                itemViewBinding.ivArrow.setImageResource(DrawableIds.league_arrow_expanded)
                itemViewBinding.collapsedView.visibility = View.GONE
            } else {
                itemViewBinding.ivArrow.setImageResource(DrawableIds.league_arrow_collapsed)
                itemViewBinding.collapsedView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Footer row: the loading view is always hidden and the empty view always shown, with the
     * item's message.
     */
    inner class EmptyViewHolder(
            private val binding: AnchorFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnchorItem.Footer) {
            val v = binding
            v.loadingView.visibility = View.GONE
            v.emptyView.visibility = View.VISIBLE
            v.tvMessage.text = item.msg
        }
    }

    /**
     * The map is reconciled before the list is handed to ListAdapter, so the rows bound after the
     * diff read flags that match the new list.
     */
    override fun submitList(list: MutableList<AnchorItem>?) {
        initCondensationTitleDataMap(list)
        super.submitList(list)
    }

    /**
     * One entry per match type. The league map is keyed by LeagueSubTitle.id, and Content rows
     * look it up with their leagueUiId.
     */
    data class CondensationTitleData(
            //标题是否折叠
            var isShow: Boolean,
            //赛事分类
            val condensationLeagueDataMap: HashMap<String, CondensationLeagueData>
    ) {
        data class CondensationLeagueData(
                var isShow: Boolean)

    }

    /**
     * Rows count as the same row when their ids match. They are rebound when equals reports a
     * difference.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<AnchorItem>() {
        override fun areItemsTheSame(
                oldItem: AnchorItem,
                newItem: AnchorItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
                oldItem: AnchorItem,
                newItem: AnchorItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
